/*
 * Handles the two buttons of the no-connection dialog by type: 0 finishes the host activity when
 * the dialog is attached, and any other value dismisses the dialog and then runs its retry
 * callback.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final NoConnectionDialogFragment owner;
    public final int type;

    public CloseClickListener(NoConnectionDialogFragment noConnectionDialogFragment, int type) {
        this.type = type;
        this.owner = noConnectionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                this.owner.dismiss();
                this.owner.getOnRetry().invoke();
                break;
            }
            case 0: {
                Activity activity = this.owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
