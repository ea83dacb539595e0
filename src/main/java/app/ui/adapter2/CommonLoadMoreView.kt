/*
 * Supplies the load-more footer layout, and the ids of its loading, failed and ended state views,
 * to the adapter library's load-more handling.
 */
package app.ui.adapter2

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.melsaza.basecomponent.R

class CommonLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.view_load_more_common
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }
}
