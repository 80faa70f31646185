/*
 * Builds CommonsDataSource from the scope's commonsService and preference helper, each looked up
 * by the constructor's parameter type.
 */
package app.di

import app.commons.data.CommonsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MappingRepositoryProvider : Function2<Scope, ParametersHolder, CommonsDataSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): CommonsDataSource = CommonsDataSource(
        commonsService = _this.get(),
        prefCommonsHelper = _this.get()
    )
}
