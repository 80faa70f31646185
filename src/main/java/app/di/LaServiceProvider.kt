/*
 * Creates a MonitoringApi from the scope's Retrofit, so monitoring calls share its base URL and
 * HTTP client.
 */
package app.di

import app.monitor.MonitoringApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LaServiceProvider : Function2<Scope, ParametersHolder, MonitoringApi> {
    override fun invoke(_this: Scope, it: ParametersHolder): MonitoringApi = _this.get<Retrofit>().create(MonitoringApi::class.java)
}
