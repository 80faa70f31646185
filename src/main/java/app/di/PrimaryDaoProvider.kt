/*
 * Hands out FavoriteDao by resolving AppDatabase from the scope first, so the database setup is
 * done before the DAO exists.
 */
package app.di

import app.favorite.FavoriteDao
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrimaryDaoProvider : Function2<Scope, ParametersHolder, FavoriteDao> {
    override fun invoke(_this: Scope, it: ParametersHolder): FavoriteDao = _this.get<AppDatabase>().favoriteDao()
}
