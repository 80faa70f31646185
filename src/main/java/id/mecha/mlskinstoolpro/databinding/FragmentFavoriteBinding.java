// The view binding of res/layout/fragment_favorite.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the favorite screen layout: a Lottie view and a RecyclerView under a FrameLayout root,
 * exposed as final fields.
 */
public final class FragmentFavoriteBinding {
    private final FrameLayout rootView;

    public final LottieAnimationView lottie;
    public final RecyclerView recyclerView;

    public FragmentFavoriteBinding(FrameLayout rootView, LottieAnimationView lottie, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so parent only shapes the layout params, and addView runs
     * only when attachToParent is true. A null parent with true throws a NullPointerException.
     */
    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavoriteBinding bind(View rootView) {
        int id;
        // lottie is checked before recyclerView. id always holds the ID of the lookup that failed,
        // so the message names exactly one view, the first missing one.
        missingId: {
            id = R.id.lottie;
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new FragmentFavoriteBinding((FrameLayout) rootView, lottie, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
