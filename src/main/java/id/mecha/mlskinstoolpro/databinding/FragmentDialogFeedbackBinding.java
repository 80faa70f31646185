// The view binding of res/layout/fragment_dialog_feedback.xml, written in the shape that the view
// binding plugin generates (this build has no such plugin).
package id.mecha.mlskinstoolpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import id.mecha.mlskinstoolpro.R;

/**
 * Gives direct, typed access to the root and the three views of the feedback dialog layout, so
 * callers need no findViewById calls of their own. Build it through inflate or bind, because the
 * constructor itself does not check its arguments for null.
 */
public final class FragmentDialogFeedbackBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSend;
    public final EditText etFeedback;

    public FragmentDialogFeedbackBinding(LinearLayout rootView, AppCompatButton btnCancel, AppCompatButton btnSend, EditText etFeedback) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false, so the parent only supplies layout params
     * and the root is added by hand afterwards when requested. Passing true with a null parent
     * fails at parent.addView with a NullPointerException.
     */
    public static FragmentDialogFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogFeedbackBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before the null test, so a break leaves id naming the
        // first missing view. For example, if btnSend is absent, the exception message ends with
        // the resource name of that ID, such as the package followed by ":id/btnSend".
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSend;
            AppCompatButton btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.etFeedback;
            EditText etFeedback = rootView.findViewById(id);
            if (etFeedback == null) {
                break missingId;
            }
            // This line is reached only when all three lookups succeed. A root that is not a
            // LinearLayout still throws ClassCastException here.
            return new FragmentDialogFeedbackBinding((LinearLayout) rootView, btnCancel, btnSend, etFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
