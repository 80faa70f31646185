// The view binding of res/layout/activity_main.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import eightbitlab.com.blurview.BlurView;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds blurView, bottomNav and frameContainer from activity_main under a ConstraintLayout root.
 * bind is the only place where the three are checked for null.
 */
public final class ActivityMainBinding {
    private final ConstraintLayout rootView;

    public final BlurView blurView;
    public final BottomNavigationView bottomNav;
    public final FrameLayout frameContainer;

    /**
     * Sets the fields exactly as given, with no checks.
     */
    public ActivityMainBinding(ConstraintLayout rootView, BlurView blurView, BottomNavigationView bottomNav, FrameLayout frameContainer) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.bottomNav = bottomNav;
        this.frameContainer = frameContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the caller must put getRoot() on screen itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches with addView after an inflate that never attaches, so true for attachToParent needs
     * a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the three ids in order, updating id before each lookup, so a null breaks to the error
     * below with that id. If bottomNav is missing, blurView has already been found, id equals
     * R.id.bottomNav and the message names it.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = rootView.findViewById(id);
            if (blurView == null) {
                break missingId;
            }
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.frameContainer;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            return new ActivityMainBinding((ConstraintLayout) rootView, blurView, bottomNav, frameContainer);
        }
        // Reached only through a break; the message carries the id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
