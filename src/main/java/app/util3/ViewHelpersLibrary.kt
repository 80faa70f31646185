// Library code inlined into ViewHelpers (Kotlin text, OkHttp's task logger, Koin's key format),
// moved here unchanged and kept out of the build.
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

/**
 * a must be as long as b or exactly one longer. For example, "ace" and "bd" give "abcde".
 */
fun interleave(a: String, b: String): String {
    if (a.length - b.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val result = StringBuilder(a.length + b.length)
    for (i in a.indices) {
        result.append(a[i])
        if (b.length > i) {
            result.append(b[i])
        }
    }
    return result.toString()
}

fun logFine(info: LogEntry, component: Component, s: String) {
    // The label is padded to 22 characters so the log columns line up.
    val tag = String.format("%-22s", s)
    Logging.logger.fine("${component.name} $tag: ${info.name}")
}

/**
 * Rounds to the nearest unit and pads the result to 6 characters. For example, 1_499 gives "1 µs"
 * and 999_500 gives "1 ms" rather than "1000 µs". The trailing space after "s" keeps the width
 * equal to the two-letter units. Negative values subtract half a unit, because integer division
 * truncates toward zero.
 */
fun formatDuration(nanoDuration: Long): String {
    return String.format("%6s", when {
        nanoDuration > -999_500_000L && nanoDuration <= -999_500L ->
            "${(nanoDuration - 500_000) / 1_000_000} ms"
        nanoDuration > -999_500L && nanoDuration <= 0L ->
            "${(nanoDuration - 500) / 1_000} \u00B5s"
        nanoDuration > 0L ->
            when {
                nanoDuration < 999_500 -> "${(nanoDuration + 500) / 1_000} \u00B5s"
                nanoDuration < 999_500_000L -> "${(nanoDuration + 500_000) / 1_000_000} ms"
                else -> "${(nanoDuration + 500_000_000) / 1_000_000_000} s "
            }
        else -> "${(nanoDuration - 500_000_000) / 1_000_000_000} s "
    })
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
