/*
 * Shows the current user's WeldeLix list. refresh reads the stored user id and gives the view
 * model a loader built on weldeLixListCoroutine. initView attaches WeldeLixChildClickListener for
 * the buttons inside each row. onDestroy cancels every countdown timer the adapter holds.
 */
package app.mine.weldelix.ui

import app.base.ui.BaseListFragment
import app.mine.weldelix.viewmodel.weldeLixListCoroutine
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.bean.WeldeLix
import com.melsaza.client.ui.mine.adapter.MyWeldeLixAdapter
import com.melsaza.client.ui.mine.viewmodel.MyWeldeLixViewModel

class MyWeldeLixListFragment : BaseListFragment<WeldeLix, MyWeldeLixViewModel>() {
    override fun refresh(loadMore: Boolean) {
        // With no stored user id, no request is made and the list keeps its current contents; the
        // refresh indicator is stopped.
        val userId = UserInfoStore.getUserId() ?: return endRefreshing()
        mViewModel.getListData(loadMore) {
            weldeLixListCoroutine(userId,mViewModel, loadMore).toMutableList()
        }
    }

    override fun getAdapter(): JVBaseAdapter<WeldeLix> {
        return MyWeldeLixAdapter()
    }

    override fun viewModelClass(): Class<MyWeldeLixViewModel> {
        return MyWeldeLixViewModel::class.java
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        mAdapter?.setOnItemChildClickListener(WeldeLixChildClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cast throws if mAdapter is null or not a MyWeldeLixAdapter, so getAdapter and this
        // line must change together.
        val adapter= mAdapter as MyWeldeLixAdapter
        adapter.countDownTimers.run {
            val size = this.size()
            // Walks the adapter's timer collection by index with size() and valueAt(), cancelling
            // each one so none keeps running after the fragment is gone.
            for (i in 0 until size) {
                this.valueAt(i).cancel()
            }
        }
    }
}
