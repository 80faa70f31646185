// Library code inlined into ViewHelpers (OkHttp's task logger, Koin's key format), moved here
// unchanged and kept out of the build: it names internals that exist nowhere.
package app.util3

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import app.blur.BlurAlgorithm
import app.blur.WindowRootView
import app.reflection.ClassNames
import app.scope.KoinScope
import app.tasks.Component
import app.tasks.LogEntry
import app.tasks.Logging
import eightbitlab.com.blurview.BlurView
import id.mecha.mlskinstoolpro.R
import kotlin.reflect.KClass

fun logFine(info: LogEntry, component: Component, s: String) {
    // The label is padded to 22 characters so the log columns line up.
    val tag = String.format("%-22s", s)
    Logging.logger.fine("${component.name} $tag: ${info.name}")
}

/**
 * Gives "Name" when there is no scope value and "Name::value" otherwise.
 */
fun formatClassKey(clazz: KClass<*>, scope: KoinScope?): String {
    return when (scope?.value) {
        null -> ClassNames.describe(clazz)
        else -> "${ClassNames.describe(clazz)}::${scope?.value}"
    }
}
