/*
 * Shows the cases for the stored user id as a paged list that can load more, on top of
 * BaseListFragment. Each refresh builds a page request from the view model's current mPage, a
 * fixed page size of 20 and a search bean built once from the user id. It hands the load to the
 * view model's getListData. Tapping an item child opens CompetitionOrderInfoActivity with that
 * child view's tag serialized to JSON.
 */
package app.exclusive.caselist

import app.base.ui.BaseListFragment
import app.core.activity.ActivityStack
import com.google.gson.Gson
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.bean.CustomerZCaseBean
import com.melsaza.client.bean.api.APIgetCustomerZCaseListBean
import com.melsaza.client.bean.api.APIgetCustomerZCaseSearchBean
import com.melsaza.client.ui.competition.CompetitionOrderInfoActivity
import com.melsaza.client.ui.exclusive.adapter.ExclusiveAdapter
import com.melsaza.client.ui.exclusive.viewmodel.ExclusiveViewModel

class CustomerCaseListFragment : BaseListFragment<CustomerZCaseBean, ExclusiveViewModel>() {
    // null while no user id is stored
    private val searchBean by lazy {
        UserInfoStore.userId?.let {
            APIgetCustomerZCaseSearchBean(
                "", it
            )
        }
    }

    override fun getAdapter(): JVBaseAdapter<CustomerZCaseBean> {
        return ExclusiveAdapter()
    }

    override fun initView() {
        super.initView()
        // The extra comes from the tag on the clicked child view, not from the item at pos, and is
        // passed under the "bean" key.
        mAdapter?.setOnItemChildClickListener { adp, view, pos ->
            ActivityStack.instance.startActivity(
                CompetitionOrderInfoActivity::class.java, mapOf(
                    "bean" to Gson().toJson(view.tag)
                )
            )
        }
    }

    override fun refresh(refresh: Boolean) {
        // With no stored user id there is no search bean, so the refresh returns without loading
        // anything.
        val bean = searchBean ?: return
        mViewModel.getListData(refresh) {
            // The request uses whatever mPage the view model holds when the block runs, and only
            // the list part of the returned page is given back.
            mViewModel.listRepo.loadCaseList(
                APIgetCustomerZCaseListBean(
                    mViewModel.mPage, 20, bean
                )
            ).list
        }
    }

    override fun viewModelClass(): Class<ExclusiveViewModel> {
        return ExclusiveViewModel::class.java
    }

    override fun openLoadMore(): Boolean {
        return true
    }
}
