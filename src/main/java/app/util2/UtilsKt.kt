/*
 * Small shared helpers: appending a value to an Appendable, argument checks, null-tolerant array
 * lookup, single-element and context-checked Flow operators, list compaction and a non-negative
 * modulo. The Activity extensions style the status bar by editing window flags and colour.
 * applyStatusBarTheme picks a colour and icon contrast from the theme value and hands the colour
 * string to setStatusBarColor. makeStatusBarTransparent stands apart, drawing content under a
 * transparent bar.
 */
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

internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        // A supplied transform takes priority over every type-based branch below.
        transform != null -> append(transform(element))
        // A null element goes through the CharSequence overload, which by the Appendable contract
        // writes the text "null".
        element == null || element is CharSequence -> append(element as CharSequence?)
        // Chars use the append(Char) overload rather than building a String.
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun checkArgument(expression: Boolean, message: String) {
    if (!expression) {
        throw IllegalArgumentException(message)
    }
}

fun IntArray.contains(element: Int): Boolean {
    return indexOf(element) >= 0
}

operator fun <T> Array<out T>?.contains(element: T): Boolean {
    // A null array counts as not containing anything rather than throwing.
    if (this == null) return false
    return indexOf(element) >= 0
}

@Throws(NoSuchElementException::class)
suspend inline fun <T> Flow<T>.first(): T {
    // take(1) cancels upstream after the first value, so toList holds at most one element.
    return take(1).toList().let {
        if (it.isEmpty()) throw NoSuchElementException("Expected at least one element")
        it[0]
    }
}

inline fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    // Any Job in the context is rejected before the operator is applied.
    if (context[Job] != null) {
        throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }
    // An empty context leaves the flow untouched, so the same instance is returned.
    return if (context == EmptyCoroutineContext) this else flowOnOperator(context)
}

inline val <T> List<T>.lastIndex: Int
    get() = size - 1

fun Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Assigning replaces every other visibility flag; only fullscreen layout remains, so
        // content extends behind the status bar.
        getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

internal fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)

/**
 * Zero varargs give the shared empty list instead of wrapping an empty array.
 */
public inline fun <T> listOfElements(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else emptyList()

@PublishedApi
internal fun positiveMod(a: Int, b: Int): Int {
    val c = a % b
    // A negative remainder is shifted into range: positiveMod(-7, 3) gives -1, then -1 + 3 = 2. b
    // = 0 throws ArithmeticException.
    return if (c >= 0) c else c + b
}

@PublishedApi
internal fun <T> compactList(list: List<T>): List<T> {
    // Small lists are normalized: empty becomes emptyList, one element a singleton, larger lists
    // are returned as the same instance.
    return when(list.size) {
        0 -> emptyList()
        1 -> listOfOne(list[0])
        else -> list
    }
}

internal fun Activity.applyStatusBarTheme(context: Context) {
    // If the theme lookup yields null, the method returns and the bar is left as it was.
    val theme = context?.let { ThemeHelper.getTheme(it) } ?: return

    // Theme values other than these two modes change nothing.
    when (theme) {
        Configuration.UI_MODE_NIGHT_NO -> {
            setStatusBarColor(this, "#FFFFFF")
            // Light appearance means dark icons, readable on the white bar.
            WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = true
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            setStatusBarColor(this, "#121212")
            WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = false
        }
    }
}

internal fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

internal fun setStatusBarColor(activity: Activity, color: String) {
    val window: Window = activity.window

    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // finally change the color
    window.statusBarColor = Color.parseColor(color)
}

public inline val Int.isOneOrTwo: Boolean get() = this == 1 || this == 2
