/*
 * A card with "screening" and "sort" buttons. Clicks are reported to listener as those two
 * strings, and bindData shows the current sort label. The label and its arrow icon are tinted one
 * color when the label is "综合排序" and another for any other label, which marks whether a
 * non-default sort is active.
 */
package com.melsaza.client.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.R as EaseR
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import app.callback.StringCallback

/**
 * 筛选、排序时，切换视图
 * */
class ScreeningSortView:JVBaseCard<String> {

    /**
     * Passes null attributes, so the layout gets no XML attributes.
     */
    constructor(context: Context) : super(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    override fun getLayoutId(): Int = R.layout.screen_sort_layout

    override fun initView() {

    }

    /**
     * The same color tints both the text and the direction arrow. It is resolved through
     * EaseModule's application context rather than this view's context.
     */
    private fun showTip(tip: String,@ColorRes color:Int){
        val textView = findViewById<TextView>(R.id.sortTip)
        textView.text=tip
        textView.setTextColor(EaseModule.getInstance().appContext.getColor(color))
        findViewById<ImageView>(R.id.direction).imageTintList=
            ColorStateList.valueOf(EaseModule.getInstance().appContext.getColor(color))
    }

    /**
     * While null, taps on either button do nothing.
     */
    var listener: StringCallback?=null


    override fun registerListener() {
        findViewById<LinearLayout>(R.id.screening).setOnClickListener{listener?.onResult("screening")}
        findViewById<LinearLayout>(R.id.sort).setOnClickListener{listener?.onResult("sort")}
    }

    override fun bindData(data: String) {
        // Only an exact match with "综合排序" uses the blank color; every other label, including an
        // empty one, uses blue_249.
        if (TextUtils.equals(data,"综合排序")){
            showTip(data,EaseR.color.blank)
        }else{
            showTip(data,EaseR.color.blue_249)
        }
    }

}
