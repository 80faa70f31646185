/*
 * Builds RemoteDataSource from three scope lookups, the API service, the preference manager and
 * the shared preference helper, each found by type.
 */
package app.di

import app.data.remote.RemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UseCaseProvider : Function2<Scope, ParametersHolder, RemoteDataSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): RemoteDataSource = RemoteDataSource(
        apiService = _this.get(),
        prefManager = _this.get(),
        prefCommonsHelper = _this.get()
    )
}
