package app.skin;

import android.view.View;

import app.role.RoleCounter;

/**
 * Kind 0 stores false under spIsMLGlobal and any other kind stores true. Both then dismiss the
 * dialog and notify onResult, in that order.
 */
public final class GlobalToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ChooseMlFragment owner;

    @Override
    public final void onClick(View view) {
        // Stores which Mobile Legends build is chosen, then closes the dialog
        switch (kind) {
            case 0: {
                ChooseMlFragment fragment = this.owner;
                RoleCounter prefManager = fragment.prefManager.getValue();
                prefManager.getEditor().putBoolean("spIsMLGlobal", false);
                prefManager.getEditor().apply();
                fragment.dismiss();
                fragment.onResult.invoke();
                return;
            }
            default: {
                ChooseMlFragment fragment = this.owner;
                RoleCounter prefManager = fragment.prefManager.getValue();
                prefManager.getEditor().putBoolean("spIsMLGlobal", true);
                prefManager.getEditor().apply();
                fragment.dismiss();
                fragment.onResult.invoke();
                return;
            }
        }
    }

    public GlobalToggleClickListener(ChooseMlFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
