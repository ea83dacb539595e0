/*
 * Builds the payment result screen from two fragment arguments. initView reads pay_state and
 * parses the bean JSON, then sets the title, icon, hint and button text for success or failure;
 * order details appear only on success. Both outcomes share two listeners: tv_commit finishes
 * PayActivity, and tv_cancel goes to the full list. payState is kept because onDestroy posts the
 * outcome when the activity is finishing.
 */
package app.pay.state

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseVMFragment
import app.image.loadImage
import app.time.DebugConfig
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.ui.pay.viewmodel.PaySuccessViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shows a payment result, read from the "pay_state" and "bean" (WeldeLixDetail JSON) arguments.
 */
class PayStateFragment : BaseVMFragment<PaySuccessViewModel>() {
    /**
     * Gson returns null for a missing bean string, so this stays null on the failure screen; it is
     * only read in the success branch.
     */
    var weldeLixDetail: WeldeLixDetail? = null
    /**
     * Set in initView and read again in onDestroy. Any value other than the two known strings
     * leaves the layout defaults and posts nothing.
     */
    var payState = ""
    override fun viewModelClass(): Class<PaySuccessViewModel> {
        return PaySuccessViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_pay_state
    }

    override fun initView() {
        super.initView()
        // pay_state is required; the failure screen comes without a bean.
        payState = arguments?.getString("pay_state") as String
        weldeLixDetail = Gson().fromJson(
            arguments?.getString("bean"),
            WeldeLixDetail::class.java
        )
        // Matched by exact text, so callers must pass one of the two strings verbatim; the matched
        // text also becomes the title.
        when (payState) {
            "支付成功" -> {
                requireView().findViewById<TextView>(R.id.tv_commit).run {
                    text = "查看订单"
                }
                requireView().findViewById<ImageView>(R.id.iv_state)
                    .loadImage(this, null, com.hyphenate.easeui.R.drawable.icon_pay_success)
                requireView().findViewById<TextView>(R.id.tv_title).text = payState
                requireView().findViewById<TextView>(R.id.tv_hint).text = "感谢购买此产品"
                requireView().findViewById<ConstraintLayout>(R.id.cl_desc)
                    .visibility = View.VISIBLE
                // orderTime is taken as epoch milliseconds and formatted in the device's default
                // zone, so 0 prints the 1970 epoch start shifted by that zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Without a bean, the success header still shows, but the detail rows keep their
                // layout text.
                weldeLixDetail?.let {
                    requireView().findViewById<TextView>(R.id.tv_order_name).run {
                        text = it.groupbuyname
                    }
                    requireView().findViewById<TextView>(R.id.tv_pay_num).run {
                        text = it.groupbuyprice.toString()
                    }
                    requireView().findViewById<TextView>(R.id.tv_order_no).run {
                        text = it.orderNo
                    }
                    requireView().findViewById<TextView>(R.id.tv_order_time).run {
                        text = dateFormat.format(Date(it.orderTime))
                    }
                    // Only 1 and 2 map to a label; any other payType leaves tv_pay_way unchanged.
                    when (it.payType) {
                        1 -> {
                            requireView().findViewById<TextView>(R.id.tv_pay_way).run {
                                text = "微信支付"
                            }
                        }
                        2 -> {
                            requireView().findViewById<TextView>(R.id.tv_pay_way).run {
                                text = "支付宝"
                            }
                        }
                    }
                }
            }
            "支付失败" -> {
                requireView().findViewById<TextView>(R.id.tv_commit).run {
                    text = "重新支付"
                }
                requireView().findViewById<TextView>(R.id.tv_title).text = payState
                requireView().findViewById<ImageView>(R.id.iv_state)
                    .loadImage(this, null, com.hyphenate.easeui.R.drawable.icon_pay_fail)
                requireView().findViewById<TextView>(R.id.tv_hint).run {
                    text = "抱歉，订单支付失败"
                }
                // The order detail block stays hidden on failure.
                requireView().findViewById<ConstraintLayout>(R.id.cl_desc)
                    .visibility = View.GONE
            }
        }
        // Logged only when DebugConfig.isDebug is set.
        if (DebugConfig.isDebug) {
            Log.e("PayStateFragment", payState)
        }
        // Set after the branch, so tv_commit finishes PayActivity whichever label it shows,
        // viewing the order or paying again.
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener(
            PayActivityClickListener
        )
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(
            CancelPayClickListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result goes out when the fragment is destroyed with its finishing activity, not when a
        // button is clicked or the screen is recreated. Both cases use one key: true for success,
        // false for failure.
        if (activity?.isFinishing != true) return
        when (payState) {
            "支付成功" -> {
                LiveEventBus.get("pay_success_look_order", Boolean::class.java).post(true)
            }
            "支付失败" -> {
                LiveEventBus.get("pay_success_look_order", Boolean::class.java).post(false)
            }
        }
    }
}
