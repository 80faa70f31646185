package app.ads.ui

import ads.ExtraAdData
import app.model.tutorial.Tutorial

/** Click callbacks; both have empty default implementations. */
interface OnEventClickListener {

    /**
     * The overloads differ only by argument type, so implementers override just the one they need.
     */
    fun onEventClick(data: Tutorial) {
    }

    fun onEventClick(data: ExtraAdData) {
    }
}
