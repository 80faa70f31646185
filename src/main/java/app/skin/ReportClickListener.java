/*
 * Maps the resource entry name that RadioCheckListener leaves in reportType to a ScriptStates
 * reason for sendReport, so the names matched here have to equal the radio buttons' ids for
 * anything to be sent.
 */
package app.skin;

import android.view.View;

/**
 * Kind 0 sends a report for the chosen reason. Any other kind dismisses the dialog and then
 * calls its callback.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportDialogFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ReportDialogFragment fragment = this.owner;
                String type = fragment.reportType;
                // Any other reportType sends nothing.
                switch (type) {
                    case "rbDownload":
                        // This branch does not dismiss the dialog itself, and each matched reason
                        // returns right after sendReport.
                        fragment.sendReport(ScriptStates.REASON_DOWNLOAD);
                        return;
                    case "rbApply":
                        fragment.sendReport(ScriptStates.REASON_APPLY);
                        return;
                    case "rbCrash":
                        fragment.sendReport(ScriptStates.REASON_CRASH);
                        return;
                    default:
                        return;
                }
            }
            default: {
                ReportDialogFragment fragment = this.owner;
                fragment.dismiss();
                fragment.getCallback().invoke();
                return;
            }
        }
    }

    public ReportClickListener(ReportDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
