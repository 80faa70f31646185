/*
 * A single shared action that does nothing when it is called.
 */
package app.detail.ui

 object EmptyNativeCallback: () -> Unit {
    override fun invoke() {}
}
