/*
 * Shows strings as one title per row in the fragment's RecyclerView, with an empty layout when
 * there are no rows. initView builds the adapter and stores it in the public adapter field, and
 * the RecyclerView uses that same adapter.
 */
package com.melsaza.client.ui.lawyerdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseVMFragment
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.R

class IntroduceFragment : BaseVMFragment<BaseViewModel>() {

    /**
     * The field is assigned in initView, and reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: JVBaseAdapter<String>

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(activity)
            val listAdapter = object : JVBaseAdapter<String>(R.layout.item_lawer_case_layout) {
                override fun convert(helper: BaseViewHolder, item: String?) {
                    helper.setText(R.id.title, item)
                }
            }
            listAdapter.setEmptyView(R.layout.common_empty, requireView().findViewById<RecyclerView>(R.id.listView))
            // Inside apply, a bare adapter means RecyclerView.adapter, so the fragment's field
            // must be qualified with this@IntroduceFragment. The next line then attaches that same
            // instance to the list.
            this@IntroduceFragment.adapter = listAdapter
            adapter = this@IntroduceFragment.adapter
        }
    }

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_lawer_case

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
