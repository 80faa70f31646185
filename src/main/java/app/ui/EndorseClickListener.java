/*
 * Handles the endorse dialog's buttons by type: 0 opens the ad data's URL in a browser through
 * BrowserUtil, and any other value dismisses the dialog and then runs its dismiss callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import ads.ExtraAdData;
import util.BrowserUtil;

public final class EndorseClickListener implements View.OnClickListener {
    public final EndorseDialogFragment owner;
    public final int type;

    public EndorseClickListener(EndorseDialogFragment endorseDialogFragment, int type) {
        this.type = type;
        this.owner = endorseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                this.owner.dismiss();
                this.owner.dismissCallback.invoke();
                break;
            }
            case 0: {
                Context context = this.owner.requireContext();
                ExtraAdData adData = this.owner.adData;
                // A null adData is not rejected here; the url argument is then built from null.
                BrowserUtil.openUrl(context, String.valueOf(adData == null ? null : adData.url));
            }
        }
    }
}
