/*
 * Shows a paged list of authenticated lawyers filtered by the selected city and province, with a
 * top card and a recommendation card as header views. refresh feeds the list through the view
 * model's getListData. Tapping an item opens that lawyer's detail screen. Tapping the offer
 * button, inside checkLogin, asks the view model to create a conversation. The view model's
 * resultData then drives GroupChatObserver, which opens a chat from the returned group id and
 * name.
 */
package app.lawsuit

import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.BaseListFragment
import app.core.activity.ActivityStack
import app.lawsuit.viewmodel.tasks.createConversationBlock
import app.lawsuit.viewmodel.tasks.getAuthenticationLawyerBlock
import e.a.a.a.spacing.ItemSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.hyphenate.easeui.location.utils.LocationUtil
import com.hyphenate.easeui.utils.LauchWay
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.client.R
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.home.adapter.LawyerAdapter
import com.melsaza.client.ui.lawsuit.view.LawsuitRecommendCardView
import com.melsaza.client.ui.lawsuit.view.LawsuitTopCardView
import com.melsaza.client.ui.lawsuit.viewmodel.LawsuitViewModel
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity

class LawsuitFragment : BaseListFragment<RecommendLawerBean,LawsuitViewModel>() {

    /**
     * lazy caches its first result, so a card first read while the fragment has no context stays
     * null, and getHeadView's assertions would then throw.
     */
    private val recommendCard by lazy { context?.let { LawsuitRecommendCardView(it) } }
    private val topCard by lazy { context?.let { LawsuitTopCardView(it) } }
    override fun getAdapter(): JVBaseAdapter<RecommendLawerBean> {
        return LawyerAdapter(2)
    }
    override fun getHeadView(): List<View> {
        return arrayOf<View>(topCard!!,recommendCard!!).asList()
    }
    override fun initView() {
        super.initView()
        // The four sizes come from the top activity's resources, not this fragment's, as pixel
        // values truncated to Int.
        val top = ActivityStack.instance.topActivity().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_0).toInt()
        val bottom = ActivityStack.instance.topActivity().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_24).toInt()
        val left = ActivityStack.instance.topActivity().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_30).toInt()
        val right = ActivityStack.instance.topActivity().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_34).toInt()
        mRecyclerView.addItemDecoration(ItemSpacingDecoration(top,bottom, left, right, getHeadView().size))
        // If mAdapter is null, no child-click handling is installed. Clicks on any child id other
        // than item_bt_offer are ignored.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.item_bt_offer -> {
                    checkLogin {
                        when(val bean = adapter.getItem(position)) {
                            is RecommendLawerBean -> {
                                // UserInfoStore.userId is asserted non-null and throws if it is
                                // absent. The lawyer's Phone and Id go with the client's
                                // clinetHXId and name, plus the constants 2 and 1.
                                mViewModel.launch { mViewModel.createConversationBlock(
                                    bean.Phone,
                                    UserInfoStore.userId!!,
                                    UserInfoStore.clinetHXId,
                                    UserInfoStore.clientName,
                                    2,
                                    bean.Id.toString(),
                                    1
                                ) }
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun observe() {
        super.observe()
        // Binding to viewLifecycleOwner ends the subscription with the fragment's view. Each
        // JsonObject posted to resultData opens a chat.
        mViewModel.resultData.observe(viewLifecycleOwner, GroupChatObserver)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        when (val item = adapter.getItem(position)) {
            is RecommendLawerBean -> {
                ActivityStack.instance.startActivity(LawyerDetailActivity::class.java, mapOf("id" to item.Id.toString()))
            }
            else -> {}
        }
    }
    /**
     * isRefresh is passed straight to getListData. The block searches by LocationUtil's selected
     * city and province, with every other field null, and returns a mutable copy of the list.
     */
    override fun refresh(isRefresh: Boolean) {
        mViewModel.getListData(
            isRefresh) { mViewModel.getAuthenticationLawyerBlock(
                APISearchBean(
                    LocationUtil.citySelect,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    LocationUtil.provinceSelect,
                    null,
                    null,
                    null,
                )).toMutableList()
        }
    }
    override fun viewModelClass(): Class<LawsuitViewModel> {
        return LawsuitViewModel::class.java
    }

    override fun openLoadMore(): Boolean {
        return true
    }

    /**
     * A single shared observer. get returns null for a missing key, and asString then throws, as
     * it also does for a non-primitive value.
     */
    object GroupChatObserver : Observer<JsonObject> {
        override fun onChanged(model: JsonObject) {
            LauchWay.goChat(model.get("group_id").asString, model.get("group_Name").asString)
        }
    }
}
