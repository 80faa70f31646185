/*
 * Koin factory that gives CommonsPrimaryViewModel its commonsDataSource, resolved by type from the
 * scope that requests it.
 */
package app.di

import app.viewmodel3.CommonsPrimaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoritesViewModelProvider : Function2<Scope, ParametersHolder, CommonsPrimaryViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsPrimaryViewModel = CommonsPrimaryViewModel(commonsDataSource = _this.get())
}
