/*
 * Throwable subclass that carries only an optional message, with no cause attached.
 */
package app.error

class AppException(message: String?) : Throwable(message)
