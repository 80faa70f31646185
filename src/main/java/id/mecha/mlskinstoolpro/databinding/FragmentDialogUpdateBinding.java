// The view binding of res/layout/fragment_dialog_update.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the update dialog layout, holding its two buttons and the version text view under a
 * LinearLayout root. The fields are final and are non-null when the binding comes from inflate or
 * bind.
 */
public final class FragmentDialogUpdateBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnLater;
    public final AppCompatButton btnUpdate;
    public final TextView tvVersion;

    public FragmentDialogUpdateBinding(LinearLayout rootView, AppCompatButton btnLater, AppCompatButton btnUpdate, TextView tvVersion) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.tvVersion = tvVersion;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, using parent only for layout params, and added
     * afterwards only on request. attachToParent true with a null parent throws a
     * NullPointerException.
     */
    public static FragmentDialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogUpdateBinding bind(View rootView) {
        int id;
        // The three lookups run in declaration order. The first null stops the checks, and id
        // keeps that view's ID for the error message, e.g. R.id.tvVersion when only the version
        // text is missing.
        missingId: {
            id = R.id.btnLater;
            AppCompatButton btnLater = rootView.findViewById(id);
            if (btnLater == null) {
                break missingId;
            }
            id = R.id.btnUpdate;
            AppCompatButton btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }
            // This line is reached only after all three views were found. A root that is not a
            // LinearLayout throws ClassCastException.
            return new FragmentDialogUpdateBinding((LinearLayout) rootView, btnLater, btnUpdate, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
