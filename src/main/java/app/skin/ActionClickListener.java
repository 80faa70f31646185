/*
 * Routes taps on the install dialog's buttons by a kind code, so one class can serve every button
 * the dialog rebinds as it moves between downloading, installing and showing a result. Kind 1
 * reads the owner's status string and then starts an install, retries the download, opens the
 * target package or shows a wait message. ClickBinder, InstallResultRunnable and this class itself
 * create these listeners. The "success" branch rebinds the primary button to kind 2, so what a
 * later tap does depends on which listener was bound last.
 */
package app.skin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import util.BrowserUtil;

import app.content.ContentViewModel;

import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding;

import com.airbnb.lottie.LottieAnimationView;

import id.mecha.mlskinstoolpro.R;

import java.io.File;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes, 1 acts on status, 2 shows a wait message, 3 and 4
     * retry an install, 5 opens the package chosen by isGlobal(), and any other value opens a
     * fixed package.
     */
    public final int kind;
    public final InstallFragment owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InstallFragment fragment = this.owner;
                fragment.dismiss();
                fragment.callback.invoke();
                return;
            }
            case 1: {
                InstallFragment fragment = this.owner;
                // Status is a plain string held by the owner, and any value not listed here makes
                // the tap do nothing.
                switch (fragment.status) {
                    case "success": {
                        FragmentDialogInstallBinding binding = fragment.getBinding();
                        // Rebinding to kind 2 before the install starts means that further taps
                        // only repeat the wait message and cannot start a second install.
                        binding.primaryButton.setOnClickListener(new ActionClickListener(fragment, 2));
                        LottieAnimationView animation = binding.animationView;
                        animation.setAnimation("install.json");
                        animation.playAnimation();
                        // -1 is ValueAnimator.INFINITE, so the animation loops until a result
                        // handler replaces it.
                        animation.setRepeatCount(-1);
                        binding.statusText.setText(fragment.getResources().getString(R.string.tunggu_proses_install_sedang));
                        // Writing "auto".equals(type) keeps a null type from throwing, and null
                        // falls through to installFromDownloads like any other value that is not
                        // "auto".
                        if ("auto".equals(fragment.type)) {
                            fragment.installAssets();
                            break;
                        }
                        fragment.installFromDownloads();
                        break;
                    }
                    // The download is still running, so only a message is shown and status is left
                    // unchanged.
                    case "progress": {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        String string = fragment.getResources().getString(R.string.tunggu_proses_download_belum_selesai);
                        BrowserUtil.showMessage(requireActivity, string);
                        break;
                    }
                    case "success_install": {
                        // The same isGlobal() choice is made in kind 5, so both paths hand openApp
                        // the same package name.
                        String nameStore = fragment.getPrefManager().isGlobal() ? "com.mobile.legends" : "com.vng.mlbbvn";
                        Context requireContext = fragment.requireContext();
                        BrowserUtil.openApp(requireContext, nameStore, new OpenStorePageAction(fragment, nameStore));
                        break;
                    }
                    case "error": {
                        // Retry the download into the app's external files directory
                        ContentViewModel downloadViewModel = fragment.getDownloadViewModel();
                        Context context = fragment.requireContext();
                        // The base path and fileUrl are joined by plain concatenation: for
                        // example, a base "files/" and a fileUrl "a.zip" give "files/a.zip".
                        String url = fragment.getPrefManagerCommon().getBaseFiles() + (fragment.script == null ? null : fragment.script.fileUrl);
                        Context filesContext = fragment.requireContext();
                        File externalFilesDir = filesContext.getExternalFilesDir("");
                        // This is the same path that InstallResultRunnable checks and deletes
                        // after a successful install.
                        File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/file.zip");
                        Log.d("destinationDownload", file.getAbsolutePath());
                        // Tying the observer to the view lifecycle stops progress updates once the
                        // dialog's view is destroyed.
                        downloadViewModel.loadScript(context, url, file).observe(fragment.getViewLifecycleOwner(), fragment.progressObserver);
                        break;
                    }
                    case "install": {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        String string = fragment.getResources().getString(R.string.tunggu_proses_install_belum_selesai);
                        BrowserUtil.showMessage(requireActivity, string);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Bound by the "success" branch while an install runs, so that taps only repeat the
            // wait message.
            case 2: {
                InstallFragment fragment = this.owner;
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getResources().getString(R.string.tunggu_proses_install_belum_selesai);
                BrowserUtil.showMessage(requireActivity, string);
                return;
            }
            // Bound after a failed install by InstallResultRunnable kind 0, and goes straight to
            // the install without checking status.
            case 3: {
                InstallFragment fragment = this.owner;
                fragment.installFromDownloads();
                return;
            }
            // Bound after a failed install by InstallResultRunnable when its kind is not 0.
            case 4: {
                InstallFragment fragment = this.owner;
                fragment.installAssets();
                return;
            }
            // Bound after a successful install, and passes openApp an OpenPackageAction built for
            // the same package name.
            case 5: {
                InstallFragment fragment = this.owner;
                String nameStore = fragment.getPrefManager().isGlobal() ? "com.mobile.legends" : "com.vng.mlbbvn";
                Context requireContext = fragment.requireContext();
                BrowserUtil.openApp(requireContext, nameStore, new OpenPackageAction(fragment, nameStore));
                return;
            }
            // Reached with kind 6, which InstallResultRunnable kind 0 binds after success, and
            // with any other kind that is not listed.
            default: {
                InstallFragment fragment = this.owner;
                Context requireContext = fragment.requireContext();
                BrowserUtil.openApp(requireContext, "com.lonelycatgames.Xplore", new OpenXploreStoreAction(fragment));
                return;
            }
        }
    }

    /**
     * Every branch calls into owner, and most call requireContext or requireActivity, which throw
     * if the fragment is detached when the tap arrives.
     */
    public ActionClickListener(InstallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
