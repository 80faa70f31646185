/*
 * Builds a RoleCounter for Koin from the Android context held by the scope, and fails if Koin was
 * started without one.
 */
package app.di

import app.role.RoleCounter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalSourceProvider : Function2<Scope, ParametersHolder, RoleCounter> {
    override fun invoke(_this: Scope, it: ParametersHolder): RoleCounter = RoleCounter(_this.androidContext())
}
