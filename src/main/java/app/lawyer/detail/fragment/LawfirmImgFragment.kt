/*
 * Fragment that shows a vertical list through RlawfirmImgAdapter with an empty-state layout and,
 * when its "type" argument is 1, a description header whose text is set later through
 * setHeaderView. The header is created only in initView, so setHeaderView does nothing before
 * initView has run or for any other type, because headerView stays null and the safe calls stop
 * there.
 */
package app.lawyer.detail.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseVMFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.client.R
import com.melsaza.client.ui.lawyerdetail.adapter.RlawfirmImgAdapter

class LawfirmImgFragment : BaseVMFragment<BaseViewModel>() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: RlawfirmImgAdapter
    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_lawfirm_img

    var headerView: View? = null

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(activity)
            val rlawfirmImgAdapter = RlawfirmImgAdapter()
            rlawfirmImgAdapter.setEmptyView(
                R.layout.empty_lawyer_case,
                requireView().findViewById<RecyclerView>(R.id.listView)
            )
            // type is null when there are no arguments; only type 1 gets the description header.
            val type = arguments?.getInt("type")
            if (type == 1) {
                // Inflated with a null parent, so the root layout attributes of
                // include_description are not applied to the header.
                headerView = LayoutInflater.from(this@LawfirmImgFragment.context).inflate(R.layout.include_description, null)
                rlawfirmImgAdapter.addHeaderView(headerView)

            }
            mAdapter = rlawfirmImgAdapter
            adapter = mAdapter
        }
    }

    /** Shows the firm's introduction in the description header (type 1 only). */
    fun setHeaderView(text: String?) {
        headerView?.findViewById<TextView>(R.id.tv_description)?.text = text
    }

    override fun observe() {
        super.observe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
