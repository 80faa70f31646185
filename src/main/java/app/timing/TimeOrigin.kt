/*
 * Captures one System.nanoTime reading when the object first initializes.
 */
package app.timing

object TimeOrigin {
    @JvmField
    val startNanos = System.nanoTime()
}
