/*
 * Handles the rating dialog's buttons by type. Code 0 opens the store page for the app's package,
 * first saving spIsRate and dismissing when dismissOnRate is set; 1 opens the fixed linkUrl; 2
 * opens the store page without saving anything; any other value dismisses the dialog and runs its
 * dismiss callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.commons.PrefManager;
import util.BrowserUtil;

public final class RateDialogClickListener implements View.OnClickListener {
    public final RateDialogFragment owner;
    public final int type;

    public RateDialogClickListener(RateDialogFragment rateDialogFragment, int type) {
        this.type = type;
        this.owner = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                this.owner.dismiss();
                this.owner.dismissCallback.invoke();
                break;
            }
            case 2: {
                Context context = this.owner.requireContext();
                BrowserUtil.openStorePage(context, String.valueOf(this.owner.getPrefManagerCommon().getPackageApp()));
                break;
            }
            case 1: {
                Context context = this.owner.requireContext();
                BrowserUtil.openUrl(context, RateDialogFragment.linkUrl);
                break;
            }
            case 0: {
                // dismissOnRate is read from the class, so the setting is shared by every
                // RateDialogFragment rather than set per dialog.
                if (RateDialogFragment.dismissOnRate) {
                    // remember that the user has rated the app
                    PrefManager prefManagerCommon = this.owner.getPrefManagerCommon();
                    prefManagerCommon.getEditor().putBoolean("spIsRate", true);
                    prefManagerCommon.getEditor().apply();
                    this.owner.dismiss();
                }
                // The store page opens whether or not the branch above ran.
                Context context = this.owner.requireContext();
                BrowserUtil.openStorePage(context, String.valueOf(this.owner.getPrefManagerCommon().getPackageApp()));
            }
        }
    }
}
