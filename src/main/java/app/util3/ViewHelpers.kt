/*
 * Android view helpers: Glide image loading with a broken-image fallback, Lottie status
 * animations, BlurView setup over an activity's content and shimmer placeholder toggling. Also
 * holds two string utilities that interleave characters and format a nanosecond duration.
 */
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
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import id.mecha.mlskinstoolpro.R

/**
 * Decodes at 150x100 pixels and center-crops, showing a quarter-size thumbnail first;
 * DiskCacheStrategy.ALL caches both the source and the transformed image.
 */
fun ImageView.loadImage(url: String) {
    Glide.with(this)
        .load(url)
        .error(R.drawable.ic_broken_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .override(150, 100)
        .thumbnail(0.25f)
        .into(this)
}

/**
 * Same request as loadImage, but without override, so Glide sizes the decode to the view.
 */
fun loadImageSimple(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .error(R.drawable.ic_broken_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .thumbnail(0.25f)
        .into(imageView)
}

/**
 * Looks the drawable up by name at run time; getIdentifier returns 0 when no drawable has that
 * name.
 */
fun loadDrawableByName(imageView: ImageView, context: Context, imageResourceName: String) {
    Glide.with(imageView)
        .load(
            imageView.resources.getIdentifier(
                imageResourceName, "drawable",
                context.packageName
            )
        )
        .centerCrop()
        .into(imageView)
}

/**
 * In this helper and the two below, the asset plays once and then repeats three more times.
 */
fun showSuccessAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("success.json")
    lottieAnimationView.playAnimation()
    lottieAnimationView.repeatCount = 3
}

fun showFailedAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("failed.json")
    lottieAnimationView.playAnimation()
    lottieAnimationView.repeatCount = 3
}

fun showEmptyAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("empty.json")
    lottieAnimationView.playAnimation()
    lottieAnimationView.repeatCount = 3
}

/**
 * Alternates characters starting with a, which must be as long as b or exactly one longer; e.g.
 * "ace" and "bd" give "abcde".
 */
fun interleave(a: String, b: String): String {
    if (a.length - b.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val result = StringBuilder(a.length + b.length)
    for (i in a.indices) {
        result.append(a[i])
        // When a is one longer, b has no character at the last index, so only a's character is
        // added.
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

    // setupWith replaces the view's old controller, so two controllers never stay active on the
    // same view. The blur draws the content root, with the window background behind it.
    blurView.setupWith(rootView)
        .setFrameClearDrawable(windowBackground)
        .setBlurAlgorithm(RenderScriptBlur(activity))
        .setBlurRadius(20f)
        .setBlurAutoUpdate(true)
        .setHasFixedTransformationMatrix(true)
}

/**
 * Rounds half away from zero to µs, ms or s and left-pads to six characters; e.g. 1_234_567 ns
 * gives (1_234_567 + 500_000) / 1_000_000 = 1, shown as "  1 ms".
 */
fun formatDuration(nanoDuration: Long): String {
    return String.format("%6s", when {
        nanoDuration > -999_500_000L && nanoDuration <= -999_500L ->
            "${(nanoDuration - 500_000) / 1_000_000} ms"
        nanoDuration > -999_500L && nanoDuration <= 0L ->
            "${(nanoDuration - 500) / 1_000} \u00B5s"
        nanoDuration > 0L ->
            when {
                // The cutoff is 999_500 rather than 1_000_000, so 999_500 ns shows as 1 ms instead
                // of 1000 µs.
                nanoDuration < 999_500 -> "${(nanoDuration + 500) / 1_000} \u00B5s"
                nanoDuration < 999_500_000L -> "${(nanoDuration + 500_000) / 1_000_000} ms"
                else -> "${(nanoDuration + 500_000_000) / 1_000_000_000} s "
            }
        else -> "${(nanoDuration - 500_000_000) / 1_000_000_000} s "
    })
}

/**
 * Hides the placeholder and stops its animation, then passes the content view to
 * ShimmerHelper.reset; restartShimmer below does the reverse.
 */
fun hideShimmer(shimmer: ShimmerFrameLayout, contentView: View) {
    shimmer.visibility = View.GONE
    shimmer.stopShimmer()
    ShimmerHelper.reset(contentView)
}

fun restartShimmer(shimmer: ShimmerFrameLayout, contentView: View) {
    ShimmerHelper.reset(shimmer)
    // Starts the shimmer animation only if it is idle and the drawable is attached
    shimmer.startShimmer()
    contentView.visibility = View.GONE
}
