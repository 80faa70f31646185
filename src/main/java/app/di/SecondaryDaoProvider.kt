/*
 * Hands out CacheDao by resolving AppDatabase from the scope and asking it for its cache DAO.
 */
package app.di

import app.data.cache.CacheDao
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryDaoProvider : Function2<Scope, ParametersHolder, CacheDao> {
    override fun invoke(_this: Scope, it: ParametersHolder): CacheDao = _this.get<AppDatabase>().cacheDao()
}
