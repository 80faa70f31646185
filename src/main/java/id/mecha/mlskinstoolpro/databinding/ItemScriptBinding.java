// The view binding of res/layout/item_script.xml, written in the shape that the view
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
 * Holds the CardView root with one ShapeableImageView image and one title TextView.
 */
public final class ItemScriptBinding {
    private final CardView rootView;

    public final ShapeableImageView image;
    public final TextView title;

    /**
     * Takes the views as given; only bind checks that they exist in the layout.
     */
    public ItemScriptBinding(CardView rootView, ShapeableImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached item: no parent supplies layout params and nothing is attached.
     */
    public static ItemScriptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScriptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_script, parent, false);
        // parent must be non-null here; addView runs only after the full tree is inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScriptBinding bind(View rootView) {
        int id;
        // Looks up image, then title; the id of the first null lookup is what the exception
        // reports.
        missingId: {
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
            // Both views were found; casting the root to CardView throws ClassCastException if the
            // layout root is another type.
            return new ItemScriptBinding((CardView) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
