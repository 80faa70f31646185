package app.di

import app.viewmodel3.CommonsSecondaryViewModel
import org.koin.core.scope.Scope

internal object HistoryViewModelProvider : Function2<Scope, ud.a_2, CommonsSecondaryViewModel> {
    /**
     * Resolves CommonsDataSource by type, as MappingRepositoryProvider builds it.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsSecondaryViewModel = CommonsSecondaryViewModel(dataSource = _this.get())
}
