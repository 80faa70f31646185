// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: a FrameLayout
// that takes the called setup members and draws its children without a blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var blurRadius = 0f
        private set

    fun setupWith(rootView: ViewGroup): BlurView = this
    fun setFrameClearDrawable(drawable: Drawable?): BlurView = this
    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurView = this
    fun setBlurRadius(radius: Float): BlurView = apply { blurRadius = radius }
    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this
    fun setHasFixedTransformationMatrix(fixed: Boolean): BlurView = this
}

class RenderScriptBlur(context: Context)
