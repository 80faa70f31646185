package app.skin;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding;

import app.util3.ViewHelpersKt;

import com.airbnb.lottie.LottieAnimationView;

import id.mecha.mlskinstoolpro.R;

import java.io.File;

/**
 * Applies an install result to the InstallFragment views. Kind 0 ends on an "open Xplore" button
 * (kind 6) or a retry through installFromDownloads (kind 3). Any other kind ends on the open-game
 * button (kind 5) or a retry through installAssets (kind 4).
 */
public final class InstallResultRunnable implements Runnable {
    public final int kind;
    public final boolean success;
    public final InstallFragment owner;

    @Override
    public final void run() {
        switch (kind) {
            // Default is listed first but still only catches kinds other than 0.
            default: {
                boolean status = success;
                InstallFragment fragment = owner;
                if (status) {
                    Context context = fragment.requireContext();
                    File externalFilesDir = context.getExternalFilesDir("");
                    File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/file.zip");
                    Log.d("destinationDownload", file.getAbsolutePath());
                    // Remove the downloaded archive once it has been installed
                    if (file.exists()) {
                        File downloadDir = context.getExternalFilesDir("");
                        File downloadFile = new File(downloadDir != null ? downloadDir.getAbsolutePath() : null, "/file.zip");
                        Log.d("destinationDownload", downloadFile.getAbsolutePath());
                        downloadFile.delete();
                    }
                    // ActionClickListener kind 1 reads this value and then opens the game's store
                    // page.
                    fragment.status = "success_install";
                    FragmentDialogInstallBinding binding = fragment.getBinding();
                    LottieAnimationView tempImg = (LottieAnimationView) binding.animationView;
                    ViewHelpersKt.showSuccessAnimation(tempImg);
                    ProgressBar progressBar = (ProgressBar) binding.progressBar;
                    // 8 is View.GONE, so the bar also gives up its layout space.
                    progressBar.setVisibility(8);
                    ((TextView) binding.statusText).setText(fragment.getResources().getString(R.string.skin_berhasil_dipasang));
                    ((AppCompatButton) binding.primaryButton).setOnClickListener(new ActionClickListener(fragment, 5));
                    ((AppCompatButton) binding.primaryButton).setText(fragment.getResources().getString(R.string.buka_ml));
                    ((AppCompatButton) binding.secondaryButton).setText(fragment.getResources().getString(R.string.kembali));
                    return;
                }
                // On failure the status is left as it was and file.zip is not deleted.
                FragmentDialogInstallBinding binding = fragment.getBinding();
                ((ProgressBar) binding.progressBar).setVisibility(8);
                LottieAnimationView tempImg = (LottieAnimationView) binding.animationView;
                ViewHelpersKt.showFailedAnimation(tempImg);
                ((TextView) binding.statusText).setText(fragment.getResources().getString(R.string.coba_install_kembali));
                ((AppCompatButton) binding.secondaryButton).setText(fragment.getResources().getString(R.string.kembali));
                ((AppCompatButton) binding.primaryButton).setOnClickListener(new ActionClickListener(fragment, 4));
                return;
            }
            case 0: {
                boolean status = success;
                InstallFragment fragment = owner;
                if (status) {
                    Context context = fragment.requireContext();
                    File externalFilesDir = context.getExternalFilesDir("");
                    File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/file.zip");
                    Log.d("destinationDownload", file.getAbsolutePath());
                    // Remove the downloaded archive once it has been installed
                    if (file.exists()) {
                        File downloadDir = context.getExternalFilesDir("");
                        File downloadFile = new File(downloadDir != null ? downloadDir.getAbsolutePath() : null, "/file.zip");
                        Log.d("destinationDownload", downloadFile.getAbsolutePath());
                        downloadFile.delete();
                    }
                    // The status is the same as in the other kind, even though the primary button
                    // here opens Xplore.
                    fragment.status = "success_install";
                    FragmentDialogInstallBinding binding = fragment.getBinding();
                    LottieAnimationView tempImg = (LottieAnimationView) binding.animationView;
                    ViewHelpersKt.showSuccessAnimation(tempImg);
                    ProgressBar progressBar = (ProgressBar) binding.progressBar;
                    progressBar.setVisibility(8);
                    ((TextView) binding.statusText).setText(fragment.getResources().getString(R.string.skin_berhasil_dipasang));
                    ((AppCompatButton) binding.primaryButton).setOnClickListener(new ActionClickListener(fragment, 6));
                    ((AppCompatButton) binding.primaryButton).setText("open Xplore");
                    ((AppCompatButton) binding.secondaryButton).setText(fragment.getResources().getString(R.string.kembali));
                    return;
                }
                FragmentDialogInstallBinding binding = fragment.getBinding();
                ((ProgressBar) binding.progressBar).setVisibility(8);
                LottieAnimationView tempImg = (LottieAnimationView) binding.animationView;
                ViewHelpersKt.showFailedAnimation(tempImg);
                ((TextView) binding.statusText).setText(fragment.getResources().getString(R.string.note_fail_install));
                ((AppCompatButton) binding.secondaryButton).setText(fragment.getResources().getString(R.string.kembali));
                ((AppCompatButton) binding.primaryButton).setOnClickListener(new ActionClickListener(fragment, 3));
            }
        }
    }

    public InstallResultRunnable(boolean z, InstallFragment installFragment, int i) {
        this.kind = i;
        this.success = z;
        this.owner = installFragment;
    }
}
