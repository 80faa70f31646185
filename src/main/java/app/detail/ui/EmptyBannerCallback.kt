/*
 * Provides a no-argument action that does nothing when it is invoked.
 */
package app.detail.ui

 object EmptyBannerCallback: () -> Unit {
    override fun invoke() {}
}
