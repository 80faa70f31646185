package app.di

import app.data.remote.RemoteDataSource
import org.koin.core.scope.Scope

internal object UseCaseProvider : Function2<Scope, ud.a_2, RemoteDataSource> {
    /**
     * Each argument is resolved by type; a missing definition throws at creation.
     */
    override fun invoke(_this: Scope, it: ud.a_2): RemoteDataSource = RemoteDataSource(
        apiService = _this.get(),
        roleCounter = _this.get(),
        prefManager = _this.get()
    )
}
