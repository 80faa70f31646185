package app.theme

import android.content.Context
import android.content.res.Configuration

object ThemeHelper {
    /** The night mode in force: Configuration.UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES. */
    fun getTheme(context: Context): Int? =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
