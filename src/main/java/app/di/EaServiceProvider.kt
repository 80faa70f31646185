/*
 * Creates a CommonsService from the scope's Retrofit, so its requests use that Retrofit's base
 * URL, client and JSON converter.
 */
package app.di

import app.commons.data.CommonsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object EaServiceProvider : Function2<Scope, ParametersHolder, CommonsService> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsService = _this.get<Retrofit>().create(CommonsService::class.java)
}
