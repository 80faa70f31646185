// Library code inlined into UtilsKt (Koin's getViewModel and kotlinx.coroutines' resume), moved
// here unchanged and kept out of the build: it names internals that exist nowhere.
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

/**
 * Resolves the Koin root scope from the receiver, builds a ViewModelProvider over the owner's own
 * ViewModelStore with a factory bound to that scope, and returns the cached instance of the class
 * or a new one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: Condition<T>,
    qualifier: KoinScope? = null,
    params: (() -> VarargsHolder)? = null
): T {
    // The receiver must also be a ComponentCallbacks, or this cast throws ClassCastException.
    val scope = (KoinLookup.lookup(this as ComponentCallbacks).clazz as ScopeHolder).rootScope()
    val vm = viewModelStore
    val parameters = ViewModelParameters(clazz, null, null, vm)
    val store = parameters.viewModelStore as ViewModelStore
    // Because the provider uses the owner's store, repeated calls on one owner return the same
    // instance until that store is cleared.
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

/**
 * Turns the task's state into a Result and resumes the continuation with it, either straight
 * through or, when undispatched, in the current thread with the continuation's thread context
 * installed.
 */
internal fun <T> ResumableTask<T>.dispatchResume(
    continuation: Continuation<T>,
    undispatched: Boolean
) {
    // The state is taken only once, and that single snapshot decides both the failure check and
    // the success value.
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
        // The undispatched path requires a WrappedContinuation, and any other continuation throws
        // ClassCastException here.
        val dispatcher = continuation as WrappedContinuation<T>
        val resumeFun = dispatcher.continuation
        val value = dispatcher.countOrElement
        val context = resumeFun.context
        // The previous thread context value returned here is what the finally block restores.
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
        // The dispatched path resumes the given continuation as it is and leaves the thread
        // context unchanged.
        continuation.resumeWith(result)
    }
}
