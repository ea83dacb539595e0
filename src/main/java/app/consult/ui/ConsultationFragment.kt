/*
 * Shows consult types in a two-column grid, with a header card and a footer button card. Tapping
 * an item child stores that item as the adapter's selected type. The footer button submits a
 * consult request built from that selection through the view model. Loading the types fills the
 * adapter. An emission from typeName is handled as a completed submission and closes the
 * consultation screens.
 */
package app.consult.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseListFragment
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.isLogin
import com.melsaza.basecomponent.view.BottomButtonCardView
import com.melsaza.client.bean.AppCustomerZConsultServiceBean
import com.melsaza.client.ui.consultation.ConsultationActivity
import com.melsaza.client.ui.consultation.adapter.ConsultationAdapter
import com.melsaza.client.ui.consultation.view.ConsultationFooterCardView
import com.melsaza.client.ui.consultation.view.ConsultationHeadCardView
import com.melsaza.client.ui.consultation.viewmodel.ConsultationModel
import com.melsaza.client.ui.login.LoginActivity

/**
 * 咨询类型选择列表，底部按钮发起咨询
 */
class ConsultationFragment : BaseListFragment<ConsulTypeBean, ConsultationModel>() {
    //头布局
    private val  headCardView by lazy { context?.let { ConsultationHeadCardView(it) } }
     //尾布局
     private val footerCardView by lazy { context?.let { ConsultationFooterCardView(it) } }
    /**
     * Must stay a ConsultationAdapter, because the click handlers cast mAdapter to it to read and
     * write selectedType.
     */
    override fun getAdapter(): JVBaseAdapter<ConsulTypeBean> {
        return ConsultationAdapter()
    }

    /**
     * The lazy footer is built from the context on first access, and the !! expects the fragment
     * to be attached by then.
     */
    override fun getFooterView(): List<View> {
        return mutableListOf(footerCardView!!)
    }

    override fun getHeadView(): List<View> {
        return mutableListOf(headCardView!!)
    }

    override fun initView() {
        super.initView()

        footerCardView?.addClickListener(object :BottomButtonCardView.ClickListener{
            override fun onButtonClick() {
                  // A user who is not logged in gets a toast and the login screen, and nothing is
                  // submitted.
                  if(!isLogin()){
                      ToastUtils.showToast(this@ConsultationFragment, "请先登陆")
                      ActivityStack.instance.startActivity(LoginActivity::class.java)
                      return
                  }
                    // The body runs only when a customer id is stored; otherwise the click does
                    // nothing.
                    UserInfoStore.customerid ?.let{
                        val currentType = (mAdapter as ConsultationAdapter).selectedType
                        if (currentType==null){
                            ToastUtils.showToast(this@ConsultationFragment, "请选择咨询类型")
                            return
                        }
                        // The type's id is turned into a string and the customer id is appended;
                        // the literal "1" and "0" are passed as they stand.
                        val appCustomerZConsultServiceBean = AppCustomerZConsultServiceBean("1",currentType.urlname,"0","${currentType.id}",it)


                        mViewModel.appCustomerZConsultServiceBean(appCustomerZConsultServiceBean)
                    }
            }

        })
        // Adds 16dp of padding on the left and right and none on the top and bottom.
        mRecyclerView.setPadding(resources.getDimension(R.dimen.dp_16).toInt(),resources.getDimension(R.dimen.dp_0).toInt(),resources.getDimension(R.dimen.dp_16).toInt(),resources.getDimension(R.dimen.dp_0).toInt())
         // Expects the adapter to tag each clickable child view with its ConsulTypeBean. A full
         // notifyDataSetChanged redraws both the old and the new selection.
         mAdapter?.setOnItemChildClickListener{_, view, _ ->
                     val consultationAdapter = (mAdapter as ConsultationAdapter)
                     consultationAdapter.selectedType = view.tag as ConsulTypeBean
                     consultationAdapter.notifyDataSetChanged()
         }

    }
    companion object{
        const  val defaultPosition = 0
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the two-span grid satisfies the base
     * return type.
     */
    override fun layoutManager(): LinearLayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun observe() {
        super.observe()
        // Shows a toast, sets RESULT_OK on the host activity, finishes ConsultationActivity
        // instances, then posts an event.
        mViewModel.typeName.observe(this) {
            ToastUtils.showToast(this, "已发起咨询,请等待律师接单")
            (activity)?.setResult(Activity.RESULT_OK, Intent())
            ActivityStack.instance.finishActivities(ConsultationActivity::class.java)
            LiveEventBus.get("action_publish_consult_way",Class::class.java).post(Unit::class.java)
        }
        mViewModel.types.observe(this){
            // Replaces the whole list; selectedType is not cleared here.
            mAdapter?.setNewData(it)
        }
    }

    /**
     * The refresh flag is ignored, so every call reloads the complete type list.
     */
    override fun refresh(refresh: Boolean){
        mViewModel.getAppCustomerConsulTypeList()
    }
    override fun viewModelClass(): Class<ConsultationModel> {
        return ConsultationModel::class.java
    }


}
