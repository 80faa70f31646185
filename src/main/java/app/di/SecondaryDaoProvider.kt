package app.di

import app.data.cache.CacheDao
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import org.koin.core.scope.Scope

internal object SecondaryDaoProvider : Function2<Scope, ud.a_2, CacheDao> {
    /**
     * Shares the AppDatabase instance, and so its passphrase, with PrimaryDaoProvider.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CacheDao = _this.get<AppDatabase>().getSecondDao()
}
