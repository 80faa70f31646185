// The view binding of res/layout/fragment_dialog_choose_ml.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds seven views of fragment_dialog_choose_ml under a MaterialCardView root. bind builds it
 * only when every one of them is present.
 */
public final class FragmentDialogChooseMlBinding {
    /**
     * Set through bind's cast to MaterialCardView after the lookups, so a different top element
     * fails there with ClassCastException.
     */
    private final MaterialCardView rootView;

    public final AppCompatButton btnGlobal;
    public final AppCompatButton btnVietnam;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final AppCompatImageView lootie;
    public final TextView tvDescription;
    public final TextView tvSize;

    /**
     * Stores the views as passed; no null check happens here.
     */
    public FragmentDialogChooseMlBinding(MaterialCardView rootView, AppCompatButton btnGlobal, AppCompatButton btnVietnam, FrameLayout frameLayout, LinearLayout linearLayout, AppCompatImageView lootie, TextView tvDescription, TextView tvSize) {
        this.rootView = rootView;
        this.btnGlobal = btnGlobal;
        this.btnVietnam = btnVietnam;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.lootie = lootie;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller decides where the root goes, for example as a
     * dialog's content.
     */
    public static FragmentDialogChooseMlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it afterwards when asked, which needs a non-null
     * parent.
     */
    public static FragmentDialogChooseMlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_choose_ml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnGlobal, btnVietnam, frameLayout, linearLayout, lootie, tvDescription and tvSize in
     * that order, recording each id before its lookup so that a break leaves the missing one in
     * id. lootie is stored as an AppCompatImageView, so a view of another type under that id
     * throws ClassCastException at its assignment. If tvDescription is missing, the message names
     * R.id.tvDescription.
     */
    public static FragmentDialogChooseMlBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnGlobal;
            AppCompatButton btnGlobal = rootView.findViewById(id);
            if (btnGlobal == null) {
                break missingId;
            }
            id = R.id.btnVietnam;
            AppCompatButton btnVietnam = rootView.findViewById(id);
            if (btnVietnam == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.lootie;
            AppCompatImageView lootie = rootView.findViewById(id);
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
            // Reached only when all seven views were found.
            return new FragmentDialogChooseMlBinding((MaterialCardView) rootView, btnGlobal, btnVietnam, frameLayout, linearLayout, lootie, tvDescription, tvSize);
        }
        // Reached only after a break; the resource name identifies the first view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
