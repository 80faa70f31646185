/*
 * Callback opening the store page for one fixed package, through the fragment's context.
 */
package app.skin

import util.BrowserUtil

class OpenXploreStoreAction(private val fragment: InstallFragment) : () -> Unit {
    override fun invoke() {
        BrowserUtil.openStorePage(fragment.requireContext(), "com.lonelycatgames.Xplore")
    }
}
