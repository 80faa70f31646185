// The AdMob SDK's AdLoader.Builder and loadAd(s), inlined into NativeAdLoader.loadAds against
// the SDK's internals; moved here unchanged and kept out of the build (the public API serves).
                        val adLoader = Ref.ObjectRef<c_2>()
                        /**
                         * The value returned here is passed with the request on the loadAll path
                         * below.
                         */
                        val id = AdInserter.addAdToList(adSize, "", null, null)
                        val adUnitId = adData.admobId.toString()
                        // Build the native ad loader through the SDK's client
                        val adManager = f_2(a5.d_2.f.b, context, adUnitId, u9_2()).d(context, false) as w_2
                        /**
                         * The listener reads adLoader's element as each ad arrives; while it is
                         * still unset, the safe call finds no loader in flight and ads are
                         * inserted at once.
                         */
                        val nativeListener = AdmobNativeListener(
                            adSize,
                            adList,
                            adLoader,
                            dataAllAdsList,
                            fromScreen,
                            nextIndex,
                            adLoaded
                        )
                        /**
                         * A RemoteException here is only logged, and the build goes on without
                         * this listener.
                         */
                        try {
                            adManager.Z(vi(nativeListener))
                        } catch (e: RemoteException) {
                            am.h("Failed to add google native ad listener", e)
                        }
                        /**
                         * nextLoadAd goes to AdmobAdListener, which gets the loader's ad events.
                         */
                        val adListener = AdmobAdListener(fromScreen, nextLoadAd)
                        try {
                            adManager.v3(m0_2(adListener))
                        } catch (e: RemoteException) {
                            am.h("Failed to set AdListener.", e)
                        }
                        /**
                         * If building fails, a loader on a fallback client is assigned instead, so
                         * element is set on both branches.
                         */
                        adLoader.element = try {
                            c_2(context, adManager.G(), t0_2.a)
                        } catch (e: RemoteException) {
                            am.e("Failed to build AdLoader.", e)
                            c_2(context, x1_2(y1_2()), t0_2.a)
                        }

                        /**
                         * With loadAll, one call asks for several ads, passing id; otherwise a
                         * single request is made.
                         */
                        if (adData.loadAll == true) {
                            val loader = adLoader.element
                            val request = requestAdmob.a
                            try {
                                loader.c.z1(loader.a.a(loader.b, request), id)
                            } catch (e: RemoteException) {
                                am.e("Failed to load ads.", e)
                            }
                        } else {
                            adLoader.element.a(requestAdmob)
                        }
