/*
 * Shows a list of common phrases with two bottom buttons, filled from CommLanStore and reloaded
 * whenever a "user_comm_Lan_updated" event arrives on LiveEventBus. Tapping an item passes that
 * item's toString text to the callback set by setItemClick. Tapping ll_cancel or ll_manager passes
 * the clicked view's id to the callback set by setBottomClick. Both callbacks are read at click
 * time, so they may be set after construction; until then taps do nothing.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.R
import com.hyphenate.easeui.adapter.CommlanAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.CommLanStore

class CommLanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var clickCallBack: ((Int?) -> Unit)? = null
    private var itemClick: ((String) -> Unit)? = null
    init {
        init()
    }






    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.jv_ease_comm_lan_view, this)
        findViewById<LinearLayout>(R.id.ll_cancel).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_manager).setOnClickListener(this)
        val mAdapter = CommlanAdapter()
        // The include_empty layout is shown in the list whenever the adapter's data is empty.
        mAdapter.setEmptyView(
            R.layout.include_empty, findViewById<RecyclerView>(R.id.list)
        )
        mAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.list))
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
                itemClick?.invoke(adapter!!.data[position].toString())

            }

        })
        // The first load happens at construction; after that, only the bus event below refreshes
        // the list.
        mAdapter.setNewData(CommLanStore.getCommLan())

        // Reload the list whenever the common phrases change
        LiveEventBus.get("user_comm_Lan_updated", Unit::class.java)
            .observe(context as AppCompatActivity, object : Observer<Unit> {
                override fun onChanged(t: Unit?) {
                    mAdapter.setNewData(CommLanStore.getCommLan())

                }

            })
    }

    override fun onClick(v: View?) {
        // Both bottom buttons share this handler, so callers tell them apart by comparing the id
        // with R.id.ll_cancel or R.id.ll_manager.
        clickCallBack?.invoke(v?.id)
    }

    fun setBottomClick(callBack: (Int?) -> Unit) {
        this.clickCallBack = callBack
    }
    fun setItemClick(item: (String) -> Unit) {
        this.itemClick = item
    }

}
