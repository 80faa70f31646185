package app.di

import app.favorite.FavoriteDao
import app.favorite.FavoriteViewModel
import app.util.AppUtils.markAsViewModel
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.google.android.gms.ads.AdRequest
import id.mecha.mlskinstoolpro.data.local.room.AppDatabase
import org.koin.dsl.module

/**
 * Each resolution creates a fresh instance. markAsViewModel flags the definition so Koin resolves
 * it as a ViewModel.
 */
val featureModule = module {

    factory<MainViewModel> { MainViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<FavoriteViewModel> { FavoriteViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<SkinViewModel> { SkinViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<SettingsViewModel> { SettingsViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<HistoryViewModel> { HistoryViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<DetailViewModel> { DetailViewModelProvider.invoke(this, it) }.markAsViewModel()

    factory<SearchViewModel> { SearchViewModelProvider.invoke(this, it) }.markAsViewModel()
}

val databaseModule = module {

    // One database instance is shared. The DAO factories below build a new DAO per injection.
    single<AppDatabase> { DatabaseProvider.invoke(this, it) }

    factory<PrimaryDao> { PrimaryDaoProvider.invoke(this, it) }

    factory<FavoriteDao> { FavoriteDaoProvider.invoke(this, it) }
}

val networkModule = module {

    // Network singletons live for the whole Koin container, so every consumer shares one client.
    single<NetworkClient> { NetworkClientProvider.invoke(this, it) }

    single<RemoteService> { RemoteServiceProvider.invoke(this, it) }

    single<SkinRepository> { SkinRepositoryProvider.invoke(this, it) }

    single<ContentRepository> { ContentRepositoryProvider.invoke(this, it) }

    single<ApiClient> { ApiClientProvider.invoke(this, it) }
}

val storageModule = module {

    single<LocalSource> { LocalSourceProvider.invoke(this, it) }

    single<AppPreferences> { AppPreferencesProvider.invoke(this, it) }
}

val adsModule = module {

    // Ad requests are built once and the same objects are reused for every load.
    single<AdRequest> { AdRequest.Builder().build() }

    single<PAGNativeRequest> { PAGNativeRequest() }

    single<PAGInterstitialRequest> { PAGInterstitialRequest() }

    single<PAGAppOpenRequest> { PAGAppOpenRequest() }
}

val coreModule = module {

    single<AppRepository> { AppRepositoryProvider.invoke(this, it) }

    single<RemoteDataSource> { RemoteDataSourceProvider.invoke(this, it) }

    single<ContentDataSource> { ContentDataSourceProvider.invoke(this, it) }
}
