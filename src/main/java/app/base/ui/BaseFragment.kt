/*
 * Base fragment that inflates the subclass's layout id, or no view when it is 0, and forwards
 * permission requests with its host activity and a mutable copy of the list to
 * PermissionRequester.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.time.PermissionRequester

abstract class BaseFragment : Fragment() {
    /**
     * 指定布局
     */
    abstract fun layoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (layoutRes() == 0) null else inflater.inflate(layoutRes(), container, false)
    }

    fun requestPermission(permissions: List<String>, block: (allGranted: Boolean) -> Unit) {
        PermissionRequester.requestPermissions(activity, permissions.toMutableList(), block)
    }
}
