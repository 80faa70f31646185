/*
 * Creates an ApiService from the scope's Retrofit, so it shares that Retrofit's base URL, HTTP
 * client and JSON converter.
 */
package app.di

import app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object HbServiceProvider : Function2<Scope, ParametersHolder, ApiService> {
    override fun invoke(_this: Scope, it: ParametersHolder): ApiService = _this.get<Retrofit>().create(ApiService::class.java)
}
