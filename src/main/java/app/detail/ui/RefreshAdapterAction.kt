/*
 * Copies the fragment's current items into its adapter; customAdapter must already be assigned.
 */
package app.detail.ui

class RefreshAdapterAction(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        fragment.customAdapter.setItems(fragment.items)
    }
}
