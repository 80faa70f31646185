/*
 * Serves as one click listener for eight kinds of target, picked by the constructor used: each
 * constructor stores its target with a fixed type code, and onClick casts the target back by that
 * code. Codes 5 to 7 send a back press through a list activity's dispatcher, 4 dismisses a
 * snackbar, 1 to 3 replay the click on an ad item's view, and 0 finishes the activity that hosts a
 * server-error dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding;
import id.mecha.mlskinstoolpro.databinding.ItemPangleAdBinding;
import id.mecha.mlskinstoolpro.databinding.ItemStartAppAdBinding;

import com.google.android.material.snackbar.Snackbar;

import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity;
import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity;
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Held as Object. Only the pairing made by the constructors makes onClick's cast for the
     * stored type correct, so a new constructor needs a new code and a matching case.
     */
    public final Object target;
    public final int type;

    public ActionClickListener(ItemStartAppAdBinding itemStartAppAdBinding) {
        this.type = 2;
        this.target = itemStartAppAdBinding;
    }

    public ActionClickListener(Snackbar snackbar) {
        this.type = 4;
        this.target = snackbar;
    }

    public ActionClickListener(ItemPangleAdBinding itemPangleAdBinding) {
        this.type = 1;
        this.target = itemPangleAdBinding;
    }

    public ActionClickListener(ItemAdNativeStartioSmallBinding itemAdNativeBinding) {
        this.type = 3;
        this.target = itemAdNativeBinding;
    }

    public ActionClickListener(ServerErrorDialogFragment serverErrorDialogFragment) {
        this.type = 0;
        this.target = serverErrorDialogFragment;
    }

    public ActionClickListener(HeroListActivity heroListActivity) {
        this.type = 5;
        this.target = heroListActivity;
    }

    public ActionClickListener(RoleListActivity roleListActivity) {
        this.type = 6;
        this.target = roleListActivity;
    }

    public ActionClickListener(ScriptListActivity scriptListActivity) {
        this.type = 7;
        this.target = scriptListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Reached for type 7, the ScriptListActivity code. Any other unlisted code would also
            // land here and fail the cast with ClassCastException.
            default: {
                ComponentActivity activity = (ScriptListActivity) this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 6: {
                ComponentActivity activity = (RoleListActivity) this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 5: {
                ComponentActivity activity = (HeroListActivity) this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                ((Snackbar) this.target).dismiss();
                break;
            }
            case 3: {
                ((ItemAdNativeStartioSmallBinding) this.target).mainHost.performClick();
                break;
            }
            case 2: {
                ((ItemStartAppAdBinding) this.target).getRoot().performClick();
                break;
            }
            case 1: {
                ((ItemPangleAdBinding) this.target).getRoot().performClick();
                break;
            }
            case 0: {
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing.
                Activity activity = ((ServerErrorDialogFragment) this.target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

    }
}
