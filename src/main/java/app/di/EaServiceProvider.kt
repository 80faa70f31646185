package app.di

import app.commons.data.CommonsService
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object EaServiceProvider : Function2<Scope, ud.a_2, CommonsService> {
    /**
     * Shares the Retrofit base URL, Gson converter and OkHttpClient with other services.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsService = _this.get<Retrofit>().create(CommonsService::class.java)
}
