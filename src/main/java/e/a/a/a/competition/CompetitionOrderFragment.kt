/*
 * Shows the current user's competition orders as a list that can load more pages. refresh builds a
 * CompetitionOrderListCoroutine from the stored user id, the view model and the refresh flag, and
 * passes it to the view model's getListData. Tapping a child view inside a row opens
 * CompetitionOrderInfoActivity, with the clicked view's tag serialized to JSON under the "bean"
 * key.
 */
package e.a.a.a.competition

import android.view.View
import app.base.ui.BaseListFragment
import competition.order.data.ConsultServiceCoroutine as CompetitionOrderListCoroutine
import app.core.activity.ActivityStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.ui.competition.CompetitionOrderInfoActivity
import com.melsaza.client.ui.competition.adapter.CompetitionOrderAdapter
import com.melsaza.client.ui.competition.viewmodel.CompetitionOrderModel

class CompetitionOrderFragment :
    BaseListFragment<CItemCompetitionOrder, CompetitionOrderModel>() {
    override fun getAdapter(): JVBaseAdapter<CItemCompetitionOrder> {
        return CompetitionOrderAdapter()
    }

    override fun initView() {
        super.initView()
        // The listener is attached after super.initView(), and nothing is attached if mAdapter is
        // still null.
        mAdapter?.setOnItemChildClickListener(CompetitionOrderItemClickListener)
    }

    /**
     * Stateless singleton. It reads the order from the clicked child's tag and ignores position,
     * so the tag must already hold the row's order.
     */
    object CompetitionOrderItemClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View,
            position: Int
        ) {
            ActivityStack.instance.startActivity(
                CompetitionOrderInfoActivity::class.java,
                mapOf("bean" to Gson().toJson(view.tag))
            )
        }

    }

    override fun refresh(isRefresh: Boolean) {
        // When no user id is stored, the elvis return exits refresh before getListData is called,
        // so no request is made.
        mViewModel.getListData(
            isRefresh,
            CompetitionOrderListCoroutine(
                UserInfoStore.userId ?: return,
                mViewModel,
                isRefresh
            )
        )
    }

    override fun viewModelClass(): Class<CompetitionOrderModel> {
        return CompetitionOrderModel::class.java
    }

    override fun openLoadMore(): Boolean = true
}
