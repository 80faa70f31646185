/*
 * Shows an interstitial ad, passing the detail activity in both argument positions.
 */
package app.detail.ui

import ads.InterstitialAds
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity

class DetailInitAction(private val activity: DetailActivity) : () -> Unit {

    override fun invoke() {
        InterstitialAds.show(activity, activity)
    }

}
