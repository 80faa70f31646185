/*
 * Koin factory that gives CommonsSecondaryViewModel its commonsDataSource, resolved by type from
 * the scope that requests it.
 */
package app.di

import app.viewmodel3.CommonsSecondaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryViewModelProvider : Function2<Scope, ParametersHolder, CommonsSecondaryViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsSecondaryViewModel = CommonsSecondaryViewModel(commonsDataSource = _this.get())
}
