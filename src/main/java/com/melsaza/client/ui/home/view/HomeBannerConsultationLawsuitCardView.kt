/*
 * Home-screen card that combines an image banner in gallery style with consultation and lawsuit
 * entry tiles. initView sets the banner's margins, indicator and lifecycle observer, and
 * registerListener wires the two tiles to shared listener objects. bindData attaches one lazily
 * created BannerImageAdapter the first time and afterwards only swaps the banner data. Both
 * listeners find their starting activity through ActivityStack instead of the clicked view.
 */
package com.melsaza.client.ui.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.core.activity.ActivityStack
import app.home.banner.BannerImageAdapter
import app.time.DensityUtils
import app.ui.switchmap.ToastUtils
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.ui.consultation.ConsultationActivity
import com.melsaza.client.ui.lawsuit.LawsuitActivity
import com.youth.banner.Banner

@SuppressLint("ViewConstructor")
class HomeBannerConsultationLawsuitCardView(private val owner: LifecycleOwner, context: Context) :
    JVBaseCard<List<BannerBean>>(context) {

    /**
     * Created on the first bindData and reused afterwards; it starts with no data, which setDatas
     * supplies.
     */
    private val bannerAdapterLazy = lazy { BannerImageAdapter(null) }

    override fun initView() {
        val indicator = findViewById<RectangleIndicator>(R.id.home_indicator_banner)
        val banner = findViewById<Banner<BannerBean, BannerImageAdapter>>(R.id.home_banner)
        banner.setBannerGalleryMZ(
            ActivityStack.instance.topActivity().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_16).toInt()
        )
        banner.setBannerGalleryEffect(
            DensityUtils.dp2px(banner.context, banner.context.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_40)),
            DensityUtils.dp2px(banner.context, banner.context.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_16))
        )
        banner.setIndicator(indicator, false)
        // Registers the banner with the owner's lifecycle so it reacts to the owner's lifecycle
        // events.
        banner.addBannerLifecycleObserver(owner)
        banner.postInvalidate()
    }


    override fun registerListener() {
        findViewById<FrameLayout>(R.id.consultation).setOnClickListener(
            ConsultationClickListener
        )
        findViewById<FrameLayout>(R.id.lawsuit).setOnClickListener(
            LawsuitClickListener
        )
    }

    override fun bindData(data: List<BannerBean>) {
        val banner = findViewById<Banner<BannerBean, BannerImageAdapter>>(R.id.home_banner)
        // The adapter is attached only when none is set yet, so repeated binds just replace the
        // list.
        if(banner.adapter==null)
        banner.setAdapter(getBannerAdapter())
        banner.setDatas(data)
    }

    /**
     * Both listeners are singleton objects shared by every card instance and hold no state.
     */
    object ConsultationClickListener : View.OnClickListener{
        override fun onClick(view: View) {
            // Opens the consultation page from the topmost activity and waits for its result
            val params = emptyMap<String, Any?>()
            val activities = ActivityStack.activities
            // The last entry of the activity stack is taken as the current activity, and the
            // consultation result comes back to that activity's onActivityResult under request
            // code 4096.
            val activity = activities[activities.lastIndex]
            val intent = Intent(activity, ConsultationActivity::class.java)
            for ((key, value) in params) {
                ToastUtils.putExtras(intent, key to value)
            }
            activity.startActivityForResult(intent, 4096)
        }

    }

    object LawsuitClickListener : View.OnClickListener{
        override fun onClick(view: View) {
            ActivityStack.instance.startActivity(LawsuitActivity::class.java)
        }
    }

    private fun getBannerAdapter(): BannerImageAdapter{
        return bannerAdapterLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_layout_home_banner_consultation_lawsuit_card_view
    }
}
