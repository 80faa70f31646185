package app.util3

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Visibility and message helpers of the screens. */
object ViewHelper {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /** Hides a slot's loading state once its content is in. */
    @JvmStatic
    fun hideLoading(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}

/** Brings back a view that a shimmer hid. */
object ShimmerHelper {
    fun reset(view: View) {
        view.visibility = View.VISIBLE
    }
}
