/*
 * Handles clicks for the detail screen's buttons, with one listener per button; the action number
 * fixed at construction picks the behaviour. The actions are back navigation (0), favourite delete
 * or insert (1), two script paths that also record DetailActivity.type as "auto" (2) or "man" (3),
 * and a report dialog for every other value. The branches read and write state held on
 * DetailActivity. This state is isFavorite, which DetailObserver keeps in step with the stored
 * favourite, then script, and type.
 */
package app.detail.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.mecha.mlskinstoolpro.feature.ui.DetailActivity;


import app.favorite.FavoriteViewModel;
import app.favorite.entity.FavoriteEntity;
import app.scripts.ScriptModel;
import app.skin.ChooseMlFragment;
import app.skin.ReportDialogFragment;
import util.BrowserUtil;
import app.util3.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Click handler shared by the buttons of the detail screen; the action selects the button.
 */
public final class DetailButtonClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3, negative ones included, all reach the report branch.
     */
    public final int action;
    public final DetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentActivity componentActivity = this.activity;
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default back behaviour.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                DetailActivity detailActivity = this.activity;
                // A favourite script is removed, any other one is added
                if (detailActivity.isFavorite) {
                    FavoriteViewModel favoriteViewModel = detailActivity.getFavoriteViewModel();
                    ScriptModel script = detailActivity.script;
                    // Each field becomes null when script is null, so the entity can be built with
                    // null fields.
                    Integer idScript = script == null ? null : script.idScript;
                    String name = script == null ? null : script.name;
                    String imageUrl = script == null ? null : script.imageUrl;
                    // Removal runs on the view model's coroutine scope and finishes after the
                    // click returns; isFavorite is not changed here but by DetailObserver from the
                    // observed favourite.
                    favoriteViewModel.deleteFav(new FavoriteEntity(idScript, name, imageUrl, script == null ? null : script.fileUrl));
                    return;
                }
                // The insert builds the same four-field entity as the delete branch, so a null
                // script again yields an entity with all-null fields.
                FavoriteViewModel favoriteViewModel = detailActivity.getFavoriteViewModel();
                ScriptModel script = detailActivity.script;
                Integer idScript = script == null ? null : script.idScript;
                String name = script == null ? null : script.name;
                String imageUrl = script == null ? null : script.imageUrl;
                favoriteViewModel.insertFav(new FavoriteEntity(idScript, name, imageUrl, script == null ? null : script.fileUrl));
                return;
            }
            case 2: {
                DetailActivity detailActivity = this.activity;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 29 and below, the ChooseMl dialog opens, receiving a
                // DetailStoragePermissionAction for this activity. On 30 and above, both inner
                // ranges show the same snackbar. For example, SDK 31 takes the first inner branch
                // and SDK 34 the second, with identical results.
                if (sdkInt <= 29) {
                    ChooseMlFragment chooseMlFragment = new ChooseMlFragment(new DetailStoragePermissionAction(detailActivity));
                    chooseMlFragment.show(detailActivity.getSupportFragmentManager(), BrowserUtil.fragmentTag(detailActivity));
                } else {
                    if (30 <= sdkInt && sdkInt < 33) {
                        ConstraintLayout constraintLayout = detailActivity.getBinding().getRoot();
                        ViewHelper.showSnackbar(constraintLayout, "coming soon");
                    } else if (sdkInt >= 33) {
                        ConstraintLayout constraintLayout = detailActivity.getBinding().getRoot();
                        ViewHelper.showSnackbar(constraintLayout, "coming soon");
                    }
                }
                // This is set on every path, so "auto" is recorded even when only the snackbar was
                // shown.
                detailActivity.type = "auto";
                return;
            }
            case 3: {
                DetailActivity detailActivity = this.activity;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt <= 29) {
                    // Only API 29 and below checks the two storage permissions. If either is
                    // missing, requestStoragePermission runs instead of the dialog. From API 30
                    // up, the dialog opens without any check.
                    if (EasyPermissions.hasPermissions(detailActivity, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        detailActivity.openScriptDialog();
                    } else {
                        detailActivity.requestStoragePermission();
                    }
                } else {
                    if (30 <= sdkInt && sdkInt < 33) {
                        detailActivity.openScriptDialog();
                    } else if (sdkInt >= 33) {
                        detailActivity.openScriptDialog();
                    }
                }
                // "man" is recorded even when a permission request was made in place of the
                // dialog.
                detailActivity.type = "man";
                return;
            }
            default: {
                DetailActivity detailActivity = this.activity;
                ScriptModel script = detailActivity.script;
                // A null script throws here, so the report dialog never opens without one. The
                // script travels to the fragment as a Parcelable under the "SCRIPT" argument key.
                Intrinsics.checkNotNull(script);
                ReportDialogFragment reportDialogFragment = new ReportDialogFragment(new DetailInitAction(detailActivity));
                Bundle bundle = new Bundle();
                bundle.putParcelable("SCRIPT", script);
                reportDialogFragment.setArguments(bundle);
                reportDialogFragment.show(detailActivity.getSupportFragmentManager(), BrowserUtil.fragmentTag(detailActivity));
                return;
            }
        }
    }

    /**
     * The activity is held for the listener's lifetime; the action never changes after
     * construction.
     */
    public DetailButtonClickListener(DetailActivity detailActivity, int action) {
        this.action = action;
        this.activity = detailActivity;
    }
}
