package app.di

import app.viewmodel3.CommonsTertiaryViewModel
import org.koin.core.scope.Scope

internal object DetailViewModelProvider : Function2<Scope, ud.a_2, CommonsTertiaryViewModel> {
    /**
     * Depends on CommonsDataSource only; no database or DAO access here.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsTertiaryViewModel = CommonsTertiaryViewModel(dataSource = _this.get())
}
