package app.role

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own plain preferences: counters and the chosen category. PrefManager keeps the
 * backend's settings apart from these.
 */
class RoleCounter(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("RoleCounter", Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor
        get() = prefs.edit()
}
