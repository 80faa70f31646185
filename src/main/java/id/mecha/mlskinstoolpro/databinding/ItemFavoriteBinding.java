// The view binding of res/layout/item_favorite.xml, written in the shape that the view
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
 * Holds the CardView root plus one ShapeableImageView background and one title TextView.
 */
public final class ItemFavoriteBinding {
    private final CardView rootView;

    public final ShapeableImageView imgBackground;
    public final TextView title;

    /**
     * Stores the given views as they are without checks; bind is the path that guarantees none is
     * null.
     */
    public ItemFavoriteBinding(CardView rootView, ShapeableImageView imgBackground, TextView title) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params, adds the root by hand if asked, then binds the
     * root so the lookups run on the new tree.
     */
    public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavoriteBinding bind(View rootView) {
        int id;
        // With only two required views, the block breaks at imgBackground if it is absent, or at
        // title otherwise; a layout missing both reports imgBackground.
        missingId: {
            id = R.id.imgBackground;
            ShapeableImageView imgBackground = rootView.findViewById(id);
            if (imgBackground == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new ItemFavoriteBinding((CardView) rootView, imgBackground, title);
        }
        // Only reached by a break; getResourceName maps the stored id back to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
