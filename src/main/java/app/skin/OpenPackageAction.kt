/*
 * Callback that opens the store page for a given package, using the fragment's context.
 */
package app.skin

import util.BrowserUtil

class OpenPackageAction(private val fragment: InstallFragment, private val packageName: String) : () -> Unit {
    override fun invoke() {
        BrowserUtil.openStorePage(fragment.requireContext(), packageName)
    }
}
