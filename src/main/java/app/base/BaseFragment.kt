package app.base

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's dialogs: bottom sheets that are told when they go away. */
abstract class BaseFragment : BottomSheetDialogFragment() {

    open fun onDialogHidden() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogHidden()
    }
}
