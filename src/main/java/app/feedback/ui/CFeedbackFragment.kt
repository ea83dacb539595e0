/*
 * Feedback screen: tapping the commit view reads the feedback field and launches a view model
 * coroutine that submits that text, with FeedbackSubmitErrorHandler handling failures. The
 * fragment watches two view model streams: each content value is shown as a toast, and any success
 * value finishes the host activity.
 */
package app.feedback.ui

import android.widget.EditText
import android.widget.TextView
import app.base.ui.BaseVMFragment
import app.feedback.submit.FeedbackSubmitCoroutine
import app.feedback.submit.FeedbackSubmitErrorHandler
import app.ui.switchmap.ToastUtils
import com.melsaza.client.R
import com.melsaza.client.ui.feedback.viewmodel.CFeedbackViewModel

class CFeedbackFragment : BaseVMFragment<CFeedbackViewModel>() {
    override fun observe() {
        super.observe()
        mViewModel.content.observe(this) {
            ToastUtils.showToast(this, it)
        }
        mViewModel.success.observe(this) {
            activity?.finish()
        }

    }

    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // The text is read at tap time, so every tap submits the field's current contents,
            // even when it is empty.
            val content = requireView().findViewById<EditText>(R.id.et_feedback).text.toString()
            mViewModel.launch(
                FeedbackSubmitErrorHandler(mViewModel),
                block = FeedbackSubmitCoroutine(mViewModel, content)
            )
        }
    }

    override fun viewModelClass(): Class<CFeedbackViewModel> {
        return CFeedbackViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_feedback
    }
}
