/*
 * Builds ContentViewModel for Koin, resolving its local source, remote source and preference
 * helper from the scope by declared parameter type.
 */
package app.di

import app.content.ContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelProvider : Function2<Scope, ParametersHolder, ContentViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): ContentViewModel = ContentViewModel(
        localDataSource = _this.get(),
        remoteDataSource = _this.get(),
        prefCommonsHelper = _this.get()
    )
}
