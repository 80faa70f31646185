package app.di

import app.viewmodel3.CommonsQuaternaryViewModel
import org.koin.core.scope.Scope

internal object SearchViewModelProvider : Function2<Scope, ud.a_2, CommonsQuaternaryViewModel> {
    /**
     * Like the other Commons view models, it needs only CommonsDataSource.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsQuaternaryViewModel = CommonsQuaternaryViewModel(dataSource = _this.get())
}
