package app.skin;

import android.view.View;

import app.role.RoleCounter;

/**
 * Kind 0 stores false under spIsMLGlobal and any other kind stores true. Both then call f(false,
 * false) and notify onResult, in that order.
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
                RoleCounter storeGlobal = (RoleCounter) fragment.repository.getValue();
                storeGlobal.getEditor().putBoolean("spIsMLGlobal", false);
                storeGlobal.getEditor().apply();
                fragment.dismiss();
                fragment.onResult.invoke();
                return;
            }
            default: {
                ChooseMlFragment fragment = this.owner;
                RoleCounter storeGlobal = (RoleCounter) fragment.repository.getValue();
                storeGlobal.getEditor().putBoolean("spIsMLGlobal", true);
                storeGlobal.getEditor().apply();
                fragment.dismiss();
                fragment.onResult.invoke();
                return;
            }
        }
    }

    public GlobalToggleClickListener(ChooseMlFragment chooseMlFragment, int i) {
        this.kind = i;
        this.owner = chooseMlFragment;
    }
}
