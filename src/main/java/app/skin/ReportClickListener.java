package app.skin;

import android.view.View;

/**
 * Kind 0 sends a report for the chosen reason. Any other kind calls f(false, false) and then
 * storeProvider.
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
                // The hash only narrows the case, and equals confirms it, because different
                // strings can share a hash. Any other reportType sends nothing.
                switch (type.hashCode()) {
                    case -472118568:
                        if (type.equals("rbDownload")) {
                            fragment.sendReport("gagal download");
                            return;
                        }
                        return;
                    case 965337886:
                        if (type.equals("rbApply")) {
                            fragment.sendReport("gagal pasang");
                            return;
                        }
                        return;
                    case 967230295:
                        if (type.equals("rbCrash")) {
                            fragment.sendReport("rusak");
                            return;
                        }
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

    public ReportClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.kind = i;
        this.owner = reportDialogFragment;
    }
}
