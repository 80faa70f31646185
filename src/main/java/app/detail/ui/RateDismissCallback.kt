/*
 * Clears RateDialogFragment.isShown, which HomeFragment sets just before showing the dialog.
 */
package app.detail.ui

import app.ui.RateDialogFragment

 object RateDismissCallback: () -> Unit {
    override fun invoke()
    {
        RateDialogFragment.isShown = false
    }
}
