/*
 * Stateless helpers for theme attribute lookup, color math, Android runtime detection, view tree
 * tagging and Koin definition handling. Each function stands alone and keeps no state between
 * calls.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.resources.MaterialAttributes
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import id.mecha.mlskinstoolpro.R
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

object AppUtils {

    /**
     * Returns resolveDef when the theme does not define the attribute.
     */
    fun resolveAttrData(context: Context, attrData: Int, resolveDef: Int): Int {
        return MaterialAttributes.resolve(context, attrData)?.data ?: resolveDef
    }

    /**
     * Throws if the attribute is missing, naming the view's class in the error.
     */
    fun resolveViewColor(view: View, color: Int): Int {
        return MaterialAttributes.resolveOrThrow(view.context, color, view.javaClass.canonicalName)
    }

    /**
     * The receiver is ignored, and the default FirebaseMessaging instance is always returned.
     */
    fun Firebase.getFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    fun isAndroidAvailable(): Boolean {
        return try {
            // Passing false skips class initialization, and a null loader means the bootstrap
            // loader is searched.
            Class.forName("android.app.Application", false, null)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun isLightColor(@ColorInt color: Int): Boolean {
        // Transparent always counts as not light. Otherwise luminance must exceed 0.5, so pure
        // white (1.0) is light and mid gray (about 0.22) is not.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
    }

    fun compositeOverlay(@ColorInt base: Int, @ColorInt overlay: Int, alpha: Float): Int {
        // Scales the overlay's own alpha. An opaque overlay (255) with alpha 0.4 becomes
        // round(102.0) = 102 before it is composited over base.
        val scaledOverlay = ColorUtils.setAlphaComponent(
            overlay,
            Math.round(Color.alpha(overlay) * alpha)
        )

        return ColorUtils.compositeColors(scaledOverlay, base)
    }

    fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
        // Storing the owner under this tag lets lookups that walk the view tree from this view
        // find it.
        this.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    // Flags a Koin definition so it is resolved as a ViewModel. Koin 3.2 keeps no such flag: a
    // view model is resolved from its factory definition as it stands, as viewModel{} does.
    fun <T> Pair<Module, InstanceFactory<T>>.markAsViewModel(): Pair<Module, InstanceFactory<T>> = this

    fun safeEquals(target: Any?, source: Any?): Boolean {
        // Identical references, including two nulls, are equal. A null target with a non-null
        // source is unequal, and any other case defers to target.equals.
        if (target !== source) {
            return if (target != null) target.equals(source) else false
        } else {
            return true
        }
    }

}
