/*
 * Shows a popup where the user picks a quantity with the plus and minus buttons or by typing. The
 * recharge button shows the unit price times the quantity, and the chosen option is reported
 * through callback before the popup dismisses. money holds the unit price as text and currentNum
 * holds the quantity. Both buttons recompute the label from these two values, while typing only
 * updates currentNum.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import app.core.activity.ImageOptions
import app.popup.area.BasePopup
import app.time.DensityUtils
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import kotlinx.android.synthetic.main.jv_open_service_popupwindow.view.*

class PayServicePopWindow(val head: String?, isConsulting: Boolean, context: Context, callback: (type: Int, money: Int) -> Unit) : BasePopup(context) {

    // These codes are passed as the callback's first argument.
    companion object {
        const val TYPE_RECHARGE = 0
        const val TYPE_MONTH = 1
    }

    // This is the quantity; the minus button refuses to take it below 1.
    var currentNum: Int = 1
    var money: String? = null
        set(value) {
            // Shows the unit price as given; the multiplied total appears only after a plus or
            // minus press.
            field = value
            mView.recharge_time.text = mContext.getString(R.string.pay_money, money)
        }

    init {

        isOpenShade = true
        mView.close.setOnClickListener {
            dismiss()
        }

        mView.sub.setOnClickListener {
            if (currentNum == 1) {
                ToastUtils.showToast(mContext, context.getString(R.string.recharge_tips))
                return@setOnClickListener
            }
            currentNum--
            mView.num.setText("$currentNum")
            money?.let {
                setRechargeMoney((it.toInt() * currentNum).toString())
            }
        }

        mView.add.setOnClickListener {

            currentNum++
            mView.num.setText("$currentNum")
            money?.let {
                // With money "30", pressing plus from 2 to 3 shows 90.
                setRechargeMoney((it.toInt() * currentNum).toString())
            }
        }
        mView.num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // an empty or partial entry keeps the previous count
                text.toString().toIntOrNull()?.let { currentNum = it }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        mView.recharge_time.setOnClickListener {
            // Recharge passes the current quantity as the second argument, while the monthly
            // option always passes 1.
            callback.invoke(TYPE_RECHARGE, currentNum)
            dismiss()
        }

        mView.recharge_month.setOnClickListener {
            callback.invoke(TYPE_MONTH, 1)
            dismiss()
        }
        mView.tv_time.text= if (isConsulting)  "服务结束" else "2分钟后服务结束"
         if(null!=head){
            val options = ImageOptions()
            options.rounded = true
            ToastUtils.loadImage(mView.img_head, null, null, head, options, 3)
        }
    }

    override fun getPopupWidth(): Int {
        return DensityUtils.getScreenWidth(mContext)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId(): Int {
        return R.layout.jv_open_service_popupwindow
    }

    // Writes the label only, leaving money and currentNum unchanged, and returns this so calls can
    // be chained.
    fun setRechargeMoney(money: String): PayServicePopWindow {
        mView.recharge_time.text = mContext.getString(R.string.pay_money, money)
        return this
    }
}
