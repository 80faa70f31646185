// The view binding of res/layout/item_tutorial.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import id.mecha.mlskinstoolpro.R;

/**
 * The ConstraintLayout root holds an AppCompatImageView, a ShapeableImageView and a TextView, all
 * required by bind.
 */
public final class ItemTutorialBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView appCompatImageView;
    public final ShapeableImageView ivTutorial;
    public final TextView tvTutorial;

    /**
     * Stores the references without checks; bind is the path that guarantees none of them is null.
     */
    public ItemTutorialBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, ShapeableImageView ivTutorial, TextView tvTutorial) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.ivTutorial = ivTutorial;
        this.tvTutorial = tvTutorial;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached item with no parent.
     */
    public static ItemTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the result is this item's root; attaching, when asked,
        // happens by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTutorialBinding bind(View rootView) {
        int id;
        // Three lookups run, appCompatImageView then ivTutorial then tvTutorial; the first null
        // one leaves the block with its id in id.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = R.id.ivTutorial;
            ShapeableImageView ivTutorial = rootView.findViewById(id);
            if (ivTutorial == null) {
                break missingId;
            }
            id = R.id.tvTutorial;
            TextView tvTutorial = rootView.findViewById(id);
            if (tvTutorial == null) {
                break missingId;
            }
            // Only reached when all three views were found; the cast needs a ConstraintLayout root
            // or throws ClassCastException.
            return new ItemTutorialBinding((ConstraintLayout) rootView, appCompatImageView, ivTutorial, tvTutorial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so every binding returned by bind has all fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
