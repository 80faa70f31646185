/*
 * Callback opening the store page for its package; invoking it once the fragment is detached
 * throws.
 */
package app.skin

import util.BrowserUtil

class OpenStorePageAction(private val fragment: InstallFragment, private val packageName: String) : () -> Unit {
    override fun invoke() {
        BrowserUtil.openStorePage(fragment.requireContext(), packageName)
    }
}
