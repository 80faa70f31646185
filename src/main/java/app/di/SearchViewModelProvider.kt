/*
 * Koin factory that gives CommonsQuaternaryViewModel its commonsDataSource, resolved by its
 * declared type from the calling scope.
 */
package app.di

import app.viewmodel3.CommonsQuaternaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelProvider : Function2<Scope, ParametersHolder, CommonsQuaternaryViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsQuaternaryViewModel = CommonsQuaternaryViewModel(commonsDataSource = _this.get())
}
