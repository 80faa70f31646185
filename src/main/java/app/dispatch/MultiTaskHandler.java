package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ui.EmptyBannerCallback;
import app.detail.ui.EmptyNativeCallback;
import app.detail.ui.HomeFragment;
import app.detail.ui.HeroListUpdateAction;
import app.detail.ui.NoOpUnitAction;
import app.detail.ui.RoleListRefreshAction;
import app.detail.ui.ScriptListRefreshAction;
import app.skin.InstallFragment;
import app.skin.NoOpCallback;
import app.skin.ReportDialogFragment;
import app.skins.HomeListAdapter;
import app.model.BaseAppModel;
import app.commons.PrefManager;
import app.role.RoleCounter;
import app.util3.ViewHelper;
import app.util3.ViewHelpersKt;
import ads.ExtraAdData;
import ads.InterstitialAds;
import ads2.NativeAdLoader;
import app.resource.Resource;
import id.mecha.favorite.FavoriteFragment;
import id.mecha.more.MoreFragment;
import id.mecha.mlskinstoolpro.databinding.ActivityHeroListBinding;
import id.mecha.mlskinstoolpro.databinding.ActivityRoleListBinding;
import id.mecha.mlskinstoolpro.databinding.ActivityScriptListBinding;
import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding;
import id.mecha.mlskinstoolpro.databinding.FragmentDialogReportBinding;
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import state.DownloadState;
import util.BrowserUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationBarView;

import id.mecha.mlskinstoolpro.R;
import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity;
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity;
import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity;
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity;
import id.mecha.mlskinstoolpro.feature.ui.SplashActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each instance serves a single callback role. The constructor fixes `handler` and the runtime
 * type of `target` together, and every interface method casts `target` back to that type. Calling
 * a method that belongs to a different role ends in a ClassCastException, not a no-op.
 */
public final class MultiTaskHandler implements Observer, NavigationBarView.OnItemSelectedListener {
    // Selects which callback the shared interface methods run; set by the constructor that was used.
    public final int handler;
    public final Object target;
    public MultiTaskHandler(HeroListActivity heroListActivity) {
        this.handler = 20;
        this.target = heroListActivity;
    }

    public MultiTaskHandler(HomeActivity homeActivity) {
        this.handler = 21;
        this.target = homeActivity;
    }

    public MultiTaskHandler(RoleListActivity roleListActivity) {
        this.handler = 22;
        this.target = roleListActivity;
    }

    public MultiTaskHandler(ScriptListActivity scriptListActivity) {
        this.handler = 23;
        this.target = scriptListActivity;
    }

    public MultiTaskHandler(SplashActivity splashActivity) {
        this.handler = 24;
        this.target = splashActivity;
    }

    public MultiTaskHandler(InstallFragment installFragment) {
        this.handler = 25;
        this.target = installFragment;
    }

    public MultiTaskHandler(ReportDialogFragment reportDialogFragment) {
        this.handler = 26;
        this.target = reportDialogFragment;
    }


    /**
     * Handler 20, 22, 23, 24, 25, or 26 by default. The three list cases share one flow: Loading
     * calls restartShimmer, Success refills the list, and Error calls restartShimmer and shows the
     * message. A null resource changes nothing.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.handler) {
            case 20: {
                HeroListActivity heroListActivity = (HeroListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = HeroListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(heroListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityHeroListBinding binding = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout = binding.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mShimmerViewContainer");
                        RecyclerView recyclerView = binding.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout, recyclerView);
                    } else if (resource instanceof Resource.Success) {
                        Object t = resource.data;
                        boolean z = true;
                        // z ends up true only for non-null, non-empty data. Both null and empty
                        // data show the empty state.
                        if (!(t != null ? !((Collection) t).isEmpty() : false)) {
                            z = false;
                        }
                        if (!z) {
                            ActivityHeroListBinding binding2 = heroListActivity.getBinding();
                            String string = heroListActivity.getResources().getString(R.string.empty);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(heroListActivity, string);
                            RecyclerView recyclerView2 = binding2.rvHeros;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvHeros");
                            // 8 is View.GONE, so the list takes no space while the empty animation
                            // is shown.
                            recyclerView2.setVisibility(8);
                            LottieAnimationView lottieAnimationView = binding2.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView);
                            LottieAnimationView lottieAnimationView2 = binding2.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView2);
                        }
                        // This runs for empty results too, so the shimmer is hidden and items is
                        // replaced with the empty result.
                        ActivityHeroListBinding binding3 = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout2 = binding3.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "mShimmerViewContainer");
                        RecyclerView recyclerView3 = binding3.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvHeros");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout2, recyclerView3);
                        Object t2 = resource.data;
                        Intrinsics.checkNotNull(t2);
                        List list = (List) t2;
                        heroListActivity.items.clear();
                        heroListActivity.items.addAll(list);
                        HomeListAdapter homeListAdapter = heroListActivity.customAdapter;
                        if (homeListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                            throw null;
                        }
                        homeListAdapter.setItems(heroListActivity.items);
                        // The count passed is the size of the fetched list, taken before any extra
                        // entry is put at the head of items.
                        NativeAdLoader.INSTANCE.loadAds(list.size(), heroListActivity.getHeroRepository(), "native_hero_list",
                                heroListActivity.disposables, heroListActivity, heroListActivity.items,
                                heroListActivity.getAdRequest(),
                                (PAGNativeRequest) heroListActivity.nativeRequest.getValue(),
                                (ItemPangleAdBinding) heroListActivity.headerBinding.getValue(), null, "heroes", 2,
                                new HeroListUpdateAction(heroListActivity), NoOpUnitAction.INSTANCE);
                        // This guard protects items.get(0) below, which throws
                        // IndexOutOfBoundsException on an empty list.
                        if (!heroListActivity.items.isEmpty()) {
                            Iterable iterable = heroListActivity.getHeroRepository().getEndorseList();
                            // If getExtraAds() returns null, no extra entry is inserted and the
                            // adapter keeps the list as set above.
                            if (iterable != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : iterable) {
                                    // Only entries whose enabled is Boolean.TRUE qualify; a null
                                    // enabled value counts as disabled.
                                    if (Intrinsics.areEqual(((ExtraAdData) next).enabled, Boolean.TRUE)) {
                                        arrayList.add(next);
                                    }
                                }
                                ExtraAdData extraAdData = (ExtraAdData) CollectionsKt.randomOrNull(arrayList, Random.Default);
                                // An entry is inserted only when one is enabled and the head is not
                                // already an ExtraAdData, so two are never stacked at position 0.
                                if (extraAdData != null && !(heroListActivity.items.get(0) instanceof ExtraAdData)) {
                                    heroListActivity.items.add(0, extraAdData);
                                    HomeListAdapter homeListAdapter2 = heroListActivity.customAdapter;
                                    if (homeListAdapter2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                                        throw null;
                                    }
                                    // The adapter is given the list again because the insert
                                    // changed items after the first setItems call.
                                    homeListAdapter2.setItems(heroListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        String valueOf = String.valueOf(resource.message);
                        ActivityHeroListBinding binding4 = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout3 = binding4.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout3, "mShimmerViewContainer");
                        RecyclerView recyclerView4 = binding4.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout3, recyclerView4);
                        BrowserUtil.showToast(heroListActivity, valueOf);
                    }
                }
                return;
            }
            // This follows the hero list case step for step. Only the binding fields, the ad slot
            // name, the label and the two callbacks differ.
            case 22: {
                RoleListActivity roleListActivity = (RoleListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = RoleListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(roleListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityRoleListBinding binding5 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout4 = binding5.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout4, "mShimmerViewContainer");
                        RecyclerView recyclerView5 = binding5.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout4, recyclerView5);
                    } else if (resource instanceof Resource.Success) {
                        Object t3 = resource.data;
                        boolean z2 = true;
                        if (!(t3 != null ? !((Collection) t3).isEmpty() : false)) {
                            z2 = false;
                        }
                        if (!z2) {
                            ActivityRoleListBinding binding6 = roleListActivity.getBinding();
                            String string2 = roleListActivity.getResources().getString(R.string.empty);
                            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(roleListActivity, string2);
                            RecyclerView recyclerView6 = binding6.rvHeros;
                            Intrinsics.checkNotNullExpressionValue(recyclerView6, "rvHeros");
                            recyclerView6.setVisibility(8);
                            LottieAnimationView lottieAnimationView3 = binding6.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView3);
                            LottieAnimationView lottieAnimationView4 = binding6.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView4, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView4);
                        }
                        ActivityRoleListBinding binding7 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout5 = binding7.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout5, "mShimmerViewContainer");
                        RecyclerView recyclerView7 = binding7.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView7, "rvHeros");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout5, recyclerView7);
                        Object t4 = resource.data;
                        Intrinsics.checkNotNull(t4);
                        List list3 = (List) t4;
                        roleListActivity.items.clear();
                        roleListActivity.items.addAll(list3);
                        HomeListAdapter homeListAdapter3 = roleListActivity.customAdapter;
                        if (homeListAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                            throw null;
                        }
                        homeListAdapter3.setItems(roleListActivity.items);
                        NativeAdLoader.INSTANCE.loadAds(list3.size(), roleListActivity.getRepository(), "native_role_list",
                                roleListActivity.disposables, roleListActivity, roleListActivity.items,
                                roleListActivity.getAdRequest(),
                                roleListActivity.getNativeRequest(),
                                roleListActivity.getStubBinding(), null, "roles", 2,
                                new RoleListRefreshAction(roleListActivity), EmptyBannerCallback.INSTANCE);
                        if (!roleListActivity.items.isEmpty()) {
                            Iterable iterable2 = roleListActivity.getRepository().getEndorseList();
                            if (iterable2 != null) {
                                ArrayList arrayList21 = new ArrayList();
                                for (Object next3 : iterable2) {
                                    if (Intrinsics.areEqual(((ExtraAdData) next3).enabled, Boolean.TRUE)) {
                                        arrayList21.add(next3);
                                    }
                                }
                                ExtraAdData extraAdData2 = (ExtraAdData) CollectionsKt.randomOrNull(arrayList21, Random.Default);
                                if (extraAdData2 != null && !(roleListActivity.items.get(0) instanceof ExtraAdData)) {
                                    roleListActivity.items.add(0, extraAdData2);
                                    HomeListAdapter homeListAdapter4 = roleListActivity.customAdapter;
                                    if (homeListAdapter4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                                        throw null;
                                    }
                                    homeListAdapter4.setItems(roleListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String valueOf3 = String.valueOf(resource.message);
                        ActivityRoleListBinding binding8 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout6 = binding8.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout6, "mShimmerViewContainer");
                        RecyclerView recyclerView8 = binding8.rvHeros;
                        Intrinsics.checkNotNullExpressionValue(recyclerView8, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout6, recyclerView8);
                        BrowserUtil.showToast(roleListActivity, valueOf3);
                    }
                }
                return;
            }
            // This follows the hero list case. Besides the binding fields and names, the numeric
            // argument to loadAds is 3 here instead of 2.
            case 23: {
                ScriptListActivity scriptListActivity = (ScriptListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = ScriptListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scriptListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityScriptListBinding binding9 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout7 = binding9.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout7, "mShimmerViewContainer");
                        RecyclerView recyclerView9 = binding9.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView9, "recyclerView");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout7, recyclerView9);
                    } else if (resource instanceof Resource.Success) {
                        Object t5 = resource.data;
                        boolean z3 = true;
                        if (!(t5 != null ? !((Collection) t5).isEmpty() : false)) {
                            z3 = false;
                        }
                        if (!z3) {
                            ActivityScriptListBinding binding10 = scriptListActivity.getBinding();
                            String string3 = scriptListActivity.getResources().getString(R.string.empty);
                            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(scriptListActivity, string3);
                            RecyclerView recyclerView10 = binding10.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView10, "recyclerView");
                            recyclerView10.setVisibility(8);
                            LottieAnimationView lottieAnimationView5 = binding10.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView5, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView5);
                            LottieAnimationView lottieAnimationView6 = binding10.lootieEmpty;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimationView6, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView6);
                        }
                        ActivityScriptListBinding binding11 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout8 = binding11.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout8, "mShimmerViewContainer");
                        RecyclerView recyclerView11 = binding11.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView11, "recyclerView");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout8, recyclerView11);
                        Object t6 = resource.data;
                        Intrinsics.checkNotNull(t6);
                        List list5 = (List) t6;
                        scriptListActivity.items.clear();
                        scriptListActivity.items.addAll(list5);
                        HomeListAdapter homeListAdapter5 = scriptListActivity.customAdapter;
                        if (homeListAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                            throw null;
                        }
                        homeListAdapter5.setItems(scriptListActivity.items);
                        NativeAdLoader.INSTANCE.loadAds(list5.size(), scriptListActivity.getRepository(), "native_script_list",
                                scriptListActivity.disposables, scriptListActivity, scriptListActivity.items,
                                scriptListActivity.getAdRequest(),
                                (PAGNativeRequest) scriptListActivity.nativeRequest.getValue(),
                                (ItemPangleAdBinding) scriptListActivity.pangleBinding.getValue(), null, "script", 3,
                                new ScriptListRefreshAction(scriptListActivity), EmptyNativeCallback.INSTANCE);
                        if (!scriptListActivity.items.isEmpty()) {
                            Iterable iterable3 = scriptListActivity.getRepository().getEndorseList();
                            if (iterable3 != null) {
                                ArrayList arrayList36 = new ArrayList();
                                for (Object next5 : iterable3) {
                                    if (Intrinsics.areEqual(((ExtraAdData) next5).enabled, Boolean.TRUE)) {
                                        arrayList36.add(next5);
                                    }
                                }
                                ExtraAdData extraAdData4 = (ExtraAdData) CollectionsKt.randomOrNull(arrayList36, Random.Default);
                                if (extraAdData4 != null && !(scriptListActivity.items.get(0) instanceof ExtraAdData)) {
                                    scriptListActivity.items.add(0, extraAdData4);
                                    HomeListAdapter homeListAdapter6 = scriptListActivity.customAdapter;
                                    if (homeListAdapter6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("customAdapter");
                                        throw null;
                                    }
                                    homeListAdapter6.setItems(scriptListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String valueOf4 = String.valueOf(resource.message);
                        ActivityScriptListBinding binding12 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout9 = binding12.mShimmerViewContainer;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout9, "mShimmerViewContainer");
                        RecyclerView recyclerView12 = binding12.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView12, "recyclerView");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout9, recyclerView12);
                        BrowserUtil.showToast(scriptListActivity, valueOf4);
                    }
                }
                return;
            }
            case 24: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                Resource requestState = (Resource) obj;
                int i = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Loading, and a null state, match none of the checks and change nothing.
                if (!(requestState instanceof Resource.Loading)) {
                    if (requestState instanceof Resource.Success) {
                        PrefManager prefs = splashActivity.getPrefs();
                        String baseFiles = ((BaseAppModel) ((Resource.Success) requestState).data).getBaseFiles();
                        prefs.getEditor().putString("spBaseFiles", baseFiles);
                        prefs.getEditor().apply();
                        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                        splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        // finish() takes the splash off the back stack, so Back from HomeActivity
                        // does not return here.
                        splashActivity.finish();
                    } else if (requestState instanceof Resource.Error) {
                        splashActivity.showConnectionError();
                    } else if (requestState instanceof Resource.Empty) {
                        splashActivity.showConnectionError();
                    }
                }
                return;
            }
            case 25: {
                InstallFragment installFragment = (InstallFragment) this.target;
                DownloadState downloadState = (DownloadState) obj;
                int i = InstallFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(installFragment, "this$0");
                if (downloadState instanceof DownloadState.Started) {
                    // status is overwritten on every state. Started and Progress both mean
                    // "progress"; Error and Completed set "error" and "success".
                    installFragment.status = "progress";
                    InterstitialAds interstitialAds = InterstitialAds.INSTANCE;
                    // Only count the download when no interstitial is already loaded.
                    if (InterstitialAds.admobAd == null && InterstitialAds.applovinAd == null && InterstitialAds.pangleAd == null) {
                        RoleCounter prefManager = installFragment.getPrefManager();
                        // The counter defaults to 1 when it was never stored, so the first counted
                        // download stores 2.
                        prefManager.setCountDownloadSkins(prefManager.getPrefs().getInt("spCountDownloadSkins", 1) + 1);
                    }
                    // The counter is read again after the possible increment. So when the
                    // increment was skipped, the modulo check still runs on the unchanged value.
                    int count = installFragment.getPrefManager().getPrefs().getInt("spCountDownloadSkins", 1);
                    IntRange range = new IntRange(4, 6);
                    Random random = Random.Default;
                    int divisor = RangesKt.random(range, random);
                    // An interstitial load happens only when count is a multiple of the divisor.
                    // For example, count 8 with divisor 4 loads, and count 9 does not. After
                    // loading, the counter is reset to 1 to match the default read above.
                    if (count % divisor == 0) {
                        Context context = installFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        FragmentActivity activity = installFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        interstitialAds.load(context, activity, installFragment.getRequestAdmob(),
                                (PAGInterstitialRequest) installFragment.pangleInterstitialRequest.getValue(),
                                installFragment.getPrefManagerCommon(), "interstisial_activity", NoOpCallback.INSTANCE);
                        installFragment.getPrefManager().setCountDownloadSkins(1);
                    }
                    FragmentDialogInstallBinding binding13 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView7 = (LottieAnimationView) binding13.animationView;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView7, "animationView");
                    lottieAnimationView7.setAnimation("download.json");
                    lottieAnimationView7.playAnimation();
                    lottieAnimationView7.setRepeatCount(-1);
                    ((AppCompatButton) binding13.primaryButton).setText(installFragment.getString(R.string.install));
                } else if (downloadState instanceof DownloadState.Progress) {
                    installFragment.status = "progress";
                    FragmentDialogInstallBinding binding14 = installFragment.getBinding();
                    ((TextView) binding14.statusText).setText(installFragment.getString(R.string.tunggu_proses_download_sedang_berlangsung));
                    ((TextView) binding14.tvPercent).setText(((Number) ((DownloadState.Progress) downloadState).percent).intValue() + "%");
                    ((AppCompatButton) binding14.primaryButton).setText(installFragment.getString(R.string.install));
                } else if (downloadState instanceof DownloadState.Error) {
                    installFragment.status = "error";
                    FragmentDialogInstallBinding binding15 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView8 = (LottieAnimationView) binding15.animationView;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView8, "animationView");
                    ViewHelpersKt.showFailedAnimation(lottieAnimationView8);
                    ((TextView) binding15.statusText).setText(((DownloadState.Error) downloadState).message);
                    ((TextView) binding15.tvPercent).setText("");
                    ((AppCompatButton) binding15.primaryButton).setText(installFragment.getString(R.string.reload));
                } else if (downloadState instanceof DownloadState.Finished) {
                    installFragment.status = "success";
                    FragmentDialogInstallBinding binding16 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView9 = (LottieAnimationView) binding16.animationView;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView9, "animationView");
                    ViewHelpersKt.showSuccessAnimation(lottieAnimationView9);
                    ((TextView) binding16.tvPercent).setText("");
                    ((TextView) binding16.statusText).setText(installFragment.getString(R.string.download_selesai));
                    ((AppCompatButton) binding16.primaryButton).setText(installFragment.getString(R.string.install));
                }
                return;
            }
            default: {
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.target;
                Resource requestState = (Resource) obj;
                int i = ReportDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                if (requestState != null) {
                    // Loading hides the report button, so no second report can be started from it
                    // until this one ends.
                    if (requestState instanceof Resource.Loading) {
                        FragmentDialogReportBinding binding17 = reportDialogFragment.getBinding();
                        ProgressBar progressBar = (ProgressBar) binding17.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
                        ViewHelper.show(progressBar);
                        AppCompatButton appCompatButton = (AppCompatButton) binding17.btnReport;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnReport");
                        // 8 is View.GONE.
                        appCompatButton.setVisibility(8);
                    } else if (requestState instanceof Resource.Success) {
                        ProgressBar progressBar2 = (ProgressBar) reportDialogFragment.getBinding().progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "progress");
                        progressBar2.setVisibility(8);
                        // getContext() is null once the fragment is detached. In that case the
                        // toast is skipped, but the dialog still closes and the listener is still
                        // notified.
                        Context context = reportDialogFragment.getContext();
                        if (context != null) {
                            BrowserUtil.showToast(context, "success, thanks you..");
                        }
                        reportDialogFragment.dismiss();
                        reportDialogFragment.getCallback().invoke();
                    } else if (requestState instanceof Resource.Error) {
                        Context context2 = reportDialogFragment.getContext();
                        if (context2 != null) {
                            BrowserUtil.showToast(context2, ((Resource.Error) requestState).message);
                        }
                        FragmentDialogReportBinding binding18 = reportDialogFragment.getBinding();
                        ProgressBar progressBar3 = (ProgressBar) binding18.progress;
                        Intrinsics.checkNotNullExpressionValue(progressBar3, "progress");
                        progressBar3.setVisibility(8);
                        AppCompatButton appCompatButton2 = (AppCompatButton) binding18.btnReport;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnReport");
                        ViewHelper.show(appCompatButton2);
                    }
                }
                return;
            }
        }
    }

    /**
     * Handler 21: the bottom navigation of HomeActivity. Each tab shows its fragment in
     * frameContainer; the Home item, and any other, shows HomeFragment.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        int itemId = item.getItemId();
        Fragment fragment;
        if (itemId == R.id.navigation_favorite) {
            fragment = new FavoriteFragment();
        } else if (itemId == R.id.navigation_more) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        BrowserUtil.replaceFragment(homeActivity, R.id.frameContainer, fragment);
        return true;
    }
}
