package app.di

import app.data.cache.CacheRepository
import org.koin.core.scope.Scope

internal object RepositoryProvider : Function2<Scope, ud.a_2, CacheRepository> {
    /**
     * Koin resolves cacheDao by type, so a CacheDao definition must be registered.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CacheRepository = CacheRepository(
        cacheDao = _this.get()
    )
}
