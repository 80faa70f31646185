// The view binding of res/layout/item_start_app_ad.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import id.mecha.mlskinstoolpro.R;

/**
 * The ConstraintLayout root holds a call Button, a title, a description and an image, all
 * required.
 */
public final class ItemStartAppAdBinding {
    private final ConstraintLayout rootView;

    /**
     * The Button found by the call id; bind fails if the layout has none.
     */
    public final Button call;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public ItemStartAppAdBinding(ConstraintLayout rootView, Button call, TextView description, ImageView image, TextView title) {
        this.rootView = rootView;
        this.call = call;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is detached and its layout_
     * attributes are not applied by a container.
     */
    public static ItemStartAppAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStartAppAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the item root; the parent is used for layout
        // params only.
        View root = inflater.inflate(R.layout.item_start_app_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStartAppAdBinding bind(View rootView) {
        int id;
        // Searches call, description, image, title in this order; a layout missing both
        // description and title reports description because it is reached first.
        missingId: {
            id = R.id.call;
            Button call = rootView.findViewById(id);
            if (call == null) {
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
            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // four lookups have passed.
            return new ItemStartAppAdBinding((ConstraintLayout) rootView, call, description, image, title);
        }
        // id is the last value set before the break, so getResourceName names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
