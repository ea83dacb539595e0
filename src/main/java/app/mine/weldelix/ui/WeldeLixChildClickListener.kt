/*
 * Handles taps on buttons inside a WeldeLix row. The row's item is looked up by position, then the
 * clicked view's id picks the action: tv_commit2 opens the chat for the item's hxgroupid, and
 * tv_commit starts WeldeLixDetailActivity with the item's id as a string under "id". Any other
 * view id does nothing.
 */
package app.mine.weldelix.ui

import android.view.View
import app.core.activity.ActivityStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.LauchWay
import com.melsaza.client.bean.WeldeLix
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity

object WeldeLixChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Assumes every row in the adapter is a WeldeLix; any other row type throws here.
        val weldeLix = (adapter.data[position] as WeldeLix)
        when (view.id) {
            R.id.tv_commit2 -> {
                LauchWay.goChat(weldeLix.hxgroupid, "")
            }
            R.id.tv_commit -> {//进入拼团详情页
                ActivityStack.instance.startActivity(
                    WeldeLixDetailActivity::class.java,
                    mapOf("id" to weldeLix.id.toString())
                )
            }
        }
    }
}
