/*
 * Builds CacheRepository around the CacheDao that the scope resolves by type for its cacheDao
 * parameter.
 */
package app.di

import app.data.cache.CacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryProvider : Function2<Scope, ParametersHolder, CacheRepository> {
    override fun invoke(_this: Scope, it: ParametersHolder): CacheRepository = CacheRepository(
        cacheDao = _this.get()
    )
}
