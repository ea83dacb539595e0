/*
 * Base list screen built on a RecyclerView inside a SwipeRefreshLayout, with a reload button, an
 * empty view and optional cached header and footer rows. initView finds the views, takes the
 * subclass's adapter and wires pull-to-refresh, reload and load-more to the abstract refresh.
 * observe then maps the ViewModel's refreshStatus, loadMoreStatus, reloadStatus and listData onto
 * the swipe indicator, the adapter footer, the reload view and the adapter data. Subclasses supply
 * the adapter and refresh, and may turn on load more, turn off the scroll toggle or add header and
 * footer layout ids.
 */
package app.base.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.callback.ToggleListener
import app.load.state.LoadState
import app.module.common.tab.ReselectListener
import app.ui.adapter2.CommonLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melsaza.basecomponent.R
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.base.JVBaseAdapter

abstract class BaseListFragment<T,VM : BaseListViewModel<T>>() : BaseVMFragment<VM>(), BaseQuickAdapter.OnItemClickListener, ReselectListener {
    var headViews: MutableList<View>? = null
    var footerViews: MutableList<View>? = null
    lateinit var mRecyclerView: RecyclerView
    var mAdapter: JVBaseAdapter<T>? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_base_list
    }

    override fun initView() {
        super.initView()
        mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(layoutManager())
        mAdapter = getAdapter()
        this.setAdapter()
        // refresh gets isRefresh = false from pull-to-refresh, the reload button and lazyLoadData,
        // and true only from the load-more listener, so subclasses can tell a further page from a
        // fresh load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { this.refresh(isRefresh = false) }
        requireView().findViewById<Button>(R.id.btnReload).setOnClickListener { this.refresh(false) }
        if (this.appBarListenerEnable() == true) {
            val v = view
            var row: ViewGroup? = null
            if (v != null) {
                row = v.findViewById(R.id.recyclerView)
            }

            if (row != null) {
                // Reports only when the host activity implements ToggleListener and the vertical
                // offset really changed: scrollY falling from 120 to 80 calls onToggle(true), and
                // rising calls onToggle(false).
                row.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (activity is ToggleListener) {
                        if (scrollY != oldScrollY) {
                            val listener = activity as ToggleListener
                            listener.onToggle(scrollY < oldScrollY)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun observe() {
        // Kind 0 mirrors refreshStatus onto the swipe indicator; kind 1 below shows or hides the
        // reload view from reloadStatus.
        mViewModel.refreshStatus.observe(viewLifecycleOwner, StatusObserver<T>(0,this))
        if (this.openLoadMore() == true) {
            // Maps load-more states onto the adapter footer. LOADING and null emissions change
            // nothing.
            mViewModel.loadMoreStatus.observe(viewLifecycleOwner, { loadState: LoadState? ->
                if (loadState != null) {
                    when (loadState) {
                        LoadState.LOADING -> {
                        }
                        LoadState.COMPLETED -> mAdapter?.loadMoreComplete()
                        LoadState.ERROR -> mAdapter?.loadMoreFail()
                        LoadState.END -> mAdapter?.loadMoreEnd()
                    }
                }
            })
        }

        mViewModel.reloadStatus.observe(viewLifecycleOwner, StatusObserver<T>(1,this))
        // Each emission replaces the whole adapter list.
        mViewModel.listData.observe(viewLifecycleOwner, { data: List<T> ->
            mAdapter?.setNewData(data)
        })
    }

    /**
     * kind 0 drives the refresh indicator, kind 1 the visibility of the reload view.
     */
    internal class StatusObserver<T>(private val kind: Int, private val owner: BaseListFragment<T, *>) : Observer<Boolean> {
        /**
         * Looks the target view up on each change, so the fragment's view must exist when a value
         * arrives; kinds other than 0 and 1 do nothing.
         */
        override fun onChanged(t: Boolean) {
            when (kind) {
                0 -> {
                    owner.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = t
                }
                1 -> {
                    owner.requireView().findViewById<View>(R.id.reloadView).visibility = if (t) View.VISIBLE else View.GONE
                }
                else -> {
                }
            }
        }

    }

    /**
     * When true, setAdapter installs the load-more view and listener, and observe follows
     * loadMoreStatus.
     */
    open fun openLoadMore(): Boolean {
        return false
    }

    private fun setAdapter() {
        mAdapter?.let {
            if (this.openLoadMore() == true) {
                it.setLoadMoreView(CommonLoadMoreView())
            }
            it.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
            // Inflated with no parent and shown by the adapter when it holds no items.
            it.setEmptyView(layoutInflater.inflate(R.layout.include_empty, null))
            if (this.openLoadMore() == true) {
                it.setOnLoadMoreListener({    this.refresh(isRefresh = true)}, requireView().findViewById(R.id.recyclerView))
            }
            val headView = this.getHeadView()
            if (headView != null) {
                for (head in headView) {
                    // Lets header rows stay visible alongside the empty view.
                    it.setHeaderAndEmpty(true)
                    // A recreated view reuses the cached header, still held by the old header row.
                    (head.parent as? ViewGroup)?.removeView(head)
                    it.addHeaderView(head)
                }
            }

            val footerView = this.getFooterView()
            if (footerView != null) {
                for (item in footerView) {
                    // Keeps both header and footer rows visible alongside the empty view.
                    it.setHeaderFooterEmpty(true, true)
                    (item.parent as? ViewGroup)?.removeView(item)
                    it.addFooterView(item)
                }
            }

            // Item clicks reach onItemClick, which does nothing here and is meant for subclasses
            // to override.
            it.onItemClickListener=this@BaseListFragment
        }

    }


    /**
     * Does nothing if the fragment has no view yet or its layout lacks ll_empty.
     */
    fun setEmptyImg(drawable: Int) {
        val v = view?.findViewById<LinearLayout>(R.id.ll_empty)
        if (v != null) {
            val imageView = v.findViewById<ImageView>(R.id.empty_img)
            imageView.setImageResource(drawable)
        }
    }

    fun setEmptyText(text:String) {
        val v = view?.findViewById<LinearLayout>(R.id.ll_empty)
        if (v != null) {
            val textView = v.findViewById<TextView>(R.id.empty_text)
            textView.text = text
        }
    }
    /**
     * When true, initView installs the scroll listener that reports the scroll direction to a
     * ToggleListener activity.
     */
    open fun appBarListenerEnable(): Boolean {
        return true
    }

    fun endRefreshing() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false
    }

    open fun layoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    abstract fun refresh(isRefresh:Boolean)

    abstract fun getAdapter():JVBaseAdapter<T>

     /**
      * Creates the cache list on the first call and inflates every id in headViewID only when the
      * cached count differs. With two ids, the first call inflates two views and later calls
      * return those same views, which is why setAdapter detaches them before adding them. With no
      * ids it returns an empty list.
      */
     open fun getHeadView(): List<View>? {
            if (headViews == null) {
                headViews = ArrayList()
            }

            if (headViews != null && headViewID.size > 0 && headViews!!.size != headViewID.size) {
                headViews!!.clear()
                for (id in headViewID) {
                    headViews!!.add(layoutInflater.inflate(id, null))
                }
            }
            return headViews
        }

     /**
      * Layout ids for header rows; empty by default, so no headers are added.
      */
     open val headViewID: List<Int> get() = ArrayList()


    /**
     * Uses the same caching as getHeadView, keyed on footerViewID.
     */
    open fun getFooterView(): List<View>? {
            if (footerViews == null) {
                footerViews = ArrayList()
            }

            if (footerViews != null && footerViewID.size > 0 && footerViews!!.size != footerViewID.size) {
                footerViews!!.clear()
                for (id in footerViewID) {
                    footerViews!!.add(layoutInflater.inflate(id, null))
                }
            }
            return footerViews
        }

     open val footerViewID: List<Int>
         get() = ArrayList()

    /**
     * The first load takes the same path as pull-to-refresh, with isRefresh false.
     */
    override fun lazyLoadData(){
        this.refresh(false)
    }

    /**
     * Reselecting the tab scrolls the list back to its first item.
     */
    override fun onReselected() = scrollToTop()

    open fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.smoothScrollToPosition(0)
        }
    }
}
