package app.di

import app.favorite.FavoriteViewModel
import org.koin.core.scope.Scope

internal object SettingsViewModelProvider : Function2<Scope, ud.a_2, FavoriteViewModel> {
    /**
     * Depends only on FavoriteDao, which PrimaryDaoProvider takes from AppDatabase.
     */
    override fun invoke(_this: Scope, it: ud.a_2): FavoriteViewModel = FavoriteViewModel(favoriteDao = _this.get())
}
