// The view binding of res/layout/item_ad_native_startio_big.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds the root and four child views of the inflated layout; bind finds them once, so callers
 * read the fields instead of searching the view tree again.
 */
public final class ItemAdNativeStartioBigBinding {
    /**
     * Kept private and handed out only through getRoot; it is the very view passed to bind, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;

    public final Button btnCta;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public ItemAdNativeStartioBigBinding(LinearLayout rootView, Button btnCta, TextView description, ImageView image, TextView title) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAdNativeStartioBigBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root gets no layout params from a container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    public static ItemAdNativeStartioBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that LayoutInflater returns the layout's own root
        // rather than the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_ad_native_startio_big, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAdNativeStartioBigBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id at the first view not found;
        // for example, a layout lacking description stops with id equal to R.id.description, and
        // image and title are never searched.
        missingId: {
            id = R.id.btnCta;
            Button btnCta = rootView.findViewById(id);
            if (btnCta == null) {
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
            return new ItemAdNativeStartioBigBinding((LinearLayout) rootView, btnCta, description, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
