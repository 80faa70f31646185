package app.di

import app.commons.data.CommonsDataSource
import org.koin.core.scope.Scope

internal object MappingRepositoryProvider : Function2<Scope, ud.a_2, CommonsDataSource> {
    /**
     * Both arguments resolve by type; this class shares PrefManager with RemoteDataSource.
     */
    override fun invoke(_this: Scope, it: ud.a_2): CommonsDataSource = CommonsDataSource(
        service = _this.get(),
        prefManager = _this.get()
    )
}
