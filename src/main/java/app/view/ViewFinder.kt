package app.view

import android.view.View

object ViewFinder {
    /** The view with this id under root, as a view binding looks it up. */
    fun <T : View> findChildViewById(root: View, id: Int): T? = root.findViewById(id)
}
