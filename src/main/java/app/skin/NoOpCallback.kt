/*
 * Supplies a single shared no-argument callback whose invoke does nothing.
 */
package app.skin

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
