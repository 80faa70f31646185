// The view binding of res/layout/fragment_dialog_endorse.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds the five views of fragment_dialog_endorse under a LinearLayout root. bind fills it only
 * after all five ids are found.
 */
public final class FragmentDialogEndorseBinding {
    /**
     * bind casts the passed view to LinearLayout after its lookups, so any other root type ends in
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppCompatButton btnClose;
    public final AppCompatButton btnOpen;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    /**
     * Takes the views as given, unchecked; bind is what guarantees they are non-null.
     */
    public FragmentDialogEndorseBinding(LinearLayout rootView, AppCompatButton btnClose, AppCompatButton btnOpen, TextView description, ImageView image, TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOpen = btnOpen;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must add getRoot() wherever it is shown.
     */
    public static FragmentDialogEndorseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView does the attaching after an inflate that never attaches, so true for attachToParent
     * with a null parent throws NullPointerException.
     */
    public static FragmentDialogEndorseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_endorse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnClose, btnOpen, description, image and title in that order, storing each id first,
     * so the first null leaves the block with that id. For example, a layout that lacks image gets
     * as far as description, then throws with image's resource name.
     */
    public static FragmentDialogEndorseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnOpen;
            AppCompatButton btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new FragmentDialogEndorseBinding((LinearLayout) rootView, btnClose, btnOpen, description, image, title);
        }
        // Reached only by a break; getResourceName gives the package:id/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
