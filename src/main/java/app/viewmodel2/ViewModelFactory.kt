/*
 * Supplies ViewModels to a ViewModelProvider by resolving them from a ScopeResolver with the
 * stored parameters' class, qualifier and parameter supplier; modelClass itself is never
 * consulted.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.KoinScope
import app.di.ScopeResolver
import app.di.ViewModelParameters
import app.flow.Condition
import app.util4.VarargsHolder

class ViewModelFactory(
    private val scope: ScopeResolver,
    private val parameters: ViewModelParameters
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The return cast to T is unchecked, so a wrong resolved type surfaces only where the
        // caller uses it.
        return scope.resolve(parameters.clazz as Condition<*>, parameters.qualifier as KoinScope?, parameters.parameters as (() -> VarargsHolder)?) as T
    }
}
