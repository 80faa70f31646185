// The view binding of res/layout/fragment_dialog_no_connection.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the no-connection dialog layout, whose root is a MaterialCardView instead of a
 * LinearLayout, and exposes its two buttons, inner LinearLayout, Lottie view and two text views as
 * final fields. getRoot returns the card typed as MaterialCardView.
 */
public final class FragmentDialogNoConnectionBinding {
    private final MaterialCardView rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnInstall;
    public final LinearLayout linearLayout;
    public final LottieAnimationView lootie;
    public final TextView tvDescription;
    public final TextView tvSize;

    public FragmentDialogNoConnectionBinding(MaterialCardView rootView, AppCompatButton btnCancel, AppCompatButton btnInstall, LinearLayout linearLayout, LottieAnimationView lootie, TextView tvDescription, TextView tvSize) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnInstall = btnInstall;
        this.linearLayout = linearLayout;
        this.lootie = lootie;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static FragmentDialogNoConnectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so parent only supplies layout params, then added by hand if
     * attachToParent is true. A true flag with a null parent throws a NullPointerException.
     */
    public static FragmentDialogNoConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_no_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogNoConnectionBinding bind(View rootView) {
        int id;
        // The six views are looked up in declaration order, and id is overwritten before each
        // lookup. If, say, linearLayout is missing, the break leaves id at R.id.linearLayout and
        // the two buttons found earlier are discarded.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnInstall;
            AppCompatButton btnInstall = rootView.findViewById(id);
            if (btnInstall == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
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
            // The cast requires the inflated or supplied root to be a MaterialCardView. Any other
            // root type throws ClassCastException after all six lookups succeed.
            return new FragmentDialogNoConnectionBinding((MaterialCardView) rootView, btnCancel, btnInstall, linearLayout, lootie, tvDescription, tvSize);
        }
        // Converts the ID of the first missing view into its resource name, so the
        // NullPointerException text identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
