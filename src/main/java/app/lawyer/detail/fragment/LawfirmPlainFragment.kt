/*
 * Fragment whose four price TextViews are filled by bindData from a LawyerInfo, each showing a
 * fixed label followed by a yen sign and the field value as it stands.
 */
package app.lawyer.detail.fragment

import android.widget.TextView
import app.base.ui.BaseVMFragment
import com.melsaza.basecomponent.bean.LawyerInfo
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.client.R

class LawfirmPlainFragment : BaseVMFragment<BaseViewModel>() {
    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_lawfirm_plain

    /** Shows the lawyer's service prices. */
    fun bindData(lawyer: LawyerInfo) {
        // Returns without binding when called before the view is created or after it is destroyed,
        // so callers must bind again once the view exists.
        val view = view ?: return
        view.findViewById<TextView>(R.id.font_price).text = "图文咨询  ￥${lawyer.fontconsultprice}"
        view.findViewById<TextView>(R.id.audio_price).text = "语音咨询  ￥${lawyer.audioconsultprice}"
        view.findViewById<TextView>(R.id.video_price).text = "视频咨询  ￥${lawyer.videoconsultprice}"
        view.findViewById<TextView>(R.id.monthly_price).text = "包月服务  ￥${lawyer.monthlypackage}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
