/*
 * Shows one group-buy as a list page: four header cards above a member list and a footer card
 * below, all fed by SGDetailViewModel. initView reads the group id, builds the pay popup and the
 * action dialog, and wires their listeners. observe subscribes to the detail, pay and member
 * LiveData and to two event-bus keys. A successful WeChat result records the payment and adds the
 * user as a member, and the member update triggers refresh. A failed result opens PayActivity with
 * a failure state instead.
 */
package app.weldelix.detail

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.BaseListFragment
import app.core.AppGlobals
import app.core.activity.ActivityStack
import app.menu.WeldeLixActionDialog
import app.popup.area.ConfirmPayDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.hyphenate.easeui.utils.LauchWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.bean.WeldeLixMenber
import com.melsaza.client.ui.pay.PayActivity
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity
import com.melsaza.client.ui.weldelix.adapter.WeldeLixDetailAdapter
import com.melsaza.client.ui.weldelix.view.OrderDetailBodyCard
import com.melsaza.client.ui.weldelix.view.OrderDetailHeadCard
import com.melsaza.client.ui.weldelix.view.WeldeLixDetailFootCard
import com.melsaza.client.ui.weldelix.view.WeldeLixDetailHeadCard
import com.melsaza.client.ui.weldelix.view.WeldeLixDetailItemCard
import com.melsaza.client.ui.weldelix.viewmodel.SGDetailViewModel
import com.pay.PayBean
import com.pay.currentPayWay

class WeldeLixDetailPage: BaseListFragment<WeldeLixMenber, SGDetailViewModel>() {

    /**
     * Set once in initView from the host's intent. refresh, a successful payment and the order
     * event all query with it.
     */
    private lateinit var groupId: String

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Created in initView only when null, so it is kept across calls. onActionFailed shows it, so
     * initView must run before that.
     */
    @JvmField var contactView: ConfirmPayDialog? = null
    @JvmField var buttonBar: WeldeLixActionDialog? = null
    lateinit var headCard: WeldeLixDetailHeadCard
    lateinit var itemCard: WeldeLixDetailItemCard

    lateinit var orderHeadCard: OrderDetailHeadCard
    lateinit var orderBodyCard: OrderDetailBodyCard

    lateinit var footCard: WeldeLixDetailFootCard
    /**
     * Reused for each failure launch of PayActivity. It is cleared before the failure state is put
     * in.
     */
    lateinit var payParams: MutableMap<String, String>
    lateinit var payBean: PayBean
    /**
     * Set true only when a WeChat result of 0 arrives while the WELDELIX pay way is active.
     */
    @JvmField var paid = false
    lateinit var groupDetail: WeldeLixDetail

    override fun viewModelClass(): Class<SGDetailViewModel> {
        return SGDetailViewModel::class.java
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
    }

    /**
     * Builds the header cards in display order: head, order head, order body, item. Each card
     * starts GONE, so nothing shows above the list until its visibility is changed. Assigning the
     * lateinit fields here is what lets initView attach listeners to headCard and orderHeadCard.
     */
    override fun getHeadView(): MutableList<View> {
        var list = mutableListOf<View>()
        headCard = WeldeLixDetailHeadCard(context)
        itemCard = WeldeLixDetailItemCard(context)

        orderHeadCard = OrderDetailHeadCard(context)
        orderBodyCard = OrderDetailBodyCard(context)
        headCard.visibility = View.GONE
        itemCard.visibility = View.GONE

        orderHeadCard.visibility = View.GONE
        orderBodyCard.visibility = View.GONE

        list.add(headCard)
        list.add(orderHeadCard)
        list.add(orderBodyCard)
        list.add(itemCard)
        return list
    }


    override fun getAdapter(): JVBaseAdapter<WeldeLixMenber> {
        return WeldeLixDetailAdapter()
    }

    override fun getFooterView(): MutableList<View> {
        var list = mutableListOf<View>()
        footCard = WeldeLixDetailFootCard(context)
        footCard.visibility = View.GONE
        list.add(footCard)
        return list
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        mAdapter!!.setEmptyView(R.layout.item_member_empty, mRecyclerView)
        // Assumes the host is WeldeLixDetailActivity with an "id" extra; any other host fails
        // the cast.
        groupId = (context as WeldeLixDetailActivity).intent.extras!!.getString("id")!!


        payParams = hashMapOf()
        if (contactView == null) {
            contactView = ConfirmPayDialog(requireContext())
        }


        // The listener is set on every initView, even when the dialog was reused.
        contactView!!.setListener(CardCallback(this))

        if (buttonBar == null) buttonBar = WeldeLixActionDialog(context)

        //事件回调
        buttonBar!!.setListener(ActionDialogListener(this))
        headCard.setListener(HeadCardCallback(this))

        orderHeadCard.setListener(OrderHeadCallback(this))
    }

    override fun observe() {
        super.observe()
        mViewModel.detailLiveData.observe(this, DetailObserver(this))

        // The pay parameters go to WeChat, tagged WELDELIX.
        mViewModel.payLiveData.observe(this, PayObserver(this))

        //微信支付结果
        LiveEventBus.get<Int>("wx_pay_result", Int::class.java).observe(this, Observer<Int>{
            // Results are handled only while currentPayWay is WELDELIX; any other value leaves the
            // event ignored.
            if (currentPayWay == AppGlobals.ServiceType.WELDELIX) {
                if (it == 0) {//支付成功
                    paid = true
                    // payBean must already be assigned when a success result arrives, or the
                    // lateinit read throws. The member add then updates memberLiveData, whose
                    // observer calls refresh(false).
                    mViewModel.addGroupBuyMember(groupId, payBean.prepayid, "1")
                } else {
                    payParams.clear()
                    payParams["pay_state"] = "支付失败"
                    ActivityStack.instance.startActivity(PayActivity::class.java, payParams)
                }
            }
        })

        mViewModel.memberLiveData.observe(this, Observer<WeldeLixMenber>{
            refresh(false)
        })

        // Reloads only the detail, not the member list.
        LiveEventBus.get<Boolean>("pay_success_look_order", Boolean::class.javaObjectType).observe(this, Observer<Boolean>{
            mViewModel.groupBuyDetail(groupId)//重新拉起界面
        })

    }

    override fun refresh(isRefresh: Boolean) {
        // isRefresh reaches only the member-list call; the detail is fetched again every time.
        mViewModel.groupBuyDetail(groupId)
        mViewModel.groupBuyMemberList(isRefresh, groupId)
    }

    /**
     * The listener type WeldeLixActionDialog casts its listener to, so that it reaches this page.
     */
    class ActionDialogListener(@JvmField val page: WeldeLixDetailPage) : WeldeLixActionDialog.ActionListener

    /**
     * The action dialog's button in its failure state: the pay popup opens again.
     */
    fun onActionFailed() {
        contactView!!.showAtLocation(requireView(), Gravity.BOTTOM)
    }

    fun openChat() {
        // TextUtils.isEmpty treats null as empty too, so no chat opens without a group id.
        // groupDetail must already be set before this is called.
        if (!TextUtils.isEmpty(groupDetail.hxgroupid)) 
            LauchWay.goChat(groupDetail.hxgroupid, "")
    }
}
