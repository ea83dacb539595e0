/*
 * Shows one lawyer's profile header as a card. getLayoutId names the layout, initView looks up the
 * child views into the nullable fields and wires the back button, and bindData fills those views
 * from a LawyerInfo. bindData only has effect after initView; before that, each ?. update is
 * skipped.
 */
package com.melsaza.client.ui.lawyerdetail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.R as EaseR
import com.melsaza.basecomponent.bean.LawyerInfo
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils

class LawyerDetailCard : JVBaseCard<LawyerInfo> {

    private var tv_name: TextView? = null
    private var tvDaran: TextView? = null
    private var sexy: ImageView? = null
    private var dangyuan: TextView? = null
    private var tagsContainer: LinearLayout? = null
    private var workYear: TextView? = null
    private var lawyerImg: ImageView? = null
    private var area: TextView? = null
    private var serviceTime: TextView? = null
    private var serviceCount: TextView? = null
    private var goodCount: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun getLayoutId(): Int = R.layout.layout_lawyer_detail_card

    override fun initView() {
        tv_name = findViewById(R.id.tv_name)
        sexy = findViewById(R.id.sexy)
        dangyuan = findViewById(R.id.dangyuan)
        tagsContainer = findViewById(R.id.tags_container)
        workYear = findViewById(R.id.work_year)
        lawyerImg = findViewById(R.id.lawyer_img)
        area = findViewById(R.id.area)
        serviceTime = findViewById(R.id.service_time)
        serviceCount = findViewById(R.id.service_count)
        goodCount = findViewById(R.id.good_count)
        tvDaran = findViewById(R.id.tv_daran)

        findViewById<LinearLayout>(R.id.back).setOnClickListener(BackClickListener)
    }

    override fun registerListener() {

    }

    override fun bindData(data: LawyerInfo) {
        tv_name?.text = data.name

        // Only the exact string 男 gets the jv_man icon; any other value, empty included, gets
        // jv_woman.
        sexy?.apply {
            setImageResource(
                if (data.gender == "男")
                    EaseR.drawable.jv_man
                else
                    EaseR.drawable.jv_woman
            )
        }
        // Only the exact value 中共党员 shows the badge; this code never hides it.
        if (!TextUtils.isEmpty(data.politicalOutlook) && data.politicalOutlook == "中共党员") {
            dangyuan?.apply {
                visibility = VISIBLE
            }
        }
        // An empty professionalyears falls back to 1, so the text reads 执业1年; a value of 5 reads
        // 执业5年.
        val professionalyears = if (TextUtils.isEmpty(data.professionalyears)) "1" else data.professionalyears
        workYear?.text = "执业" + professionalyears + "年"

        val tags = ArrayList<String>()

        if (tags.size > 0)
            tags.clear();

        // A goodat containing * is split into one tag per piece, so a*b gives tags a and b, and a
        // trailing * adds an empty tag. Otherwise goodat is dropped and the address becomes the
        // only tag.
        if (data.goodat.contains("*")) {
            data.goodat.split("*").forEach { tags.add(it) }
        } else {
            tags.add(data.address)
        }

        // Each tag is view_lawyer_tag inflated without a parent. It gets wrap-content size and a
        // dp_12 left margin, takes its text when its root is a TextView, and is appended after any
        // views already in the container.
        tags.forEach {
            tagsContainer?.apply {
                val textView =
                    inflate(this@LawyerDetailCard.context, R.layout.view_lawyer_tag, null)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(textView.context.resources.getDimension(EaseR.dimen.dp_12).toInt(), 0, 0, 0)
                textView.layoutParams = layoutParams
                if (textView is TextView) {
                    textView.text = it
                }
                addView(textView)
            }
        }

        area?.text = data.address
        // Counts are shown as bare numbers with a unit suffix, so a serverTime of 3 becomes 3时.
        serviceTime?.text =  data.serverTime.toString()+"时"

        serviceCount?.text = data.zconsultCount.toString() +"次"
        goodCount?.text = data.goodevaluate.toString()+"次"
        tvDaran?.visibility = if (data.isGoodLawyer!=0)GONE else VISIBLE

        ToastUtils.loadImg(lawyerImg, null, null, data.headimage, null, 11)
    }

    /**
     * A stateless singleton shared by every card; tapping back asks ActivityStack to finish
     * LawyerDetailActivity by class, without using this card's context.
     */
    private object BackClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ActivityStack.instance.finishActivities(LawyerDetailActivity::class.java)
        }

    }
}
