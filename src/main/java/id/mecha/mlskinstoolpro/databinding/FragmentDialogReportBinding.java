// The view binding of res/layout/fragment_dialog_report.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import id.mecha.mlskinstoolpro.R;

/**
 * Binds the report dialog layout: two buttons, a frame layout, a progress bar, a radio group and
 * three radio buttons, all as final fields under a LinearLayout root. Construct it through inflate
 * or bind, because the constructor checks nothing.
 */
public final class FragmentDialogReportBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnReport;
    public final FrameLayout frameLayout;
    public final ProgressBar progress;
    public final RadioGroup radioGrup;
    public final RadioButton rbApply;
    public final RadioButton rbCrash;
    public final RadioButton rbDownload;

    public FragmentDialogReportBinding(LinearLayout rootView, AppCompatButton btnCancel, AppCompatButton btnReport, FrameLayout frameLayout, ProgressBar progress, RadioGroup radioGrup, RadioButton rbApply, RadioButton rbCrash, RadioButton rbDownload) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
        this.frameLayout = frameLayout;
        this.progress = progress;
        this.radioGrup = radioGrup;
        this.rbApply = rbApply;
        this.rbCrash = rbCrash;
        this.rbDownload = rbDownload;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root is inflated with no layout params from a parent and is never
     * attached.
     */
    public static FragmentDialogReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added to parent only when attachToParent is
     * true. attachToParent true with a null parent throws a NullPointerException.
     */
    public static FragmentDialogReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogReportBinding bind(View rootView) {
        int id;
        // The eight lookups run in declaration order, and each one records its ID in id first. The
        // first null breaks out with that ID kept, so for example a missing rbCrash yields a
        // message naming rbCrash even though rbDownload was never looked up.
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
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            // findViewById searches the whole tree under the root. bind therefore only proves that
            // the radio group and the three radio buttons exist, not that the buttons sit inside
            // the group.
            id = R.id.radioGrup;
            RadioGroup radioGrup = rootView.findViewById(id);
            if (radioGrup == null) {
                break missingId;
            }
            id = R.id.rbApply;
            RadioButton rbApply = rootView.findViewById(id);
            if (rbApply == null) {
                break missingId;
            }
            id = R.id.rbCrash;
            RadioButton rbCrash = rootView.findViewById(id);
            if (rbCrash == null) {
                break missingId;
            }
            id = R.id.rbDownload;
            RadioButton rbDownload = rootView.findViewById(id);
            if (rbDownload == null) {
                break missingId;
            }
            // This line is reached only when all eight views were found. A root of any type other
            // than LinearLayout throws ClassCastException.
            return new FragmentDialogReportBinding((LinearLayout) rootView, btnCancel, btnReport, frameLayout, progress, radioGrup, rbApply, rbCrash, rbDownload);
        }
        // Maps the int ID of the first missing view to its "package:type/entry" resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
