/*
 * Loads native ads for a named placement from one of four ad networks and inserts them into a feed
 * list that the caller owns. loadAds finds the AdItem whose name equals position and, if it is
 * enabled, starts with the first network whose ID is non-empty, in the order AdMob, AppLovin,
 * Pangle, StartApp. Later networks are chained as fallbacks through the finished callbacks. Each
 * per-network loader inserts ad objects into the list at nextIndex and calls loadNextAd when a
 * load succeeds. When loadAll is true, AppLovin and Pangle recurse five slots further, and
 * StartApp requests a batch instead. All of them change the same list from SDK callbacks, so an
 * index read inside a callback already reflects earlier insertions.
 */
package ads2

import android.content.Context
import android.util.Log
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import id.mecha.mlskinstoolpro.R
import kotlin.jvm.internal.Ref
import model.AdItem
import app.commons.PrefManager
import app.feed.AdInserter

/**
 * A stateless holder with no fields. All state lives in the list, the AdItem and the callbacks
 * that callers pass in.
 */
object NativeAdLoader {
    /**
     * Picks the starting network and wires the fallbacks: AdMob hands an AppLovin attempt to its
     * ad listener, AppLovin's finished tries Pangle, and Pangle's finished tries StartApp.
     * loadNextAd is forwarded unchanged to whichever network succeeds. finished is handed to the
     * last loader in each chain.
     */
    fun loadAds(
        adSize: Int,
        prefCommonsHelper: PrefManager,
        position: String,
        adList: MutableList<NativeAd>? = null,
        context: Context,
        dataAllAdsList: MutableList<Any>,
        requestAdmob: AdRequest,
        requestPangle: PAGNativeRequest,
        binding: ItemPangleAdBinding? = null,
        nativeAdOptions: NativeAdOptions? = null,
        fromScreen : String,
        nextIndex: Int = 1,
        loadNextAd: () -> Unit,
        finished: () -> Unit
    ) {
        // The let block ends in an if without an else, so it yields Unit. The elvis fallback after
        // the closing brace therefore runs finished only when adsList itself is null.
        prefCommonsHelper.adsList?.let {
            // find returns the first item whose name matches, so if names are duplicated only the
            // earliest entry is used.
            val adData = it.find { adItem -> adItem.name == position }
            if (adData != null) {
                // enabled is nullable, and only an explicit true goes on to load anything.
                if (adData.enabled == true) {

                    if (adData.admobId != "") {
                        // Passed to the AdMob native listener as its success callback.
                        val adLoaded = {
                            loadNextAd.invoke()
                        }
                        // Fallback to AppLovin handed to the AdMob ad listener
                        val nextLoadAd = {
                            if (adData.applovinId != "") {
                                loadApplovinAds(
                                    context,
                                    adData,
                                    dataAllAdsList,
                                    nextIndex,
                                    fromScreen,
                                    loadNextAd = {
                                        loadNextAd.invoke()
                                    },
                                    finished = {
                                        finished.invoke()
                                    }
                                )
                            }
                        }
                        // Empties the caller's AdMob ad list before the new request. A null list
                        // is skipped by the safe call.
                        adList?.clear()
                        // The holder starts empty and is handed to the native listener before the
                        // loader is built. The listener therefore holds a reference that is filled
                        // in once the builder below returns.
                        val adLoader = Ref.ObjectRef<AdLoader>()
                        // The count comes from AdInserter for this adSize. It is used only as the
                        // batch size when loadAll is true.
                        val adCount = AdInserter.addAdToList(adSize, "", null, null)
                        val adUnitId = adData.admobId.toString()
                        val nativeListener = AdmobNativeListener(
                            adSize,
                            adList,
                            adLoader,
                            dataAllAdsList,
                            fromScreen,
                            nextIndex,
                            adLoaded
                        )
                        val adListener = AdmobListAdListener(fromScreen, nextLoadAd)
                        adLoader.element = AdLoader.Builder(context, adUnitId)
                            .forNativeAd(nativeListener)
                            .withAdListener(adListener)
                            .build()
                        // A loadAll of true requests adCount ads in one call. A false or null
                        // loadAll requests a single ad.
                        if (adData.loadAll == true) {
                            adLoader.element.loadAds(requestAdmob, adCount)
                        } else {
                            adLoader.element.loadAd(requestAdmob)
                        }

                    } else {
                        // Reached only when admobId equals the empty string.
                        if (adData.applovinId != "") {
                            loadApplovinAds(
                                context,
                                adData,
                                dataAllAdsList,
                                nextIndex,
                                fromScreen,
                                loadNextAd = {
                                    loadNextAd.invoke()
                                },
                                finished = {
                                    // Fall back to Pangle when AppLovin fails
                                    if (adData.pangleId != "") {
                                        loadPangleAds(
                                            context,
                                            adData,
                                            dataAllAdsList,
                                            requestPangle,
                                            binding,
                                            null,
                                            nextIndex,
                                            fromScreen,
                                            loadNextAd = {
                                                loadNextAd.invoke()
                                            },
                                            finished = {
                                                finished.invoke()
                                            }
                                        )
                                    }
                                }
                            )
                        } else {
                            // Reached when both admobId and applovinId are empty.
                            if (adData.pangleId != "") {
                                loadPangleAds(
                                    context,
                                    adData,
                                    dataAllAdsList,
                                    requestPangle,
                                    binding,
                                    null,
                                    nextIndex,
                                    fromScreen,
                                    loadNextAd = {
                                        loadNextAd.invoke()
                                    },
                                    finished = {
                                        // Fall back to StartApp when Pangle fails
                                        if (adData.startIoId != "") {
                                            // The list size is read at the moment Pangle fails. It
                                            // therefore counts any ads that were already inserted
                                            // and becomes StartApp's adSize.
                                            loadStartAppAds(
                                                dataAllAdsList.size,
                                                adData,
                                                context,
                                                dataAllAdsList,
                                                fromScreen,
                                                nextIndex = nextIndex,
                                                onAdLoaded = {
                                                    loadNextAd.invoke()
                                                },
                                                onAdFailed = {
                                                    finished.invoke()
                                                }
                                            )
                                        }
                                    }
                                )
                            } else {
                                // AdMob, AppLovin and Pangle IDs are all empty here, so StartApp
                                // is the last option. If its ID is empty too, finished runs at
                                // once.
                                if (adData.startIoId != "") {
                                    loadStartAppAds(
                                        dataAllAdsList.size,
                                        adData,
                                        context,
                                        dataAllAdsList,
                                        fromScreen,
                                        nextIndex = nextIndex,
                                        onAdLoaded = {
                                            loadNextAd.invoke()
                                        },
                                        onAdFailed = {
                                            finished.invoke()
                                        }
                                    )
                                } else {
                                    finished.invoke()
                                }
                            }
                        }
                    }
                }
            }

        }  ?: finished.invoke()
    }

    /**
     * Creates a new MaxNativeAdLoader for a single ad and renders it into a view built from the
     * layout that fromScreen selects. The view is then inserted into list at nextIndex. After a
     * success it runs loadNextAd and, when loadAll is true, recurses with another new loader five
     * positions later. A failure on any page, including a recursive one, runs finished.
     */
    fun loadApplovinAds(
        context: Context,
        adData: AdItem,
        list: MutableList<Any>,
        nextIndex: Int,
        fromScreen : String,
        loadNextAd: () -> Unit,
        finished: () -> Unit,
    ) {
        // Holds the last ad this loader delivered so that ad can be destroyed when a newer one
        // arrives.
        var nativeAd: MaxAd? = null
        val nativeAdLoader =
            MaxNativeAdLoader(adData.applovinId, context)
        nativeAdLoader.setNativeAdListener(
            object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(
                    nativeAdView: MaxNativeAdView?,
                    ad: MaxAd
                ) {
                    // The previous ad is destroyed before the reference is overwritten, so at most
                    // one ad per loader stays referenced.
                    nativeAd?.let { nativeAdLoader.destroy(it) }
                    nativeAd = ad
                    // nextIndex must be a valid index into list, because the slot is read before
                    // inserting. If an ad view already sits at that slot, the insert is skipped,
                    // so repeated loads do not stack views at one position.
                    if (list[nextIndex] !is MaxNativeAdView) {
                        // A null view from the SDK is not inserted, but loadNextAd below still
                        // runs.
                        if(nativeAdView != null) {
                            list.add(
                                nextIndex,
                                nativeAdView
                            )
                        }
                    }
                    // Runs once for each loaded ad, recursive pages included, and before the next
                    // page is requested.
                    loadNextAd.invoke()
                    // A null loadAll counts as false. Ads go every 5 positions while room remains.
                    // Example: nextIndex 1 with 12 items inserts at 1 (13 items), then 6 < 13 so
                    // the next load targets 6.
                    if (adData.loadAll == true && nextIndex + 5 < list.size) {
                        loadApplovinAds(
                            context,
                            adData=adData,
                            list= list,
                            nextIndex= nextIndex + 5,
                            fromScreen = fromScreen,
                            loadNextAd,
                            finished
                        )
                    }
                }

                override fun onNativeAdLoadFailed(
                    adUnitId: String,
                    error: MaxError
                ) {
                    // The tag includes fromScreen, so failures from different placements can be
                    // told apart in the log.
                    Log.e("setupAdApplovinList ${fromScreen}", error.toString())
                    finished.invoke()
                }
            })
        // Only the exact string carousel selects the carousel layout; any other value uses the
        // standard one. Both binders map the same roles (title, body, icon, media, options, call
        // to action) to different view IDs.
        if(fromScreen == "carousel"){
            val binder = MaxNativeAdViewBinder.Builder(R.layout.item_ad_native_applovin_carousel)
                .setTitleTextViewId(R.id.tvTitleApplovinCarousel)
                .setBodyTextViewId(R.id.tvBodyApplovinCarousel)
                .setIconImageViewId(R.id.imgIconApplovinCarousel)
                .setMediaContentViewGroupId(R.id.mediaApplovinCarousel)
                .setOptionsContentViewGroupId(R.id.llOptionApplovinCarousel)
                .setCallToActionButtonId(R.id.btnCtaApplovinCarousel)
                .build()
            // The view built from the binder is passed to the SDK for the ad to be rendered into.
            nativeAdLoader.loadAd(
                MaxNativeAdView(
                    binder, context
                )
            )
        }else{
            val binder = MaxNativeAdViewBinder.Builder(R.layout.item_ad_native_applovin)
                .setTitleTextViewId(R.id.tvTitleApplovin)
                .setBodyTextViewId(R.id.tvBodyApplovin)
                .setIconImageViewId(R.id.imgIconApplovin)
                .setMediaContentViewGroupId(R.id.mediaApplovin)
                .setOptionsContentViewGroupId(R.id.llOptionApplovin)
                .setCallToActionButtonId(R.id.btnCtaApplovin)
                .build()
            nativeAdLoader.loadAd(
                MaxNativeAdView(
                    binder, context
                )
            )
        }


    }

    /**
     * Requests one Pangle native ad with the given request and inserts its ad data object at
     * nextIndex. Success and failure handling follow loadApplovinAds, including the loadAll
     * recursion, which issues a new request five slots further on.
     */
    fun loadPangleAds(
        context: Context,
        adData: AdItem,
        list: MutableList<Any>,
        pangleRequest: PAGNativeRequest,
        binding:  ItemPangleAdBinding? = null,
        nativeAdOptions: NativeAdOptions? = null,
        nextIndex: Int = 1,
        fromScreen : String,
        loadNextAd: () -> Unit,
        finished: () -> Unit
    ) {
        // Each call creates its own listener object, so the nativeAdData field declared inside it
        // belongs to a single request.
        PAGNativeAd.loadAd(
            adData.pangleId.toString(),
            pangleRequest,
            object :
                PAGNativeAdLoadListener {
                var nativeAdData: PAGNativeAdData? = null
                override fun onError(
                    code: Int,
                    message: String
                ) {
                    Log.e(
                        "setupAdPangleList",
                        message
                    )
                    // Any error, whether on the first page or a recursive one, ends the chain
                    // through finished.
                    finished.invoke()
                }

                override fun onAdLoaded(pagNativeAd: PAGNativeAd) {
                    nativeAdData?.let { nativeAdData = null }
                    this.nativeAdData = pagNativeAd.getNativeAdData()

                    // Same rule as the AppLovin path: nextIndex must lie inside list, and a slot
                    // that already holds Pangle ad data is not inserted into again.
                    if (list[nextIndex] !is PAGNativeAdData) {
                        // Null ad data is not inserted, but loadNextAd still runs.
                        if(pagNativeAd.getNativeAdData() != null) {
                            list.add(
                                nextIndex,
                                pagNativeAd.nativeAdData
                            )
                        }

                    }

                    loadNextAd.invoke()
                    // Same 5-slot stride and optional loadAll as the AppLovin path.
                    if (adData.loadAll == true && nextIndex + 5 < list.size) {
                        // The callbacks are wrapped in new lambdas that call the same outer ones,
                        // so they behave as if passed directly.
                        loadPangleAds(
                            context,
                            adData,
                            list,
                            pangleRequest,
                            binding,
                            null,
                            nextIndex = nextIndex + 5,
                            fromScreen = fromScreen,
                            loadNextAd = {
                                loadNextAd.invoke()
                            },
                            finished = {
                                finished.invoke()
                            }
                        )
                    }
                }

            }
        )
    }

    /**
     * Requests a batch of StartApp native ads sized by adCount and spreads the returned
     * NativeAdDetails through list, starting at nextIndex. onAdLoaded is then called once for the
     * whole batch. adSize affects the request only when loadAll is true.
     */
    fun loadStartAppAds(
        adSize: Int,
        adData: AdItem,
        context: Context,
        list: MutableList<Any>,
        fromScreen: String,
        nextIndex: Int = 1,
        onAdLoaded: () -> Unit,
        onAdFailed: () -> Unit,
    ) {
        val nativeAd =
            StartAppNativeAd(context)
        // When loadAll is true, the batch size comes from AdInserter for adSize. Otherwise a
        // single ad is requested.
        val adCount = if (adData.loadAll == true) AdInserter.addAdToList(adSize, "", null, null) else 1


        // The number of ads returned may differ from the number requested. The spacing below uses
        // the count actually received.
        nativeAd.setPreferences(
            NativeAdPreferences()
                .setAdsNumber(
                    adCount
                )
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4)
        )

        nativeAd.loadAd(
            object :
                AdEventListener {
                override fun onReceiveAd(ad: Ad) {

                    val nativeAds =
                        nativeAd.nativeAds
                    Log.e("itemAd", "size "+ fromScreen+" :${nativeAds.size}")


                    // Both branches divide by nativeAds.size, so an empty result throws
                    // ArithmeticException. Integer division. Example: adCount 8 with 4 ads gives step
                    // 2, so inserts go at 1, 3, 5, 7 before accounting for shifts.
                    if (adCount >= 4) {
                        // Each insert also shifts later items right by one. With step 2 from
                        // nextIndex 1, inserting X at 1 into a, b, c, d gives a, X, b, c, d, and
                        // inserting Y at 3 then gives a, X, b, Y, c, d. The ads therefore end up
                        // one original item apart.
                        val step = adCount / nativeAds.size
                        var currentIndex = nextIndex


                        // currentIndex advances by step whether or not the slot was filled. Each
                        // read of list[currentIndex] requires the index to stay inside the list as
                        // it grows.
                        for (adDetails in nativeAds) {
                            // Add the loaded ad to the list at the current index
                            if (list[currentIndex] !is  NativeAdDetails) {
                                list.add(
                                    currentIndex,
                                    adDetails
                                )
                            }

                            // Increase the currentIndex for the next insertion
                            currentIndex += step
                        }
                    } else {
                        // The +1 leaves a gap for small batches. Example: adCount 1 with 1 ad gives
                        // step 2. adCount 3 with 2 ads gives step 2.
                        val step =
                            adCount / nativeAds.size + 1
                        // This branch covers the single-ad request made when loadAll is false.
                        // With one ad returned, the loop runs once and the step is never applied.
                        var currentIndex =
                            nextIndex

                        for (adDetails in nativeAds) {
                            // Add the loaded ad to the list at the current index
                            if (list[currentIndex] !is  NativeAdDetails) {
                                list.add(
                                    currentIndex,
                                    adDetails
                                )
                            }

                            // Increase the currentIndex for the next insertion
                            currentIndex += step
                        }
                    }
                    // Called once after all inserts, however many ads arrived or were skipped.
                    onAdLoaded.invoke()

                }

                override fun onFailedToReceiveAd(ad: Ad?) {
                    // ad may be null, and then the logged message is the string null.
                    Log.e("setupAdStartIoList ${fromScreen}", ad?.errorMessage.toString())
                    onAdFailed.invoke()
                }
            }
        )
    }
}
