/*
 * Base dialog fragment: subclasses give a layout id to inflate as the content view, or 0 for none.
 * Cancelling also dismisses the fragment, and permission requests go to PermissionRequester with
 * the host activity.
 */
package app.base.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.time.PermissionRequester

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * 指定布局
     */
    abstract fun layoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return if (layoutRes() == 0) null else inflater.inflate(layoutRes(), container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismisses the fragment once the base cancel handling has run.
        this.dismiss()
    }

    fun requestPermission(
            permissions: List<String>, block: (allGranted: Boolean) -> Unit) {
        PermissionRequester.requestPermissions(activity, permissions.toMutableList(), block)

    }
}
