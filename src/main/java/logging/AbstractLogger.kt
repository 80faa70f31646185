/*
 * Base logger that filters by level: log passes a message to the subclass's write only when
 * isEnabled accepts it against the mutable level, and debug, info and error are shorthands.
 */
package logging

abstract class AbstractLogger(var level: LogLevel = LogLevel.INFO) {

    abstract fun write(logLevel: LogLevel, message: String)

    fun isEnabled(logLevel: LogLevel): Boolean {
        return level <= logLevel
    }

    fun log(logLevel: LogLevel, message: String) {
        if (isEnabled(logLevel)) {
            write(logLevel, message)
        }
    }

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun info(msg: String) = log(LogLevel.INFO, msg)

    fun error(msg: String) = log(LogLevel.ERROR, msg)
}
