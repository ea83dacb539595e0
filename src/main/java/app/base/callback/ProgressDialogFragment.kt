/*
 * Shows a modal loading dialog whose message comes from a string resource, with a default loading
 * text as fallback. The caller sets the message id and shows the dialog in one call. The view is
 * inflated first, and the message is written once that view exists.
 */
package app.base.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melsaza.basecomponent.R

class ProgressDialogFragment : DialogFragment() {

    var messageResId: Int? = null

    fun showProgressDialogFragment(manager: FragmentManager, messageResId: Int) {
        this.messageResId = messageResId
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val targetView = requireView().findViewById<TextView>(R.id.tvMessage)
        // A null id, as when show is called directly instead of through
        // showProgressDialogFragment, yields the loading string.
        targetView.text = getString(messageResId ?: R.string.loading)
    }

}
