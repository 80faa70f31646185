package app.di

import app.commons.PrefManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal object PreferencesProvider : Function2<Scope, ud.a_2, PrefManager> {
    /**
     * Built from the application context; shared wherever PrefManager is requested.
     */
    override fun invoke(_this: Scope, it: ud.a_2): PrefManager = PrefManager(context = _this.androidContext())
}
