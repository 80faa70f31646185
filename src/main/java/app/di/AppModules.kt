/*
 * Koin modules that bind the app's view models, Room database and DAOs, network clients, storage
 * helpers, ad request objects and data sources. Each binding except the ad requests hands
 * construction to a provider object, passing the Koin scope and the call's parameters. A binding
 * declared with single is created on first lookup and then shared, while a factory binding builds
 * a new instance on every lookup.
 */
package app.di

import app.commons.PrefManager
import app.commons.data.CommonsDataSource
import app.commons.data.CommonsService
import app.content.ContentViewModel
import app.data.cache.CacheDao
import app.data.cache.CacheRepository
import app.data.remote.ApiService
import app.data.remote.RemoteDataSource
import app.favorite.FavoriteDao
import app.favorite.FavoriteViewModel
import app.monitor.MonitoringApi
import app.monitor.MoreViewModel
import app.role.RoleCounter
import app.util.AppUtils.markAsViewModel
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.google.android.gms.ads.AdRequest
import app.viewmodel3.CommonsPrimaryViewModel
import app.viewmodel3.CommonsQuaternaryViewModel
import app.viewmodel3.CommonsSecondaryViewModel
import app.viewmodel3.CommonsTertiaryViewModel
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val featureModule = module {

    // markAsViewModel hands back the definition pair unchanged, so each of these stays a plain
    // factory and every injection builds a new view model.
    factory<ContentViewModel> { MainViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<CommonsPrimaryViewModel> { FavoritesViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<MoreViewModel> { SkinViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<FavoriteViewModel> { SettingsViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<CommonsSecondaryViewModel> { HistoryViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<CommonsTertiaryViewModel> { DetailViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<CommonsQuaternaryViewModel> { SearchViewModelProvider.invoke(this, it) }.markAsViewModel()
}

val databaseModule = module {

    // The database is created once and shared, while the DAO factories below call their providers
    // again on each lookup.
    single<AppDatabase> { DatabaseProvider.invoke(this, it) }

    factory<FavoriteDao> { PrimaryDaoProvider.invoke(this, it) }

    factory<CacheDao> { SecondaryDaoProvider.invoke(this, it) }
}

val networkModule = module {

    // The HTTP client, Retrofit instance and service interfaces are singletons, so every caller
    // gets the same object.
    single<OkHttpClient> { HttpClientProvider.invoke(this, it) }

    single<Retrofit> { RetrofitProvider.invoke(this, it) }

    single<ApiService> { HbServiceProvider.invoke(this, it) }

    single<CommonsService> { EaServiceProvider.invoke(this, it) }

    single<MonitoringApi> { LaServiceProvider.invoke(this, it) }
}

val storageModule = module {

    single<RoleCounter> { LocalSourceProvider.invoke(this, it) }

    single<PrefManager> { PreferencesProvider.invoke(this, it) }
}

val adsModule = module {

    // Built once on first use and then reused by every ad load that injects it.
    single<AdRequest> { AdRequest.Builder().build() }

    single<PAGNativeRequest> { PAGNativeRequest() }

    single<PAGInterstitialRequest> { PAGInterstitialRequest() }

    single<PAGAppOpenRequest> { PAGAppOpenRequest() }
}

val coreModule = module {

    single<CacheRepository> { RepositoryProvider.invoke(this, it) }

    single<RemoteDataSource> { UseCaseProvider.invoke(this, it) }

    single<CommonsDataSource> { MappingRepositoryProvider.invoke(this, it) }
}
