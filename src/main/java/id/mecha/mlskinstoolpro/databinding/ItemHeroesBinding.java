// The view binding of res/layout/item_heroes.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.imageview.ShapeableImageView;
import id.mecha.mlskinstoolpro.R;

/**
 * The CardView root holds a cardView, two guidelines, a background image and two text views, all
 * of which bind requires.
 */
public final class ItemHeroesBinding {
    private final CardView rootView;

    /**
     * Separate from rootView even though both are CardViews; getRoot returns rootView, while this
     * is whatever view carries the cardView id.
     */
    public final CardView cardView;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final ShapeableImageView imgBackground;
    /**
     * Both text views are required, so a layout without either one fails in bind.
     */
    public final TextView tvDescription;
    public final TextView tvName;

    /**
     * No null checks here; building the class directly skips the guarantee from bind that every
     * field is set.
     */
    public ItemHeroesBinding(CardView rootView, CardView cardView, Guideline guideline2, Guideline guideline3, ShapeableImageView imgBackground, TextView tvDescription, TextView tvName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgBackground = imgBackground;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the returned root is detached and must be added to a container by
     * the caller.
     */
    public static ItemHeroesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeroesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the item's own root; passing true would
        // return the parent instead, and bind would then search the parent's tree.
        View root = inflater.inflate(R.layout.item_heroes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHeroesBinding bind(View rootView) {
        int id;
        // Lookups run cardView, guideline2, guideline3, imgBackground, tvDescription, tvName; if
        // only tvName is missing, five lookups succeed and the sixth breaks with id set to
        // R.id.tvName.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }
            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }
            id = R.id.imgBackground;
            ShapeableImageView imgBackground = rootView.findViewById(id);
            if (imgBackground == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The cast happens only after all six lookups pass; a non-CardView root throws
            // ClassCastException rather than the missing-view exception.
            return new ItemHeroesBinding((CardView) rootView, cardView, guideline2, guideline3, imgBackground, tvDescription, tvName);
        }
        // A break lands here with id naming the view not found; getResourceName gives its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
