/*
 * Builds PrefManager around the Android context stored in the Koin scope, the same context that
 * the other providers here read.
 */
package app.di

import app.commons.PrefManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesProvider : Function2<Scope, ParametersHolder, PrefManager> {
    override fun invoke(_this: Scope, it: ParametersHolder): PrefManager = PrefManager(context = _this.androidContext())
}
