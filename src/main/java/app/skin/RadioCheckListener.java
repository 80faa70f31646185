package app.skin;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import ads.InterstitialAds;

/**
 * ReportClickListener matches the stored entry names such as rbDownload, so renaming those radio
 * ids changes which report is sent.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportDialogFragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ReportDialogFragment fragment = this.owner;
        InterstitialAds instance = InterstitialAds.INSTANCE;
        Context context = fragment.requireContext();
        FragmentActivity requireActivity = fragment.requireActivity();
        // An interstitial ad load is requested on every selection change, before the reason is
        // stored.
        instance.load(context, requireActivity, fragment.getAdRequest(), fragment.getInterstitialRequest(), fragment.getPrefManagerCommon(), "interstisial_all_dialog", UnitCallbackG.INSTANCE);
        // Remember the chosen report reason by its resource entry name
        String resourceEntryName = fragment.getResources().getResourceEntryName(i);
        fragment.reportType = resourceEntryName;
    }

    public RadioCheckListener(ReportDialogFragment reportDialogFragment) {
        this.owner = reportDialogFragment;
    }
}
