/*
 * Binds each WeldeLix group-buy record into an item_my_spell_group row. The row shows the title,
 * the participant count, a progress bar of joined against needed, the struck-through single price,
 * the group price split into integer and fraction parts, and a status label. Taps on the two
 * commit buttons go through the adapter's child-click listener.
 */
package com.melsaza.client.ui.mine.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.view.MultiStyleTextView
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLix

class MyWeldeLixAdapter:JVBaseAdapter<WeldeLix>(R.layout.item_my_spell_group) {
    override fun convert(helper: BaseViewHolder, item: WeldeLix) {
        helper.setText(R.id.tv_title,item.groupbuyname)
        helper.setText(R.id.tv_count,"//#@1${item.regimentnum}//#@2人已参与" )
        helper.getView<ProgressBar>(R.id.pro).max=item.needscount
        helper.getView<ProgressBar>(R.id.pro).progress=item.regimentnum
        helper.setVisible(com.hyphenate.easeui.R.id.group,item.isgovernmentpublic==1)
        helper.setText(R.id.tv_price,"￥${item.singleprice}")
        // The fraction falls back to 00 when absent: "99.5" gives 99 and 5, while "99" or "99."
        // gives 99 and 00.
        val priceParts=item.groupbuyprice.split(".")
        helper.setText(R.id.tv_group_price,"//S%30￥//S%34 ${priceParts[0]}//S%26.${if(priceParts.size>1&&!TextUtils.isEmpty(priceParts[1])) priceParts[1] else "00"}")
        val paint = helper.getView<TextView>(R.id.tv_price).paint
        paint.flags= paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        helper.setVisible(R.id.tv_commit2,item.groupstatus==1)
        helper.addOnClickListener(R.id.tv_commit2)
        helper.addOnClickListener(com.hyphenate.easeui.R.id.tv_commit)
        val status=item.groupstatus
        val tips=helper.getView<MultiStyleTextView>(R.id.tv_state)
        // Status 0, 1 and 2 each append a word after the prefix; any other value leaves only the
        // prefix.
        tips.setTextMulti("//#@1拼团${when(status){
            0 -> "中"
            1 -> "成功"
            2 -> "失败"
            else -> ""
        }}")
    }
    val countDownTimers=SparseArray<CountDownTimer>()

}
