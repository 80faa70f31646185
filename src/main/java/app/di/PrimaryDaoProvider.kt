package app.di

import app.favorite.FavoriteDao
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import org.koin.core.scope.Scope

internal object PrimaryDaoProvider : Function2<Scope, ud.a_2, FavoriteDao> {
    /**
     * Opens the database through AppDatabase, so both DAOs share one database.
     */
    override fun invoke(_this: Scope, it: ud.a_2): FavoriteDao = _this.get<AppDatabase>().getFirstDao()
}
