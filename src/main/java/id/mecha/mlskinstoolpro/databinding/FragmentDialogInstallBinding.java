// The view binding of res/layout/fragment_dialog_install.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.airbnb.lottie.LottieAnimationView;
import id.mecha.mlskinstoolpro.R;

/**
 * Holds final references to the eight views of the install dialog layout, from the Lottie
 * animation to the percent text, plus the LinearLayout root. Obtain it through inflate or bind so
 * that every view is checked for presence first, because the constructor accepts nulls without
 * complaint.
 */
public final class FragmentDialogInstallBinding {
    private final LinearLayout rootView;

    public final LottieAnimationView animationView;
    public final FrameLayout frameLayoutBig;
    public final FrameLayout frameLayoutSmall;
    public final AppCompatButton primaryButton;
    public final ProgressBar progressBar;
    public final AppCompatButton secondaryButton;
    public final TextView statusText;
    public final TextView tvPercent;

    public FragmentDialogInstallBinding(LinearLayout rootView, LottieAnimationView animationView, FrameLayout frameLayoutBig, FrameLayout frameLayoutSmall, AppCompatButton primaryButton, ProgressBar progressBar, AppCompatButton secondaryButton, TextView statusText, TextView tvPercent) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.frameLayoutBig = frameLayoutBig;
        this.frameLayoutSmall = frameLayoutSmall;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.tvPercent = tvPercent;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes of the root have no parent to resolve
     * against and the root is left unattached.
     */
    public static FragmentDialogInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so parent only provides layout params, and addView
     * is then run only when attachToParent is true. If attachToParent is true and parent is null,
     * the call throws a NullPointerException.
     */
    public static FragmentDialogInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogInstallBinding bind(View rootView) {
        int id;
        // The lookups run in field order, from animationView to tvPercent, and stop at the first
        // null. At that point id still holds the ID of the missing view rather than the last one
        // declared, so the error names the real culprit.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.frameLayoutBig;
            FrameLayout frameLayoutBig = rootView.findViewById(id);
            if (frameLayoutBig == null) {
                break missingId;
            }
            id = R.id.frameLayoutSmall;
            FrameLayout frameLayoutSmall = rootView.findViewById(id);
            if (frameLayoutSmall == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            AppCompatButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            AppCompatButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tvPercent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }
            // This line is reached only after all eight lookups returned views. If the root is not
            // a LinearLayout, it throws ClassCastException even though every child exists.
            return new FragmentDialogInstallBinding((LinearLayout) rootView, animationView, frameLayoutBig, frameLayoutSmall, primaryButton, progressBar, secondaryButton, statusText, tvPercent);
        }
        // getResourceName turns the int ID into a "package:type/entry" string. For example, the
        // message ends in ":id/progressBar" when the progress bar is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
