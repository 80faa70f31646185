/*
 * Applies the outcome of an install to the dialog. On success it deletes the downloaded archive if
 * one is present, sets status to "success_install" and shows the success state. On failure it
 * shows the failure state and rebinds the primary button to a retry. Kind 0 and the other kinds
 * differ only in the failure message, in the primary button's listener and in its label on
 * success, so each kind pairs with one install route.
 */
package app.skin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import id.mecha.mlskinstoolpro.databinding.FragmentDialogInstallBinding;

import app.util3.ViewHelpersKt;

import id.mecha.mlskinstoolpro.R;

import java.io.File;

public final class InstallResultRunnable implements Runnable {
    /**
     * 0 pairs with the installFromDownloads route and any other value with the installAssets
     * route, as the failure branches' retry listeners show.
     */
    public final int kind;
    public final boolean success;
    public final InstallFragment owner;

    @Override
    public final void run() {
        switch (kind) {
            // A default placed first does not matter, because case 0 is still matched before the
            // default is used.
            default: {
                InstallFragment fragment = owner;
                if (success) {
                    Context context = fragment.requireContext();
                    File externalFilesDir = context.getExternalFilesDir("");
                    // The path is built exactly as ActionClickListener builds the download
                    // destination, so the check and the delete target that same archive.
                    File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/file.zip");
                    Log.d("destinationDownload", file.getAbsolutePath());
                    // Remove the downloaded archive once it has been installed
                    if (file.exists()) {
                        File downloadDir = context.getExternalFilesDir("");
                        File downloadFile = new File(downloadDir != null ? downloadDir.getAbsolutePath() : null, "/file.zip");
                        Log.d("destinationDownload", downloadFile.getAbsolutePath());
                        downloadFile.delete();
                    }
                    // With this status, a later kind-1 tap opens the target package, although the
                    // primary button is also rebound directly below.
                    fragment.status = "success_install";
                    FragmentDialogInstallBinding binding = fragment.getBinding();
                    ViewHelpersKt.showSuccessAnimation(binding.animationView);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.statusText.setText(fragment.getResources().getString(R.string.skin_berhasil_dipasang));
                    // Kind 5 opens the package chosen by isGlobal(), while the secondary button
                    // keeps its listener and only gets a new label.
                    binding.primaryButton.setOnClickListener(new ActionClickListener(fragment, 5));
                    binding.primaryButton.setText(fragment.getResources().getString(R.string.buka_ml));
                    binding.secondaryButton.setText(fragment.getResources().getString(R.string.kembali));
                    return;
                }
                // A failed install leaves status unchanged, so the retry comes only from the
                // primary button's new listener.
                FragmentDialogInstallBinding binding = fragment.getBinding();
                binding.progressBar.setVisibility(View.GONE);
                ViewHelpersKt.showFailedAnimation(binding.animationView);
                binding.statusText.setText(fragment.getResources().getString(R.string.coba_install_kembali));
                binding.secondaryButton.setText(fragment.getResources().getString(R.string.kembali));
                // Kind 4 calls installAssets directly and skips the status switch.
                binding.primaryButton.setOnClickListener(new ActionClickListener(fragment, 4));
                return;
            }
            case 0: {
                InstallFragment fragment = owner;
                if (success) {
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
                    fragment.status = "success_install";
                    FragmentDialogInstallBinding binding = fragment.getBinding();
                    ViewHelpersKt.showSuccessAnimation(binding.animationView);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.statusText.setText(fragment.getResources().getString(R.string.skin_berhasil_dipasang));
                    // Kind 6 falls to ActionClickListener's default branch, which opens a fixed
                    // package instead of the isGlobal() choice.
                    binding.primaryButton.setOnClickListener(new ActionClickListener(fragment, 6));
                    binding.primaryButton.setText("open Xplore");
                    binding.secondaryButton.setText(fragment.getResources().getString(R.string.kembali));
                    return;
                }
                FragmentDialogInstallBinding binding = fragment.getBinding();
                binding.progressBar.setVisibility(View.GONE);
                ViewHelpersKt.showFailedAnimation(binding.animationView);
                // This message differs from the one used by the other kinds.
                binding.statusText.setText(fragment.getResources().getString(R.string.note_fail_install));
                binding.secondaryButton.setText(fragment.getResources().getString(R.string.kembali));
                // Kind 3 retries through installFromDownloads.
                binding.primaryButton.setOnClickListener(new ActionClickListener(fragment, 3));
            }
        }
    }

    /**
     * The parameter order is success, owner, kind, which differs from ActionClickListener's owner,
     * kind.
     */
    public InstallResultRunnable(boolean success, InstallFragment owner, int kind) {
        this.kind = kind;
        this.success = success;
        this.owner = owner;
    }
}
