// The view binding of res/layout/fragment_home.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the home screen layout: an empty-state Lottie view, a ShimmerFrameLayout and a
 * RecyclerView, held as final fields under a FrameLayout root.
 */
public final class FragmentHomeBinding {
    private final FrameLayout rootView;

    public final LottieAnimationView lootieEmpty;
    public final ShimmerFrameLayout mShimmerViewContainer;
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(FrameLayout rootView, LottieAnimationView lootieEmpty, ShimmerFrameLayout mShimmerViewContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.lootieEmpty = lootieEmpty;
        this.mShimmerViewContainer = mShimmerViewContainer;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without parent layout params and unattached.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached with parent used only for layout params, then added to parent
     * when attachToParent is true. A true flag with a null parent throws a NullPointerException.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        // The lookups go lootieEmpty, mShimmerViewContainer, recyclerView, each writing its ID to
        // id first. A break therefore reports the first missing view, e.g. mShimmerViewContainer
        // if the shimmer container is absent, even when the recycler also is.
        missingId: {
            id = R.id.lootieEmpty;
            LottieAnimationView lootieEmpty = rootView.findViewById(id);
            if (lootieEmpty == null) {
                break missingId;
            }
            id = R.id.mShimmerViewContainer;
            ShimmerFrameLayout mShimmerViewContainer = rootView.findViewById(id);
            if (mShimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // This line is reached only when all three views exist. A root that is not a
            // FrameLayout throws ClassCastException.
            return new FragmentHomeBinding((FrameLayout) rootView, lootieEmpty, mShimmerViewContainer, recyclerView);
        }
        // Converts the ID left in id to its "package:type/entry" name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
