package app.di

import app.content.ContentViewModel
import org.koin.core.scope.Scope

internal object MainViewModelProvider : Function2<Scope, ud.a_2, ContentViewModel> {
    /**
     * Combines local cache, remote source and preferences resolved from this scope.
     */
    override fun invoke(_this: Scope, it: ud.a_2): ContentViewModel = ContentViewModel(
        cacheRepository = _this.get(),
        remoteDataSource = _this.get(),
        prefManager = _this.get()
    )
}
