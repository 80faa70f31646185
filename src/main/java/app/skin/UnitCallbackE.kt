/*
 * Callback that does nothing when invoked, for any () -> Unit parameter.
 */
package app.skin

object UnitCallbackE : () -> Unit {
    override fun invoke() {

    }
}
