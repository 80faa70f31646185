package app.util2

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.theme.ThemeHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn as flowOnOperator
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

fun Activity.makeStatusBarTransparent() {
    // The translucent flag is cleared because it would override statusBarColor. Assigning
    // systemUiVisibility replaces every flag set there before.
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

internal fun Activity.applyStatusBarTheme(context: Context) {
    // A null theme returns with no change. Modes other than the two below leave the status bar as
    // it was.
    val theme = context?.let { ThemeHelper.getTheme(it) } ?: return

    when (theme) {
        Configuration.UI_MODE_NIGHT_NO -> {
            setStatusBarColor(this, "#FFFFFF")
            WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = true
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            setStatusBarColor(this, "#121212")
            WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = false
        }
    }
}

internal fun setStatusBarColor(activity: Activity, color: String) : Unit {
    val window: Window = activity.window

    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    // finally change the color
    window.statusBarColor = Color.parseColor(color)
}

public inline val Int.isOneOrTwo: Boolean get() = this == 1 || this == 2
