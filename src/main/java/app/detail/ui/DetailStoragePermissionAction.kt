/*
 * When both external storage read and write permissions are granted, opens the activity's script
 * dialog; otherwise asks the activity to request storage permission.
 */
package app.detail.ui

import android.Manifest
import id.mecha.mlskinstoolpro.feature.ui.DetailActivity
import pub.devrel.easypermissions.EasyPermissions

class DetailStoragePermissionAction(private val activity: DetailActivity): () -> Unit {
    override fun invoke() {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            activity.openScriptDialog()
        } else {
            activity.requestStoragePermission()
        }
    }
}
