/*
 * Card view showing a lawyer's summary: service hours, service count, good-review count and an
 * avatar. bindData stores the info and fills the views. The container click listener reads that
 * stored info, so clicks before the first bind do nothing. Each numeric label passes through
 * format, which shrinks its final unit character.
 */
package com.hyphenate.easeui.jveaseui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.activity.ImageOptions
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.store.LawyerUserInfo
import com.melsaza.basecomponent.view.JVBaseCard

class JVClientLawyerDetailCard : JVBaseCard<LawyerUserInfo> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Set by bindData. It stays null until then, which makes container clicks no-ops.
     */
    var mLawyerInfo: LawyerUserInfo? = null;

    /**
     * Resizes only the last character. For example, "12时" keeps "12" at the view's own size and
     * draws the final character at the sp_8 size.
     */
    fun format(string: String): SpannableString {
        val styleString = SpannableString(string);
        // getDimension returns pixels, which matches AbsoluteSizeSpan's default pixel unit, and
        // the value is truncated to Int.
        val spSize = context.resources.getDimension(R.dimen.sp_8).toInt();
        // shrink the trailing unit character
        styleString.setSpan(
            AbsoluteSizeSpan(spSize),
            string.length - 1,
            string.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return styleString;
    }

    override fun getLayoutId(): Int {
        return R.layout.view_lawyer_detail_card_new
    }

    override fun initView() {

    }

    override fun registerListener() {
        findViewById<LinearLayout>(R.id.container).setOnClickListener {
            // Forwards the bound lawyer's id to the shared callback held by ToastUtils, if one is
            // set.
            mLawyerInfo?.let { info ->
                val lawyerId = info.id;
                ToastUtils.callback?.onInput(lawyerId)
            }
        }
    }

    override fun bindData(info: LawyerUserInfo) {
        mLawyerInfo = info;
        // Each value gets a unit suffix so that format has a trailing character to shrink.
        findViewById<TextView>(R.id.tv_service_time).text = format("${info.serverTime}时");
        findViewById<TextView>(R.id.tv_service_count).text = format("${info.serviceNum}次");
        findViewById<TextView>(R.id.tv_good_count).text = format("${info.goodEvaluate}次");
        val head  = findViewById<ImageView>(R.id.head);

        val options = ImageOptions().apply {
            this.rounded = true
            this.setRounded(true)
        }
        ToastUtils.loadImage(head,null,null,info.headImage,options,3)

    }

}
