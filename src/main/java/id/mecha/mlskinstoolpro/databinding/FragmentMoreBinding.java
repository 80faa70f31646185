// The view binding of res/layout/fragment_more.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the "more" screen layout, exposing a frame layout, six LinearLayout rows and a description
 * text view under a NestedScrollView root. getRoot returns the scroll view typed as
 * NestedScrollView.
 */
public final class FragmentMoreBinding {
    private final NestedScrollView rootView;

    public final FrameLayout frameLayout;
    public final LinearLayout llChangeLanguage;
    public final LinearLayout llChangeTheme;
    public final LinearLayout llFeedback;
    public final LinearLayout llOtherApp;
    public final LinearLayout llRateApp;
    public final LinearLayout llShareApp;
    public final TextView tvDescApp;

    public FragmentMoreBinding(NestedScrollView rootView, FrameLayout frameLayout, LinearLayout llChangeLanguage, LinearLayout llChangeTheme, LinearLayout llFeedback, LinearLayout llOtherApp, LinearLayout llRateApp, LinearLayout llShareApp, TextView tvDescApp) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.llChangeLanguage = llChangeLanguage;
        this.llChangeTheme = llChangeTheme;
        this.llFeedback = llFeedback;
        this.llOtherApp = llOtherApp;
        this.llRateApp = llRateApp;
        this.llShareApp = llShareApp;
        this.tvDescApp = tvDescApp;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither given parent layout params nor attached.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false so parent only supplies layout params, then
     * attached by addView when requested. attachToParent true with a null parent throws a
     * NullPointerException.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoreBinding bind(View rootView) {
        int id;
        // The eight lookups run in declaration order and stop at the first null, with id still
        // holding that view's ID. For example, a layout lacking llFeedback reports llFeedback, and
        // the four later views are never looked up.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.llChangeLanguage;
            LinearLayout llChangeLanguage = rootView.findViewById(id);
            if (llChangeLanguage == null) {
                break missingId;
            }
            id = R.id.llChangeTheme;
            LinearLayout llChangeTheme = rootView.findViewById(id);
            if (llChangeTheme == null) {
                break missingId;
            }
            id = R.id.llFeedback;
            LinearLayout llFeedback = rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }
            id = R.id.llOtherApp;
            LinearLayout llOtherApp = rootView.findViewById(id);
            if (llOtherApp == null) {
                break missingId;
            }
            id = R.id.llRateApp;
            LinearLayout llRateApp = rootView.findViewById(id);
            if (llRateApp == null) {
                break missingId;
            }
            id = R.id.llShareApp;
            LinearLayout llShareApp = rootView.findViewById(id);
            if (llShareApp == null) {
                break missingId;
            }
            id = R.id.tvDescApp;
            TextView tvDescApp = rootView.findViewById(id);
            if (tvDescApp == null) {
                break missingId;
            }
            // This line is reached only after every lookup succeeded. The cast throws
            // ClassCastException if the root is not a NestedScrollView.
            return new FragmentMoreBinding((NestedScrollView) rootView, frameLayout, llChangeLanguage, llChangeTheme, llFeedback, llOtherApp, llRateApp, llShareApp, tvDescApp);
        }
        // Maps the ID of the first missing view to its resource name, so the NullPointerException
        // names the absent view instead of showing a bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
