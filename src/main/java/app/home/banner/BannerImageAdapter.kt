/*
 * Feeds BannerBean items to the youth banner widget. For each page, onCreateHolder inflates
 * item_home_banner into a BannerViewHolder. onBindView then loads that bean's image and attaches a
 * click listener built from the same bean.
 */
package app.home.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.loadImage as loadRoundCornes
import com.melsaza.client.R
import com.melsaza.client.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页banner 绑定适配器
 *
 * 适配器的作用就是将你的数据和你的视图建立关系绑定在一起
 *
 */
internal class BannerImageAdapter(list: List<BannerBean?>?) :
    BannerAdapter<BannerBean, BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Passing attachToRoot false lets the pager add the inflated view itself.
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(inflate)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // loadRoundCornes is app.image.loadImage under an alias, and only its third argument, the
        // banner image, is supplied.
        holder?.imageView?.loadRoundCornes(null, null, data?.banner, null)
        holder?.imageView?.setOnClickListener(BannerClickListener(data))
    }
}
