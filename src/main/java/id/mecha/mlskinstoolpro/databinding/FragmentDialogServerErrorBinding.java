// The view binding of res/layout/fragment_dialog_server_error.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the server-error dialog layout: one button, a Lottie view and two text views under a
 * MaterialCardView root, which getRoot returns typed as MaterialCardView.
 */
public final class FragmentDialogServerErrorBinding {
    private final MaterialCardView rootView;

    public final AppCompatButton btnUpdate;
    public final LottieAnimationView lootie;
    public final TextView tvDescription;
    public final TextView tvSize;

    public FragmentDialogServerErrorBinding(MaterialCardView rootView, AppCompatButton btnUpdate, LottieAnimationView lootie, TextView tvDescription, TextView tvSize) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.lootie = lootie;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static FragmentDialogServerErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so parent only supplies layout params, then added to parent
     * when attachToParent is true. A null parent with true throws a NullPointerException.
     */
    public static FragmentDialogServerErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_server_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogServerErrorBinding bind(View rootView) {
        int id;
        // The lookups go btnUpdate, lootie, tvDescription, tvSize, and the first null leaves its
        // ID in id. For example, a layout without tvDescription fails with that ID, and tvSize is
        // never checked.
        missingId: {
            id = R.id.btnUpdate;
            AppCompatButton btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.lootie;
            LottieAnimationView lootie = rootView.findViewById(id);
            if (lootie == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvSize;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }
            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new FragmentDialogServerErrorBinding((MaterialCardView) rootView, btnUpdate, lootie, tvDescription, tvSize);
        }
        // Turns the ID of the first missing view into a readable resource name, so the
        // NullPointerException says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
