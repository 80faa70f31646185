/*
 * Builds a dispatcher once, when the object is first used, from a Handler on the main looper. The
 * extension function a creates that Handler, asynchronous on request.
 */
package oc

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object c_2  {

    @Volatile
    private var choreographer: Choreographer? = null

    // The main-thread dispatcher, or null when it can't be built.
    @JvmField
    val dispatcher: b_2?

    init {
        // Any failure, including one from reflection, leaves dispatcher null instead of breaking
        // initialisation.
        dispatcher = runCatching {
            a_2(Looper.getMainLooper().a(async = true), null, false)
        }.getOrNull()
    }

    // Builds an asynchronous Handler through reflection when requested
    @JvmStatic
    fun Looper.a(async: Boolean): Handler = when {
        !async -> Handler(this)
        // From API 28 the static createAsync factory is looked up and invoked.
        Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, this) as Handler
        else -> try {
            // Older versions use the three-argument constructor with async set to true; if it is
            // missing, a plain Handler is returned.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(this)
        }
    }
}
