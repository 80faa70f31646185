/*
 * Implements press back twice to exit. The first press sets the activity's backPressedOnce flag
 * and shows a toast. A second press within two seconds finishes the activity. A delayed post on
 * the main thread clears the flag.
 */
package app.detail.ui

import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity
import util.BrowserUtil.showToast

class HomeBackPressedCallback(private val activity: HomeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {

        if (activity.backPressedOnce){
            activity.finish()
            return
        }

        activity.backPressedOnce = true

        val message = activity.resources.getString(R.string.please_click)
        showToast(activity,message)

        // Reset the flag after two seconds
        Handler(Looper.getMainLooper()).postDelayed({ activity.backPressedOnce = false },2000L)
    }

}
