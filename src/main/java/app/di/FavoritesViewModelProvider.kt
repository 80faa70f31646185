package app.di

import app.viewmodel3.CommonsPrimaryViewModel
import org.koin.core.scope.Scope

internal object FavoritesViewModelProvider : Function2<Scope, ud.a_2, CommonsPrimaryViewModel> {
    /**
     * Reads through CommonsDataSource, the same type as the other Commons view models.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsPrimaryViewModel = CommonsPrimaryViewModel(dataSource = _this.get())
}
