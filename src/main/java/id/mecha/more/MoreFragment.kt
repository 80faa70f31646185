/*
 * Builds a settings-style "more" screen: it shows an app description from preferences, loads a
 * native ad into a frame, and wires rows that open language settings, a theme picker, a share
 * chooser, store pages and a feedback dialog. Two view bindings are created in onCreateView and
 * cleared in onDestroyView. onViewCreated fills the static parts, and onResume attaches the ad and
 * the click listeners. Both binding getters are only usable between onCreateView and
 * onDestroyView.
 */
package id.mecha.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.InterstitialAds
import id.mecha.mlskinstoolpro.databinding.ItemAdNativeStartioSmallBinding
import id.mecha.mlskinstoolpro.databinding.FragmentMoreBinding
import app.feedback.FeedbackDialogFragment
import ads2.NativeAdHelper
import org.koin.android.ext.android.inject
import app.commons.PrefManager
import app.util2.applyStatusBarTheme
import util.ThemeChoiceListener
import util.BrowserUtil.fragmentTag
import util.BrowserUtil.openStorePage
import util.BrowserUtil.showMessage

@Keep
class MoreFragment : Fragment() {
    private var _binding : FragmentMoreBinding? = null
    /**
     * The cast throws if read while _binding is null, so only call it during the view lifecycle.
     */
    private val binding get() = _binding as FragmentMoreBinding
    private var _adNativeStartIoSmall: ItemAdNativeStartioSmallBinding? = null
    /**
     * This layout is inflated on its own rather than taken from the main layout, and it is handed
     * to NativeAdHelper together with binding.frameLayout.
     */
    private val bindingNativeStartIoSmall get() = _adNativeStartIoSmall as ItemAdNativeStartioSmallBinding
    private val prefManagerCommon: PrefManager by inject()

    private fun initView(){
        activity?.let {
            it.applyStatusBarTheme(requireContext())
        }
        // Falls back to the given default when "spDescApp" was never stored.
        binding.tvDescApp.text = prefManagerCommon.prefs.getString("spDescApp", "")
    }

    private fun setupView(){
        val binding = binding

        // Runs on every resume, so the ad is requested again each time. The listeners below are
        // simply replaced, since setOnClickListener keeps only the latest one.
        NativeAdHelper.loadNativeAd(
            requireContext(),
            bindingNativeStartIoSmall,
            prefManagerCommon,
            "native_dialog" ,
            requireActivity(), null,
            binding.frameLayout, {},{}
        )

        binding.llChangeLanguage.setOnClickListener {
            changeLanguage(requireContext())
        }
        binding.llChangeTheme.setOnClickListener {
            changeTheme(requireContext(),requireActivity())
        }
        binding.llShareApp.setOnClickListener {
            shareApp(requireContext())
        }
        binding.llRateApp.setOnClickListener {
            rateApp(requireContext())
        }
        binding.llOtherApp.setOnClickListener {
            openDeveloperPage(requireContext())
        }

        binding.llFeedback.setOnClickListener {
            // The lambda shows an interstitial ad; when it is invoked is decided by
            // FeedbackDialogFragment.
            val dialog =  FeedbackDialogFragment{
                InterstitialAds.show(requireContext(),requireActivity())
            }
            dialog.show(requireFragmentManager(), fragmentTag(requireContext()))
        }
    }

    private fun changeLanguage(context: Context) {
        // If no activity handles the locale settings action, the failure is only logged and
        // nothing appears to the user.
        val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("changeLanguage",e.message.toString())
        }
    }
    private fun changeTheme(context: Context,activity: FragmentActivity) {
        AlertDialog.Builder(context)
            .apply {
                setTitle("chose Theme")
                val pilihanTema = arrayOf(
                    "Light",
                    "Dark",
                    "System default"
                )
                // The theme in force is the one marked.
                val checked = when (AppCompatDelegate.getDefaultNightMode()) { AppCompatDelegate.MODE_NIGHT_NO -> 0; AppCompatDelegate.MODE_NIGHT_YES -> 1; else -> 2 }
                // The checked index follows the array order above. For example, MODE_NIGHT_YES
                // marks index 1, "Dark", and any mode other than NO or YES marks "System default".
                // The selection is passed to ThemeChoiceListener.
                setSingleChoiceItems(
                    pilihanTema, checked, ThemeChoiceListener(activity, context)
                )
                // Builder.show() both creates and displays the dialog.
                show()
            }
    }

    private fun shareApp(context: Context) {
        // Builds the store link from the stored package name; "com.example.app" gives
        // ".../details?id=com.example.app".
        val packageName = prefManagerCommon.getPackageApp().toString()
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        try {
            // Wrapping the intent in createChooser makes the system show a picker each time
            // instead of reusing a default share target.
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: ActivityNotFoundException) {
            Log.e("shareApp",e.message.toString())
        }
    }


    private fun rateApp(context: Context){
        val packageName = prefManagerCommon.getPackageApp().toString()
        openStorePage(context, packageName)
    }


    private fun openDeveloperPage(context: Context) {
        // The developer id is fixed here, so the link always points to the same developer page.
        val developerId = "SampleStudio"
        //=====Mengatur link ke halaman pengembang di Play Store=====
        val developerPageUrl = "https://play.google.com/store/apps/developer?id=$developerId"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(developerPageUrl))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Unlike the other handlers, this one shows the error message to the user instead of
            // logging it.
            showMessage(context, e.message!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMoreBinding.inflate(inflater,container,false)
        // attachToRoot is false for both layouts; only the main binding's root is returned as the
        // fragment view.
        _adNativeStartIoSmall = ItemAdNativeStartioSmallBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings drops references to the destroyed views. Any later getter access
        // then fails instead of touching stale views.
        _binding = null
        _adNativeStartIoSmall = null
    }

    override fun onResume() {
        super.onResume()
        setupView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
