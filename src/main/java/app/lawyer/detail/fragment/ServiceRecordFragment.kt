/*
 * List fragment that pages service records for the id in its arguments, with ServiceRecordAdapter
 * for the rows and LawyerServiceRecordViewModel for loading. Each refresh hands getListData a
 * block that requests page mPage, 20 records per page, filtered by that id.
 */
package app.lawyer.detail.fragment

import app.base.ui.BaseListFragment
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.ServiceRecord
import com.melsaza.client.ui.lawyerdetail.adapter.ServiceRecordAdapter
import com.melsaza.client.ui.lawyerdetail.viewmodel.LawyerServiceRecordViewModel

class ServiceRecordFragment :
    BaseListFragment<ServiceRecord, LawyerServiceRecordViewModel>() {
    override fun getAdapter(): JVBaseAdapter<ServiceRecord> = ServiceRecordAdapter()

    override fun initView() {
        super.initView()
    }

    override fun refresh(isFirst: Boolean) {
        // With no arguments nothing is loaded at all.
        arguments?.let {
            val viewModel = mViewModel
            // getInt returns 0 when the key is missing, so the filter would then use id 0.
            val id = it.getInt("id")
            viewModel.getListData(isFirst) {
                viewModel.repository.getServiceRecord(
                    APIPaginationBean(
                        viewModel.mPage,
                        20,
                        APISearchBean(null, null, null, null, null, null, null, null, null, null, id)
                    )
                )
            }
        }
    }

    override fun viewModelClass(): Class<LawyerServiceRecordViewModel> =
        LawyerServiceRecordViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
