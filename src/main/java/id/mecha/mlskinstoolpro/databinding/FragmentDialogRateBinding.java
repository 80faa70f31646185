// The view binding of res/layout/fragment_dialog_rate.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the rate dialog layout, exposing its two buttons and LinearLayout root. Both buttons are
 * guaranteed non-null when the binding comes from inflate or bind.
 */
public final class FragmentDialogRateBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnLater;
    public final AppCompatButton btnRate;

    public FragmentDialogRateBinding(LinearLayout rootView, AppCompatButton btnLater, AppCompatButton btnRate) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnRate = btnRate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached with parent used only for layout params, and attached with
     * addView only on request. attachToParent true with a null parent throws a
     * NullPointerException.
     */
    public static FragmentDialogRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogRateBinding bind(View rootView) {
        int id;
        // btnLater is checked before btnRate, so if both are missing the error names btnLater,
        // because id still holds the ID of the first failed lookup.
        missingId: {
            id = R.id.btnLater;
            AppCompatButton btnLater = rootView.findViewById(id);
            if (btnLater == null) {
                break missingId;
            }
            id = R.id.btnRate;
            AppCompatButton btnRate = rootView.findViewById(id);
            if (btnRate == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentDialogRateBinding((LinearLayout) rootView, btnLater, btnRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
