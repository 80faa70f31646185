/*
 * Callback that does nothing when invoked, for any () -> Unit parameter.
 */
package app.skin

object UnitCallbackF : () -> Unit {
    override fun invoke() {

    }
}
