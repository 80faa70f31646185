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
 * Shows a quarter-size thumbnail first and decodes at 150x100. The broken-image drawable replaces
 * the image when loading fails.
 */
fun loadImage(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .error(R.drawable.ic_broken_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .b()
        .override(150, 100)
        .thumbnail(0.25f)
        .into(imageView)
}

fun loadImageSimple(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .error(R.drawable.ic_broken_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .b()
        .thumbnail(0.25f)
        .into(imageView)
}

/**
 * getIdentifier returns 0 when no drawable has this name.
 */
fun loadDrawableByName(imageView: ImageView, context: Context, imageResourceName: String) {
    Glide.with(imageView)
        .load(
            imageView.resources.getIdentifier(
                imageResourceName, "drawable",
                context.packageName
            )
        )
        .b()
        .into(imageView)
}

fun showSuccessAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("success.json")
    lottieAnimationView.d()
    // ValueAnimator semantics apply, so the animation plays once and then repeats three times.
    lottieAnimationView.repeatCount = 3
}

fun showFailedAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("failed.json")
    lottieAnimationView.d()
    lottieAnimationView.repeatCount = 3
}

fun showEmptyAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("empty.json")
    lottieAnimationView.d()
    lottieAnimationView.repeatCount = 3
}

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

fun applyBlur(blurView: BlurView, activity: FragmentActivity) {
    val decorView: View = activity.window.decorView
    val rootView = decorView.findViewById<View>(android.R.id.content) as ViewGroup
    val windowBackground: Drawable? = decorView.background

    val algorithm: BlurAlgorithm = BlurAlgorithm(
        blurView,
        rootView,
        blurView.overlayColor
    )
    // The old controller is destroyed before it is replaced, so two controllers never stay active
    // on the same view.
    blurView.blurController.destroy()
    blurView.blurController= algorithm
    algorithm.backgroundDrawable= windowBackground
    algorithm.windowRootView= WindowRootView(activity)
    // The blur draws the content root, with the window background behind it.
    algorithm.blurRadius= 20f
    algorithm.setEnabled(true)
    algorithm.fixedTransformation= true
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

fun hideShimmer(shimmer: ShimmerFrameLayout, emptyView: View) {
    shimmer.visibility = View.GONE
    shimmer.b()
    ShimmerHelper.reset(emptyView)
}

fun showShimmer(shimmer: ShimmerFrameLayout, contentView: View) {
    ShimmerHelper.reset(shimmer)
    // Start the shimmer animation only if it is idle and the drawable is attached
    val drawable = shimmer.mShimmerDrawable
    val animator: ValueAnimator? = drawable.mValueAnimator
    if (animator != null && !animator.isStarted && drawable.callback != null) {
        drawable.mValueAnimator.start()
    }
    // The content stays hidden until hideShimmer runs.
    contentView.visibility = View.GONE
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
