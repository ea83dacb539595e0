/*
 * Shows a load-more list of lawyers filtered by searchBean, which starts with the selected city
 * and province. Filter and sort changes arrive on two LiveEventBus channels, and each one reloads
 * the list through GetAuthenticationLawyerCoroutine. A sort chosen separately is kept when the
 * filter is replaced. Tapping a row opens the lawyer's detail screen. The consult button first
 * checks login and then launches CreateConversationCoroutine. Values from the view model's
 * resultLiveData open a group chat using the group id and name they carry.
 */
package app.filtersearch

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.hyphenate.easeui.R
import com.hyphenate.easeui.location.utils.LocationUtil
import com.hyphenate.easeui.utils.LauchWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.filtersearch.viewmodel.FilterSearchViewModel
import com.melsaza.client.ui.home.adapter.LawyerAdapter
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
import app.base.ui.BaseListFragment
import app.core.activity.ActivityStack
import app.filtersearch.task.CreateConversationCoroutine
import app.filtersearch.task.GetAuthenticationLawyerCoroutine
import e.a.a.a.spacing.ItemSpacingDecoration

class LawyerSearchFragment : BaseListFragment<RecommendLawerBean,FilterSearchViewModel>(){

    /**
     * Current search filter: the FilterSearch event replaces the whole object, and SortSearch
     * changes its sort in place, so refresh always reads the latest value.
     */
    private var searchBean =
        APISearchBean(LocationUtil.citySelect, null,
            null, null, null, null, null,LocationUtil.provinceSelect, null, null, null)
    /**
     * Passed as the last argument when a conversation is created; nothing in this class changes
     * it.
     */
    private var consultType = 1

    override fun getAdapter(): JVBaseAdapter<RecommendLawerBean> {
        return LawyerAdapter(2)
    }

    override fun initView() {
        super.initView()
        mAdapter?.setOnItemChildClickListener(ItemChildClickListener())

        // The spacing values come from the top activity's dimension resources and are truncated to
        // whole pixels by toInt.
        mRecyclerView.addItemDecoration(ItemSpacingDecoration(
            ActivityStack.topActivity().resources.getDimension(R.dimen.dp_12).toInt(),
            ActivityStack.topActivity().resources.getDimension(R.dimen.dp_12).toInt(),
            ActivityStack.topActivity().resources.getDimension(R.dimen.dp_30).toInt(),
            ActivityStack.topActivity().resources.getDimension(R.dimen.dp_34).toInt(),
            0))
    }

    override fun observe() {
        super.observe()
        mViewModel.resultLiveData.observe(this, GroupChatObserver)

        LiveEventBus.get("FilterSearch", APISearchBean::class.java).observe(this, {
            // Copies the current sort onto the incoming filter before the swap, so that a new
            // filter does not drop the sort chosen through SortSearch.
            it.sort = searchBean.sort
            searchBean = it
            // Reloads the list with the new filter; false marks this load as not coming from
            // pull-to-refresh.
            refresh(false)
        })
        LiveEventBus.get("SortSearch", String::class.java).observe(this, {
            searchBean.sort = it
            refresh(false)
        })
    }

    override fun viewModelClass(): Class<FilterSearchViewModel> {
        return FilterSearchViewModel::class.java
    }

    // Opens the group chat described by the received JSON object.
    object GroupChatObserver : Observer<Any> {
        override fun onChanged(t: Any) {
            // The cast throws if the emitted value is not a JsonObject; the keys group_id and
            // group_Name are read exactly as spelled.
            t as JsonObject
            val groupId=t.get("group_id").asString
            var groupName=t.get("group_Name").asString
            LauchWay.goChat(groupId,groupName)
        }
    }

    override fun openLoadMore(): Boolean {
        return true
    }

    override fun refresh(pullToRefresh: Boolean) {
        // Each load gets a new coroutine object that captures the current searchBean, so a later
        // filter change affects only later loads.
        mViewModel.getListData(pullToRefresh, GetAuthenticationLawyerCoroutine(mViewModel,searchBean))
    }


    inner class ItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            when (view.id) {
                // Consult button: start a conversation with the lawyer once logged in.
                R.id.item_bt_offer -> {
                    // The block runs only after checkLogin passes, so userId is expected to be
                    // non-null here; the !! throws if it is null.
                    checkLogin {
                        var data = adapter.getItem(position)
                        if (data is RecommendLawerBean) {
                            // Passes consult way 2 and consultType on to the repository's
                            // createConversation, with the lawyer id converted to a string.
                            mViewModel.launch(block = CreateConversationCoroutine(mViewModel,data.Phone,
                                UserInfoStore.userId!!,
                                UserInfoStore.clinetHXId,
                                UserInfoStore.clientName,
                                2,
                                data.Id.toString(),
                                consultType))
                        }
                    }
                }
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        var data=adapter.getItem(position)
        if (data is RecommendLawerBean){
            // The detail screen receives the lawyer id as a string under the key "id".
            ActivityStack.startActivity(LawyerDetailActivity::class.java, mapOf("id" to data.Id.toString()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
