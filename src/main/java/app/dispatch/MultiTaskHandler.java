/*
 * Routes observer updates and bottom-navigation selections for several screens through one class.
 * Each constructor stores a numeric code in handler and the screen in target. onChanged switches
 * on that code, casts target and the emitted value, and updates that screen's views. Three list
 * screens share one flow: shimmer on loading, fill the list and request native ads on success,
 * toast on error. The splash, install-dialog and report-dialog branches react to their own request
 * or download states, and onNavigationItemSelected swaps the home screen's fragment.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import state.DownloadState;
import util.BrowserUtil;

import com.airbnb.lottie.LottieAnimationView;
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

public final class MultiTaskHandler implements Observer, NavigationBarView.OnItemSelectedListener {
    // Selects which callback the shared interface methods run; set by the constructor that was used.
    public final int handler;
    /**
     * The screen this handler acts on, stored untyped. Each branch casts it to the class its
     * constructor took, so handler and target must stay paired as the constructors set them.
     */
    public final Object target;
    /**
     * Each constructor fixes one pairing: 20 hero list, 21 home, 22 role list, 23 script list, 24
     * splash, 25 install dialog, 26 report dialog. Code 26 has no case label and is reached
     * through default.
     */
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


    @Override
    public void onChanged(Object obj) {
        // Each case ends with return, so exactly one branch runs per emitted value, and obj is
        // cast to the type that branch expects.
        switch (this.handler) {
            case 20: {
                HeroListActivity heroListActivity = (HeroListActivity) this.target;
                Resource resource = (Resource) obj;
                // A null emission is ignored, leaving the current views untouched.
                if (resource != null) {
                    // Loading restarts the shimmer placeholder over the hero list until a later
                    // state replaces it.
                    if (resource instanceof Resource.Loading) {
                        ActivityHeroListBinding binding = heroListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                    } else if (resource instanceof Resource.Success) {
                        // On success the empty state is shown first when needed. The list, ads and
                        // endorse steps below still run, even when the data is empty.
                        Object data = resource.data;
                        boolean hasItems = true;
                        // hasItems ends up true only for non-null, non-empty data. Both null and empty
                        // data show the empty state.
                        if (!(data != null ? !((Collection) data).isEmpty() : false)) {
                            hasItems = false;
                        }
                        if (!hasItems) {
                            ActivityHeroListBinding binding = heroListActivity.getBinding();
                            String emptyMessage = heroListActivity.getResources().getString(R.string.empty);
                            BrowserUtil.showToast(heroListActivity, emptyMessage);
                            binding.rvHeros.setVisibility(View.GONE);
                            ViewHelper.show(binding.lootieEmpty);
                            ViewHelpersKt.showEmptyAnimation(binding.lootieEmpty);
                        }
                        // The shimmer is hidden in both the empty and the filled case, so it does
                        // not keep running once data has arrived.
                        ActivityHeroListBinding binding = heroListActivity.getBinding();
                        ViewHelpersKt.hideShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                        // Success data must be non-null: checkNotNull throws at this point, after
                        // the empty state has already been shown.
                        Intrinsics.checkNotNull(resource.data);
                        List list = (List) resource.data;
                        // The list is cleared before the new data is added, so a repeated Success
                        // replaces the rows rather than appending to them. For example, 10 old
                        // items followed by 8 new ones leaves 8.
                        heroListActivity.items.clear();
                        heroListActivity.items.addAll(list);
                        heroListActivity.customAdapter.setItems(heroListActivity.items);
                        // The ad loader gets the fresh item count and the same items list the
                        // adapter shows, plus the "heroes" key and 2. With empty data the count is
                        // 0.
                        NativeAdLoader.INSTANCE.loadAds(list.size(), heroListActivity.getPrefManagerCommon(), "native_hero_list",
                                heroListActivity.nativeAds, heroListActivity, heroListActivity.items,
                                heroListActivity.getAdRequest(),
                                heroListActivity.nativeRequest.getValue(),
                                heroListActivity.pangleBinding.getValue(), null, "heroes", 2,
                                new HeroListUpdateAction(heroListActivity), NoOpUnitAction.INSTANCE);
                        // The empty check guards items.get(0) below; with empty data no endorse
                        // entry is added.
                        if (!heroListActivity.items.isEmpty()) {
                            Iterable endorses = heroListActivity.getPrefManagerCommon().getEndorseList();
                            // If getEndorseList() returns null, no extra entry is inserted and the
                            // adapter keeps the list as set above.
                            if (endorses != null) {
                                // Only entries whose enabled is exactly Boolean.TRUE are kept; a
                                // null or false enabled drops the entry.
                                ArrayList enabledEndorses = new ArrayList();
                                for (Object next : endorses) {
                                    if (Intrinsics.areEqual(((ExtraAdData) next).enabled, Boolean.TRUE)) {
                                        enabledEndorses.add(next);
                                    }
                                }
                                // randomOrNull picks one kept entry at random, or returns null
                                // when none are enabled, which skips the insert.
                                ExtraAdData endorse = (ExtraAdData) CollectionsKt.randomOrNull(enabledEndorses, Random.Default);
                                // An entry is inserted only when one is enabled and the head is not
                                // already an ExtraAdData, so two are never stacked at position 0.
                                if (endorse != null && !(heroListActivity.items.get(0) instanceof ExtraAdData)) {
                                    // The entry goes to the front of the list, and the adapter is
                                    // handed the list again so it reflects the insert.
                                    heroListActivity.items.add(0, endorse);
                                    heroListActivity.customAdapter.setItems(heroListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // failing. Error restarts the shimmer instead of hiding it.
                        String message = String.valueOf(resource.message);
                        ActivityHeroListBinding binding = heroListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                        BrowserUtil.showToast(heroListActivity, message);
                    }
                }
                return;
            }
            // Same flow as the hero list. It uses getter calls for the native request and binding,
            // the "native_role_list" and "roles" keys, and EmptyBannerCallback as the last
            // callback.
            case 22: {
                RoleListActivity roleListActivity = (RoleListActivity) this.target;
                Resource resource = (Resource) obj;
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityRoleListBinding binding = roleListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                    } else if (resource instanceof Resource.Success) {
                        Object data = resource.data;
                        boolean hasItems = true;
                        if (!(data != null ? !((Collection) data).isEmpty() : false)) {
                            hasItems = false;
                        }
                        if (!hasItems) {
                            ActivityRoleListBinding binding = roleListActivity.getBinding();
                            String emptyMessage = roleListActivity.getResources().getString(R.string.empty);
                            BrowserUtil.showToast(roleListActivity, emptyMessage);
                            binding.rvHeros.setVisibility(View.GONE);
                            ViewHelper.show(binding.lootieEmpty);
                            ViewHelpersKt.showEmptyAnimation(binding.lootieEmpty);
                        }
                        ActivityRoleListBinding binding = roleListActivity.getBinding();
                        ViewHelpersKt.hideShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                        Intrinsics.checkNotNull(resource.data);
                        List list = (List) resource.data;
                        roleListActivity.items.clear();
                        roleListActivity.items.addAll(list);
                        roleListActivity.customAdapter.setItems(roleListActivity.items);
                        // This call passes 2 and RoleListRefreshAction, matching the hero list's
                        // numeric argument.
                        NativeAdLoader.INSTANCE.loadAds(list.size(), roleListActivity.getPrefManagerCommon(), "native_role_list",
                                roleListActivity.nativeAds, roleListActivity, roleListActivity.items,
                                roleListActivity.getAdRequest(),
                                roleListActivity.getNativeRequest(),
                                roleListActivity.getPangleBinding(), null, "roles", 2,
                                new RoleListRefreshAction(roleListActivity), EmptyBannerCallback.INSTANCE);
                        if (!roleListActivity.items.isEmpty()) {
                            Iterable endorses = roleListActivity.getPrefManagerCommon().getEndorseList();
                            if (endorses != null) {
                                ArrayList enabledEndorses = new ArrayList();
                                for (Object next : endorses) {
                                    if (Intrinsics.areEqual(((ExtraAdData) next).enabled, Boolean.TRUE)) {
                                        enabledEndorses.add(next);
                                    }
                                }
                                ExtraAdData endorse = (ExtraAdData) CollectionsKt.randomOrNull(enabledEndorses, Random.Default);
                                if (endorse != null && !(roleListActivity.items.get(0) instanceof ExtraAdData)) {
                                    roleListActivity.items.add(0, endorse);
                                    roleListActivity.customAdapter.setItems(roleListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String message = String.valueOf(resource.message);
                        ActivityRoleListBinding binding = roleListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.rvHeros);
                        BrowserUtil.showToast(roleListActivity, message);
                    }
                }
                return;
            }
            // Same flow again, but the views are bound through recyclerView instead of rvHeros.
            case 23: {
                ScriptListActivity scriptListActivity = (ScriptListActivity) this.target;
                Resource resource = (Resource) obj;
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityScriptListBinding binding = scriptListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.recyclerView);
                    } else if (resource instanceof Resource.Success) {
                        Object data = resource.data;
                        boolean hasItems = true;
                        if (!(data != null ? !((Collection) data).isEmpty() : false)) {
                            hasItems = false;
                        }
                        if (!hasItems) {
                            ActivityScriptListBinding binding = scriptListActivity.getBinding();
                            String emptyMessage = scriptListActivity.getResources().getString(R.string.empty);
                            BrowserUtil.showToast(scriptListActivity, emptyMessage);
                            binding.recyclerView.setVisibility(View.GONE);
                            ViewHelper.show(binding.lootieEmpty);
                            ViewHelpersKt.showEmptyAnimation(binding.lootieEmpty);
                        }
                        ActivityScriptListBinding binding = scriptListActivity.getBinding();
                        ViewHelpersKt.hideShimmer(binding.mShimmerViewContainer, binding.recyclerView);
                        Intrinsics.checkNotNull(resource.data);
                        List list = (List) resource.data;
                        scriptListActivity.items.clear();
                        scriptListActivity.items.addAll(list);
                        scriptListActivity.customAdapter.setItems(scriptListActivity.items);
                        // The script list passes 3 where the hero and role lists pass 2, along
                        // with the "script" key and EmptyNativeCallback.
                        NativeAdLoader.INSTANCE.loadAds(list.size(), scriptListActivity.getPrefManagerCommon(), "native_script_list",
                                scriptListActivity.nativeAds, scriptListActivity, scriptListActivity.items,
                                scriptListActivity.getAdRequest(),
                                scriptListActivity.nativeRequest.getValue(),
                                scriptListActivity.pangleBinding.getValue(), null, "script", 3,
                                new ScriptListRefreshAction(scriptListActivity), EmptyNativeCallback.INSTANCE);
                        if (!scriptListActivity.items.isEmpty()) {
                            Iterable endorses = scriptListActivity.getPrefManagerCommon().getEndorseList();
                            if (endorses != null) {
                                ArrayList enabledEndorses = new ArrayList();
                                for (Object next : endorses) {
                                    if (Intrinsics.areEqual(((ExtraAdData) next).enabled, Boolean.TRUE)) {
                                        enabledEndorses.add(next);
                                    }
                                }
                                ExtraAdData endorse = (ExtraAdData) CollectionsKt.randomOrNull(enabledEndorses, Random.Default);
                                if (endorse != null && !(scriptListActivity.items.get(0) instanceof ExtraAdData)) {
                                    scriptListActivity.items.add(0, endorse);
                                    scriptListActivity.customAdapter.setItems(scriptListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String message = String.valueOf(resource.message);
                        ActivityScriptListBinding binding = scriptListActivity.getBinding();
                        ViewHelpersKt.restartShimmer(binding.mShimmerViewContainer, binding.recyclerView);
                        BrowserUtil.showToast(scriptListActivity, message);
                    }
                }
                return;
            }
            // Splash waits for one request. Success stores a value and moves to HomeActivity;
            // Error and Empty both show the connection error.
            case 24: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                Resource requestState = (Resource) obj;
                // Loading does nothing here, and so does a null value, because null matches none
                // of the instanceof checks below.
                if (!(requestState instanceof Resource.Loading)) {
                    if (requestState instanceof Resource.Success) {
                        PrefManager prefs = splashActivity.getPrefs();
                        // The Success data is cast to BaseAppModel, and its base-files value is
                        // saved under "spBaseFiles" before the next screen starts.
                        String baseFiles = ((BaseAppModel) ((Resource.Success) requestState).data).getBaseFiles();
                        prefs.getEditor().putString("spBaseFiles", baseFiles);
                        prefs.getEditor().apply();
                        // The transition is overridden right after startActivity so the fade
                        // applies to this switch. finish() then removes the splash from the back
                        // stack.
                        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                        splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        splashActivity.finish();
                    } else if (requestState instanceof Resource.Error) {
                        splashActivity.showConnectionError();
                    } else if (requestState instanceof Resource.Empty) {
                        splashActivity.showConnectionError();
                    }
                }
                return;
            }
            // The install dialog maps each download state to status, the animation, the texts and
            // the button label.
            case 25: {
                InstallFragment installFragment = (InstallFragment) this.target;
                DownloadState downloadState = (DownloadState) obj;
                // Started is the step that may trigger an interstitial load, driven by a counter
                // kept in preferences.
                if (downloadState instanceof DownloadState.Started) {
                    installFragment.status = "progress";
                    InterstitialAds interstitialAds = InterstitialAds.INSTANCE;
                    // Only count the download when no interstitial is already loaded.
                    if (InterstitialAds.admobAd == null && InterstitialAds.applovinAd == null && InterstitialAds.pangleAd == null) {
                        RoleCounter prefManager = installFragment.getPrefManager();
                        // The counter defaults to 1 when unset, so the first counted download
                        // stores 2.
                        prefManager.setCountDownloadSkins(prefManager.getPrefs().getInt("spCountDownloadSkins", 1) + 1);
                    }
                    // The count is read again after any increment, so the modulo test below sees
                    // the updated value.
                    int count = installFragment.getPrefManager().getPrefs().getInt("spCountDownloadSkins", 1);
                    // IntRange(4, 6) is inclusive, so the divisor is 4, 5 or 6 at random.
                    IntRange range = new IntRange(4, 6);
                    Random random = Random.Default;
                    int divisor = RangesKt.random(range, random);
                    // With a count of 6, a divisor of 4 gives 2 and 5 gives 1, so nothing loads; 6
                    // gives 0, so the ad loads. With a count of 12, 4 and 6 load and 5 does not.
                    if (count % divisor == 0) {
                        Context context = installFragment.requireContext();
                        FragmentActivity activity = installFragment.requireActivity();
                        interstitialAds.load(context, activity, installFragment.getRequestAdmob(),
                                installFragment.pangleInterstitialRequest.getValue(),
                                installFragment.getPrefManagerCommon(), "interstisial_activity", NoOpCallback.INSTANCE);
                        // After a load request the counter goes back to 1, so the next cycle
                        // starts from the default value.
                        installFragment.getPrefManager().setCountDownloadSkins(1);
                    }
                    FragmentDialogInstallBinding binding = installFragment.getBinding();
                    LottieAnimationView animation = binding.animationView;
                    animation.setAnimation("download.json");
                    animation.playAnimation();
                    // -1 is the Android animator constant for infinite repeat, so the download
                    // animation loops.
                    animation.setRepeatCount(-1);
                    binding.primaryButton.setText(installFragment.getString(R.string.install));
                } else if (downloadState instanceof DownloadState.Progress) {
                    // Progress keeps the same "progress" status as Started. It only updates the
                    // texts and leaves the animation running.
                    installFragment.status = "progress";
                    FragmentDialogInstallBinding binding = installFragment.getBinding();
                    binding.statusText.setText(installFragment.getString(R.string.tunggu_proses_download_sedang_berlangsung));
                    // The percent is shown with a percent sign, for example 42 becomes "42%".
                    binding.tvPercent.setText(((DownloadState.Progress) downloadState).percent + "%");
                    binding.primaryButton.setText(installFragment.getString(R.string.install));
                } else if (downloadState instanceof DownloadState.Error) {
                    // Error swaps the button label to the reload text and clears the percent, so
                    // no stale number remains.
                    installFragment.status = "error";
                    FragmentDialogInstallBinding binding = installFragment.getBinding();
                    ViewHelpersKt.showFailedAnimation(binding.animationView);
                    binding.statusText.setText(((DownloadState.Error) downloadState).message);
                    binding.tvPercent.setText("");
                    binding.primaryButton.setText(installFragment.getString(R.string.reload));
                } else if (downloadState instanceof DownloadState.Finished) {
                    // Finished clears the percent, shows the success animation and sets the
                    // finished text.
                    installFragment.status = "success";
                    FragmentDialogInstallBinding binding = installFragment.getBinding();
                    ViewHelpersKt.showSuccessAnimation(binding.animationView);
                    binding.tvPercent.setText("");
                    binding.statusText.setText(installFragment.getString(R.string.download_selesai));
                    binding.primaryButton.setText(installFragment.getString(R.string.install));
                }
                return;
            }
            // Handler 26, the report dialog, lands here along with any code that has no case
            // label.
            default: {
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.target;
                Resource requestState = (Resource) obj;
                // A null value is ignored.
                if (requestState != null) {
                    if (requestState instanceof Resource.Loading) {
                        FragmentDialogReportBinding binding = reportDialogFragment.getBinding();
                        // While the report is sending, the progress shows and the report button is
                        // hidden, so the report cannot be submitted again mid-request.
                        ViewHelper.show(binding.progress);
                        binding.btnReport.setVisibility(View.GONE);
                    } else if (requestState instanceof Resource.Success) {
                        reportDialogFragment.getBinding().progress.setVisibility(View.GONE);
                        // getContext() is null once the fragment is detached, so the toast is
                        // skipped then, while dismissal and the callback still run.
                        Context context = reportDialogFragment.getContext();
                        if (context != null) {
                            BrowserUtil.showToast(context, "success, thanks you..");
                        }
                        // The dialog is dismissed before the stored callback is invoked.
                        reportDialogFragment.dismiss();
                        reportDialogFragment.getCallback().invoke();
                    } else if (requestState instanceof Resource.Error) {
                        // On error the message is shown, the progress is hidden and the report
                        // button returns, so the user can retry.
                        Context context = reportDialogFragment.getContext();
                        if (context != null) {
                            BrowserUtil.showToast(context, ((Resource.Error) requestState).message);
                        }
                        FragmentDialogReportBinding binding = reportDialogFragment.getBinding();
                        binding.progress.setVisibility(View.GONE);
                        ViewHelper.show(binding.btnReport);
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
        // The target is cast to HomeActivity here regardless of handler.
        HomeActivity homeActivity = (HomeActivity) this.target;
        int itemId = item.getItemId();
        Fragment fragment;
        // Each selection creates a new fragment instance, so a tab's fragment starts fresh every
        // time it is chosen.
        if (itemId == R.id.navigation_favorite) {
            fragment = new FavoriteFragment();
        } else if (itemId == R.id.navigation_more) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        // The chosen fragment replaces whatever occupies frameContainer in the home activity.
        BrowserUtil.replaceFragment(homeActivity, R.id.frameContainer, fragment);
        // Returning true tells NavigationBarView to mark the tapped item as selected.
        return true;
    }
}
