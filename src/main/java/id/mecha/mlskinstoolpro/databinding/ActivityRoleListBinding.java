// The view binding of res/layout/activity_role_list.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds the seven views of activity_role_list. Its field names and types match the hero list
 * binding, but the layout it inflates is activity_role_list.
 */
public final class ActivityRoleListBinding {
    /**
     * Set from bind's cast of the passed view to NestedScrollView, which happens after every id
     * lookup. A wrong root type therefore shows up as ClassCastException rather than as the
     * missing-view error.
     */
    private final NestedScrollView rootView;

    public final Guideline guideline6;
    public final AppCompatImageView ivBack;
    public final LottieAnimationView lootieEmpty;
    public final ShimmerFrameLayout mShimmerViewContainer;
    public final RecyclerView rvHeros;
    public final SearchView search;
    public final TextView tvRole;

    /**
     * Nothing is checked here; only bind guarantees that the fields are non-null.
     */
    public ActivityRoleListBinding(NestedScrollView rootView, Guideline guideline6, AppCompatImageView ivBack, LottieAnimationView lootieEmpty, ShimmerFrameLayout mShimmerViewContainer, RecyclerView rvHeros, SearchView search, TextView tvRole) {
        this.rootView = rootView;
        this.guideline6 = guideline6;
        this.ivBack = ivBack;
        this.lootieEmpty = lootieEmpty;
        this.mShimmerViewContainer = mShimmerViewContainer;
        this.rvHeros = rvHeros;
        this.search = search;
        this.tvRole = tvRole;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout params stay unset until the caller
     * adds it somewhere.
     */
    public static ActivityRoleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand with addView after an inflate that never attaches. Setting
        // attachToParent to true therefore requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_role_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seven ids one by one, recording each in id first. On the first null, the break
     * leaves the labelled block and the code below reports that id. With ivBack absent, for
     * example, lookups stop right after guideline6 and the message names ivBack's resource.
     */
    public static ActivityRoleListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.guideline6;
            Guideline guideline6 = rootView.findViewById(id);
            if (guideline6 == null) {
                break missingId;
            }
            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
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
            id = R.id.rvHeros;
            RecyclerView rvHeros = rootView.findViewById(id);
            if (rvHeros == null) {
                break missingId;
            }
            id = R.id.search;
            SearchView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            id = R.id.tvRole;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }
            // Reached only when all seven views were found.
            return new ActivityRoleListBinding((NestedScrollView) rootView, guideline6, ivBack, lootieEmpty, mShimmerViewContainer, rvHeros, search, tvRole);
        }
        // getResourceName gives the package:id/entry form of the id left behind by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
