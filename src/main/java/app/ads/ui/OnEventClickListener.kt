package app.ads.ui

import app.extra.ExtraAdData
import app.hero.HeroClick

/** Click callbacks; both have empty default implementations. */
interface OnEventClickListener {

    /**
     * The overloads differ only by argument type, so implementers override just the one they need.
     */
    fun onEventClick(data: HeroClick) {
    }

    fun onEventClick(data: ExtraAdData) {
    }
}
