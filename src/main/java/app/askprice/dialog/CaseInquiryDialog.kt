/*
 * Bottom-anchored dialog that shows a case inquiry result as a price range, a case type and
 * per-section fee text, and lets a logged-in user contact customer service. A result can be set
 * before the views exist; it is stored and applied again in onViewCreated. The customer-service
 * button sends an inquiry through bidding on the view model, and the observer on addZenquiryResult
 * then opens a chat.
 */
package app.askprice.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hyphenate.easeui.utils.LauchWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.bean.CaseInquiryResultBean
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.client.R
import com.melsaza.client.bean.CAddZenquiryKeFuBean
import com.melsaza.client.bean.api.APIAddZenqiuryBean
import com.melsaza.client.ui.askprice.viewmodel.AskPriceModel
import app.base.ui.BaseVMDialogFragment
import app.askprice.task.bidding

class CaseInquiryDialog : BaseVMDialogFragment<AskPriceModel>() {


    private var caseInquiryResult: CaseInquiryResultBean? = null

    private var priceView: TextView? = null

    private var sectionView: TextView? = null

    private var caseTypeView: TextView? = null

    /**
     * Stores the result first, then fills any views that exist. Before onViewCreated the view
     * fields are null, so the safe calls skip the text updates and onViewCreated applies the
     * stored result later.
     */
    fun setCaseInquiryResult(result: CaseInquiryResultBean?) {
        caseInquiryResult = result
        priceView?.text =
            StringBuilder().append("￥ ").append(result?.priceMin).append(" ~ ")
                .append(result?.priceMax)
        caseTypeView?.text = result?.case_type
        // One line per fee section, amounts shown in units of 10,000 yuan
        var dataText = ""
        result?.data?.forEach {
            // Any other section type gets fixed-amount wording with no percentage range.
            if (TextUtils.equals(it.section_type, "浮动区间")) {
                // Bounds are divided by 10000, so a section_min of 100000 shows as 10 (not 10.0).
                dataText = "$dataText${(it.section_min / 10000).toString().removeSuffix(".0")}万元<标的额≤${(it.section_max / 10000).toString().removeSuffix(".0")}万元的部分，为${it.section_min_count}-${it.section_max_count}%；\n"
            } else {
                dataText = "$dataText${(it.section_min / 10000).toString().removeSuffix(".0")}万元<标的额≤${(it.section_max / 10000).toString().removeSuffix(".0")}万元的部分，为定额区间；\n"

            }
        }
        sectionView?.text = dataText
    }

    /**
     * Singleton shared by every dialog instance. It expects a non-null value, posts false on the
     * chat_customerservice bus key, then opens a chat with the returned kefuhxid.
     */
    object ChatRedirectObserver : Observer<CAddZenquiryKeFuBean> {
        override fun onChanged(t: CAddZenquiryKeFuBean?) {
            LiveEventBus.get("chat_customerservice", Boolean::class.java).post(false)
            LauchWay.goChat(t!!.kefuhxid)
        }
    }

    override fun viewModelClass() = AskPriceModel::class.java

    override fun observe() {
        super.observe()
        // Uses the fragment as lifecycle owner, so the chat redirect only fires while this dialog
        // is active.
        mViewModel.addZenquiryResult.observe(this,ChatRedirectObserver)
    }

    override fun layoutRes() = R.layout.ask_price_result_layout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.askprice_result_dialog)
    }


    override fun onResume() {

        super.onResume()
        // Sizing happens on resume because the dialog window only exists once shown: fixed width
        // from resources, wrap-content height, anchored to the bottom.
        dialog?.window?.also {
            val width = resources.getDimension(R.dimen.ask_price_result_width).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setLayout(width, height)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        priceView = view.findViewById(R.id.price)
        sectionView = view.findViewById(R.id.sectionView)
        caseTypeView = view.findViewById(R.id.caseType)
        caseInquiryResult?.also {
            setCaseInquiryResult(it)
        }
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.customerService).setOnClickListener {
            // Runs only behind the login check, and does nothing when no result has been set.
            checkLogin {
                caseInquiryResult?.also {
                    val bean = APIAddZenqiuryBean(
                        "",
                        it.case_type,
                        "",
                        "",
                        it.price,
                        it.region,
                        UserInfoStore.userId
                    )
                    // bidding creates the inquiry, then puts the customer-service contact into
                    // addZenquiryResult, which ChatRedirectObserver handles.
                    mViewModel.bidding(bean)
                }
            }
        }
    }
}
