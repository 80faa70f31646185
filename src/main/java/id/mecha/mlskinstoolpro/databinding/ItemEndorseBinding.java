// The view binding of res/layout/item_endorse.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import id.mecha.mlskinstoolpro.R;

/**
 * The CardView root holds a title, a description and a ShapeableImageView image, all three
 * required by bind.
 */
public final class ItemEndorseBinding {
    /**
     * The root of the inflated tree, returned by getRoot; this is what a container should add, not
     * the child views.
     */
    private final CardView rootView;

    public final TextView description;
    public final ShapeableImageView image;
    public final TextView title;

    public ItemEndorseBinding(CardView rootView, TextView description, ShapeableImageView image, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent, so layout_
     * attributes on the root are not applied by a container.
     */
    public static ItemEndorseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEndorseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_endorse, parent, false);
        // Needs a non-null parent when true; addView is called only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEndorseBinding bind(View rootView) {
        int id;
        // Checks description, image and title in that order; the first null lookup leaves the
        // block with id set to that view's id.
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ShapeableImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // All three views exist here; a root that is not a CardView fails with
            // ClassCastException at this cast.
            return new ItemEndorseBinding((CardView) rootView, description, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
