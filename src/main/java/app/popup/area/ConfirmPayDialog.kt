/*
 * Bottom popup for confirming a payment. It shows a title and price, lets the user pick a pay
 * type, and reports that choice with the amount on commit. Clicks on close, the two pay rows and
 * commit all go to onClick. The selection is held in selectedPayType and mirrored by the selected
 * state of the two check icons.
 */
package app.popup.area

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsaza.basecomponent.R
import app.weldelix.detail.CardCallback
import app.time.DensityUtils

open class ConfirmPayDialog(context: Context) : BasePopup(context) {

     var payListener:OnPayConfirmListener? = null
    /**
     * onClick picks 0 or 1; the initial -1 is replaced by 0 in init.
     */
    private var selectedPayType = -1

    @JvmField val titleView = findView(R.id.tv_title) as TextView
    @JvmField val priceView = findView(R.id.tv_price) as TextView
    val wechatCheck = findView(R.id.iv_selected_wxpay) as ImageView
    val alipayCheck = findView(R.id.iv_selected_alipay) as ImageView

    @JvmField var amount:String? = null

    interface OnPayConfirmListener

    /**
     * Height is the dp_280 dimension passed through fitHeight, and the popup spans the full screen
     * width.
     */
    override fun getHeight(): Int {
        return DensityUtils.fitHeight(mContext, mContext.resources.getDimension(R.dimen.dp_280))
    }

    override fun getPopupWidth(): Int {
        return DensityUtils.getScreenWidth(mContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.popwindow_confirm_pay;
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_close) {
            dismiss()
        }
        if (v.id == R.id.ll_wechat) {
            selectPayType(0)//微信支付
        }
        if (v.id == R.id.ll_alipay) {
            selectPayType(1)//支付宝支付
        }
        if (v.id == R.id.tv_commit) {
            // amount must be set before commit because it is force-unwrapped, and the listener is
            // cast to CardCallback. The popup closes whether or not a listener is set.
            var listener = payListener
            when(listener){
                null -> {}
                else -> {
                    (listener as CardCallback).onPaySelected(selectedPayType, amount!!)
                }
            }
            dismiss()
        }
    }

    fun setListener(listener: OnPayConfirmListener?) {
        payListener = listener
    }

    fun selectPayType(payType: Int) {
        // Picking the type that is already selected changes nothing.
        if (payType == selectedPayType) return
        selectedPayType = payType
        wechatCheck.isSelected = payType == 0
        alipayCheck.isSelected = payType == 1
    }

    /**
     * Runs after the view fields above, so the check icons already exist when WeChat is
     * preselected.
     */
    init {
        isOpenShade = true
        setAnimationStyle(R.style.pop_animation_up)
        findView<View>(R.id.tv_close).setOnClickListener(this)
        findView<View>(R.id.ll_wechat).setOnClickListener(this)
        findView<View>(R.id.ll_alipay).setOnClickListener(this)
        findView<View>(R.id.tv_commit).setOnClickListener(this)
        // The Alipay row is hidden, so the preselected WeChat type is the only choice the user can
        // reach.
        findView<View>(R.id.ll_alipay).visibility = View.GONE
        wechatCheck.isSelected = true
        selectedPayType = 0
    }
}
