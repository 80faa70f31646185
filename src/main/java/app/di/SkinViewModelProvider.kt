/*
 * Builds MoreViewModel, resolving its API service and preferences from the scope by the types its
 * constructor declares.
 */
package app.di

import app.monitor.MoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SkinViewModelProvider : Function2<Scope, ParametersHolder, MoreViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): MoreViewModel = MoreViewModel(
        apiService = _this.get(),
        prefs = _this.get()
    )
}
