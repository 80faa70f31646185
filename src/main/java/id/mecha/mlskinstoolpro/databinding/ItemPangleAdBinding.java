// The view binding of res/layout/item_pangle_ad.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.mecha.mlskinstoolpro.R;

/**
 * The LinearLayout root holds an icon, a title, a description, an action button and a FrameLayout
 * mediaContainer, all required.
 */
public final class ItemPangleAdBinding {
    private final LinearLayout rootView;

    public final Button btnAction;
    public final ImageView imgIcon;
    /**
     * A FrameLayout held for the caller; this class only looks it up and adds nothing to it.
     */
    public final FrameLayout mediaContainer;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public ItemPangleAdBinding(LinearLayout rootView, Button btnAction, ImageView imgIcon, FrameLayout mediaContainer, TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.mediaContainer = mediaContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, producing a detached root with no container layout
     * params.
     */
    public static ItemPangleAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPangleAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; because attach is false, the
        // inflater uses parent just for layout params.
        View root = inflater.inflate(R.layout.item_pangle_ad, parent, false);
        if (attachToParent) {
            // Added after inflation so that the inflater's return value is the item root, which
            // bind needs to search.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPangleAdBinding bind(View rootView) {
        int id;
        // Five lookups in the order btnAction, imgIcon, mediaContainer, tvDescription, tvTitle;
        // each stores its id first so a break reports the first view not found.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.mediaContainer;
            FrameLayout mediaContainer = rootView.findViewById(id);
            if (mediaContainer == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all five views were found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemPangleAdBinding((LinearLayout) rootView, btnAction, imgIcon, mediaContainer, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, such as one ending in id/mediaContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
