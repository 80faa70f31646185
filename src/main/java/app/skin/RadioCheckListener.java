/*
 * Reacts to a newly checked report reason. It first asks InterstitialAds to load an ad with the
 * owner's ad settings, then stores the checked button's resource entry name in reportType.
 * ReportClickListener later matches that name against "rbDownload", "rbApply" and "rbCrash".
 */
package app.skin;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;


import ads.InterstitialAds;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportDialogFragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ReportDialogFragment fragment = this.owner;
        Context context = fragment.requireContext();
        FragmentActivity requireActivity = fragment.requireActivity();
        InterstitialAds.INSTANCE.load(context, requireActivity, fragment.getAdRequest(), fragment.getInterstitialRequest(), fragment.getPrefManagerCommon(), "interstisial_all_dialog", UnitCallbackG.INSTANCE);
        // Remember the chosen report reason by its resource entry name
        fragment.reportType = fragment.getResources().getResourceEntryName(checkedId);
    }

    public RadioCheckListener(ReportDialogFragment reportDialogFragment) {
        this.owner = reportDialogFragment;
    }
}
