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

public final class FragmentDialogInstallBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnReport;
    public final FrameLayout frameLayoutBig;
    public final FrameLayout frameLayoutSmall;
    public final LottieAnimationView lootieDownload;
    public final ProgressBar progressBar;
    public final TextView tvPercent;
    public final TextView tvStatus;

    public FragmentDialogInstallBinding(LinearLayout rootView, AppCompatButton btnCancel, AppCompatButton btnReport, FrameLayout frameLayoutBig, FrameLayout frameLayoutSmall, LottieAnimationView lootieDownload, ProgressBar progressBar, TextView tvPercent, TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
        this.frameLayoutBig = frameLayoutBig;
        this.frameLayoutSmall = frameLayoutSmall;
        this.lootieDownload = lootieDownload;
        this.progressBar = progressBar;
        this.tvPercent = tvPercent;
        this.tvStatus = tvStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogInstallBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnReport;
            AppCompatButton btnReport = rootView.findViewById(id);
            if (btnReport == null) {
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
            id = R.id.lootieDownload;
            LottieAnimationView lootieDownload = rootView.findViewById(id);
            if (lootieDownload == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvPercent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }
            return new FragmentDialogInstallBinding((LinearLayout) rootView, btnCancel, btnReport, frameLayoutBig, frameLayoutSmall, lootieDownload, progressBar, tvPercent, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
