/*
 * Callback that does nothing when invoked, for any () -> Unit parameter.
 */
package app.skin

object UnitCallbackG : () -> Unit {
    override fun invoke() {

    }
}
