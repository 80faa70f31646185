package util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity

/** The theme choice of the More tab: light, dark or the system's, for the whole app. */
class ThemeChoiceListener(private val activity: FragmentActivity, private val context: Context) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AppCompatDelegate.setDefaultNightMode(
            when (which) {
                0 -> AppCompatDelegate.MODE_NIGHT_NO
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        dialog.dismiss()
    }
}
