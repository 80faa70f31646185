/*
 * Wraps a list of point keyframes as an animatable value and builds a keyframe animation from
 * them. trimPath trims a path by each visible trim entry, walking the list from last to first.
 */
package app.viewmodel

import android.graphics.Path
import android.graphics.PointF
import app.animatable.AnimatableValue
import app.animation.BaseKeyframeAnimation
import app.animation.FloatKeyframeAnimation
import app.animation.PointKeyframeAnimation
import app.animation.ShapeKeyframeAnimation
import app.keyframe.Keyframe
import app.shape.ShapeTrimPath
import app.util.MiscUtils

class AnimatablePathValue constructor(
    @JvmField val keyframes: MutableList<Keyframe<PointF>> = ArrayList()
) : AnimatableValue<PointF, PointF> {
    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> {
        // Only the first keyframe decides the animation type, and an empty list throws here.
        return if (keyframes[0].isStatic) {
            ShapeKeyframeAnimation(keyframes, 1)
        } else PointKeyframeAnimation(keyframes)
    }

    override fun getKeyframes(): List<Keyframe<PointF>> {
        return keyframes
    }

    override val isStatic: Boolean get() = keyframes.size == 1 && keyframes[0].isStatic

    fun trimPath(path: Path?) {
        for (i in keyframes.indices.reversed()) {
            val trimPath = keyframes[i] as ShapeTrimPath?
            val pathMeasures = MiscUtils.pathMeasures
            if (trimPath != null && !trimPath.isHidden) {
                // Start and end go from percent to fractions and offset from degrees to turns; for
                // example, 25, 75 and 90 become 0.25, 0.75 and 0.25.
                MiscUtils.trimPath(
                    path,
                    (trimPath.getStart() as FloatKeyframeAnimation).getValue() / 100f,
                    (trimPath.getEnd() as FloatKeyframeAnimation).getValue() / 100f,
                    (trimPath.getOffset() as FloatKeyframeAnimation).getValue() / 360f
                )
            }
        }
    }
}
