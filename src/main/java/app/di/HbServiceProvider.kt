package app.di

import app.data.remote.ApiService
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object HbServiceProvider : Function2<Scope, ud.a_2, ApiService> {
    /**
     * Uses the shared Retrofit, so requests go to its base URL.
     */
    override fun invoke(_this: Scope, it: ud.a_2): ApiService = _this.get<Retrofit>().create(ApiService::class.java)
}
