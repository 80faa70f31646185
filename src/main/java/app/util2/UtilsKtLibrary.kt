// Library code inlined into UtilsKt (Kotlin stdlib, kotlinx.coroutines and Koin internals), moved
// here unchanged and kept out of the build.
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
import app.coroutines.ResumableTask
import app.coroutines.dispatch.NO_THREAD_ELEMENTS
import app.coroutines.dispatch.WrappedContinuation
import app.coroutines.dispatch.restoreThreadContext
import app.coroutines.dispatch.updateThreadContext
import app.coroutines.undispatchedCompletion
import app.di.KoinLookup
import app.di.KoinScope
import app.di.ViewModelParameters
import app.flow.Condition
import app.reflect.ClassMapping
import app.registry.ScopeHolder
import app.theme.ThemeHelper
import app.util4.VarargsHolder
import app.viewmodel2.ViewModelFactory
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
        transform != null -> append(transform(element))
        // Appendable writes a null element as "null".
        element == null || element is CharSequence -> append(element as CharSequence?)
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
    // A null array contains nothing.
    if (this == null) return false
    return indexOf(element) >= 0
}

@Throws(NoSuchElementException::class)
suspend inline fun <T> Flow<T>.first(): T {
    // take(1) stops collecting after the first element. An empty flow throws
    // NoSuchElementException.
    return take(1).toList().let {
        if (it.isEmpty()) throw NoSuchElementException("Expected at least one element")
        it[0]
    }
}

inline fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    // A Job in the context is rejected. An empty context returns this same flow unchanged.
    if (context[Job] != null) {
        throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }
    return if (context == EmptyCoroutineContext) this else flowOnOperator(context)
}

inline val <T> List<T>.lastIndex: Int
    get() = size - 1

@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: Condition<T>,
    qualifier: KoinScope? = null,
    params: (() -> VarargsHolder)? = null
): T {
    val scope = (KoinLookup.lookup(this as ComponentCallbacks).clazz as ScopeHolder).rootScope()
    val vm = viewModelStore
    val parameters = ViewModelParameters(clazz, null, null, vm)
    val store = parameters.viewModelStore as ViewModelStore
    val provider = ViewModelProvider(store, ViewModelFactory(scope, parameters))
    val modelClass = ClassMapping.javaClassOf(parameters.clazz as Condition<*>) as Class<ViewModel>
    val parametersQualifier = parameters.qualifier as KoinScope?
    val viewModel = if (parametersQualifier != null) {
        provider.get(parametersQualifier.toString(), modelClass)
    } else {
        provider.get(modelClass)
    }
    return viewModel as T
}

internal fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)

/**
 * The result is backed by the vararg array.
 */
public inline fun <T> listOfElements(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else emptyList()

@PublishedApi
internal fun positiveMod(a: Int, b: Int): Int {
    val c = a % b
    return if (c >= 0) c else c + b
}

@PublishedApi
internal fun <T> compactList(list: List<T>): List<T> {
    // Lists of size 0 or 1 are replaced; larger ones are returned as the same instance.
    return when(list.size) {
        0 -> emptyList()
        1 -> listOfOne(list[0])
        else -> list
    }
}

internal fun <T> ResumableTask<T>.dispatchResume(
    continuation: Continuation<T>,
    undispatched: Boolean
) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result: Result<T> = when {
        exception != null -> Result.failure(exception)
        else -> Result.success(getSuccessfulResult(state))
    }
    // The thread context is restored in finally, so a throwing resume still leaves the thread as
    // before. It is restored only when no completion was found or its clearThreadContext() returns
    // true.
    if (undispatched) {
        val dispatcher = continuation as WrappedContinuation<T>
        val resumeFun = dispatcher.continuation
        val value = dispatcher.countOrElement
        val context = resumeFun.context
        val oldValue = updateThreadContext(context, value)
        // a completion is only looked up when the thread context was actually changed
        val updatedContext = if (oldValue !== NO_THREAD_ELEMENTS) {
            resumeFun.undispatchedCompletion(context, oldValue)
        } else null
        try {
            dispatcher.continuation.resumeWith(result)
        } finally {
            if (updatedContext == null || updatedContext.clearThreadContext()) {
                context.restoreThreadContext(oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}


internal fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}
