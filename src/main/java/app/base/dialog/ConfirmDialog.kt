/*
 * Builds a confirm dialog showing the given text, with the cancel button and its divider visible
 * only when showCancel is true. Both buttons route to onClick. With cancel shown, confirm logs the
 * client out through the listener's host fragment and announces this on an event bus. Otherwise
 * confirm just closes the dialog.
 */
package app.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.R
import app.mine.weldelix.ui.LogoutConfirmListener

open class ConfirmDialog(context: Context, content: String, @JvmField var showCancel: Boolean) : BaseDialog(context) {

    private var confirmListener: ConfirmListener? = null
    /**
     * Declared before the init block, so it is already bound when init writes the content into it.
     */
    @JvmField val contentText: TextView = findView(R.id.tv_content) as TextView
    override fun getContentViewId(): Int {
        return R.layout.dialog_simple_warn
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_cancel) {
            dismiss()
        }
        if (view.id == R.id.tv_confirm) {
            if (showCancel) {
                val listener: ConfirmListener? = confirmListener
                if (listener != null) {
                    // The stored listener is cast to LogoutConfirmListener, and its host supplies
                    // both the view model to call and the dialog to close.
                    val logoutConfirmListener = listener as LogoutConfirmListener
                    val mineFragment = logoutConfirmListener.host
                    mineFragment.mViewModel.logoutClient()
                    // Posts false under the login_logout_client key, so observers of that key
                    // learn that the client logged out.
                    LiveEventBus
                            .get("login_logout_client", Boolean::class.javaObjectType)
                            .post(false)
                    mineFragment.confirmDialog!!.dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    interface ConfirmListener

    init {
        registerOnClickListener<View>(R.id.tv_cancel)
        registerOnClickListener<View>(R.id.tv_confirm)
        contentText.text = content
        findView<View>(R.id.tv_cancel).visibility = if (showCancel) View.VISIBLE else View.GONE
        findView<View>(R.id.view_vertical).visibility = if (showCancel) View.VISIBLE else View.GONE
    }
}
