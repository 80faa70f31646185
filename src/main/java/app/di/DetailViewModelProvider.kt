/*
 * Koin factory that builds a CommonsTertiaryViewModel, with its commonsDataSource resolved by type
 * from the calling scope.
 */
package app.di

import app.viewmodel3.CommonsTertiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailViewModelProvider : Function2<Scope, ParametersHolder, CommonsTertiaryViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsTertiaryViewModel = CommonsTertiaryViewModel(commonsDataSource = _this.get())
}
