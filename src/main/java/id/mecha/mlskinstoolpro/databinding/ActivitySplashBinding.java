// The view binding of res/layout/activity_splash.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import id.mecha.mlskinstoolpro.R;

/**
 * Binding of activity_splash that holds no child views, only the ConstraintLayout root.
 */
public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;


    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null, because addView is called on it after
     * an inflate that never attaches.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is looked up here, so no missing-view error can occur. The only failure is a
     * ClassCastException when rootView is not a ConstraintLayout.
     */
    public static ActivitySplashBinding bind(View rootView) {
        return new ActivitySplashBinding((ConstraintLayout) rootView);
    }
}
