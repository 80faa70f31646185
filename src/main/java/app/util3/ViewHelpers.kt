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
 * Shows a quarter-size thumbnail first and decodes at 150x100. The broken-image drawable replaces
 * the image when loading fails.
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
        .centerCrop()
        .into(imageView)
}

fun showSuccessAnimation(lottieAnimationView: LottieAnimationView) {
    lottieAnimationView.setAnimation("success.json")
    lottieAnimationView.playAnimation()
    // ValueAnimator semantics apply, so the animation plays once and then repeats three times.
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

fun hideShimmer(shimmer: ShimmerFrameLayout, emptyView: View) {
    shimmer.visibility = View.GONE
    shimmer.stopShimmer()
    ShimmerHelper.reset(emptyView)
}

fun restartShimmer(shimmer: ShimmerFrameLayout, contentView: View) {
    ShimmerHelper.reset(shimmer)
    // Starts the shimmer animation only if it is idle and the drawable is attached
    shimmer.startShimmer()
    // The content stays hidden until hideShimmer runs.
    contentView.visibility = View.GONE
}
