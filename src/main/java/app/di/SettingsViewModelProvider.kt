/*
 * Builds FavoriteViewModel with the FavoriteDao that the scope resolves for its favoriteDao
 * parameter.
 */
package app.di

import app.favorite.FavoriteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelProvider : Function2<Scope, ParametersHolder, FavoriteViewModel> {
    override fun invoke(_this: Scope, it: ParametersHolder): FavoriteViewModel = FavoriteViewModel(favoriteDao = _this.get())
}
