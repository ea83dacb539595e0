/*
 * Handles taps on the avatar and the consult button of a lawyer row in HomeLawyerListFragment. An
 * avatar tap records the lawyer in the fragment and opens its detail page. A consult tap wraps the
 * row item in ContactLawyerAction and hands it to checkLogin. When that action runs, it records
 * the lawyer and asks the fragment's view model for a conversation. The fragment's
 * conversationData observer then opens the chat.
 */
package app.home.data

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.client.R
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
import app.core.activity.ActivityStack

class LawyerItemChildClickListener(val fragment:HomeLawyerListFragment): OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getItem is untyped, so every branch checks the item type before using it.
        val item= adapter.getItem(position)
        when(view.id){
            R.id.headImage->{
                if(item is RecommendLawerBean){
                    fragment.selectedLawyer = item
                   ActivityStack.startActivity(LawyerDetailActivity::class.java, mapOf("id" to item.Id.toString()))
                }
            }
            R.id.item_bt_offer ->{//跳转到聊天页面
                checkLogin( ContactLawyerAction(
                    this,item
                ))
            }

        }
    }

    /**
     * Keeps the item as Any?. Items that are not RecommendLawerBean are ignored when the action
     * runs.
     */
    class ContactLawyerAction(val listener:LawyerItemChildClickListener,val item:Any?):()->Unit{

        override fun invoke() {
            if(item is RecommendLawerBean){
                listener.fragment.selectedLawyer = item
                // The fragment's consultType is the last argument and the fifth is fixed at 0. The
                // !! on getUserId throws if no user id is stored.
                listener.fragment.mViewModel.createConversation(
                    item.Phone,
                    UserInfoStore.getUserId()!!,
                    UserInfoStore.getClinetHXId(),
                    UserInfoStore.getClientName(),
                    0,
                    item.Id.toString(),
                    listener.fragment.consultType
                )
            }
        }
    }
}
