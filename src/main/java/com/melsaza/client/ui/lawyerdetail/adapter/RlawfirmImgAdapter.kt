/*
 * Binds one law-firm image group per list row: the group's title goes into the title view, and
 * each of its images becomes a fixed-size ImageView added to the row's FlexboxLayout. The base
 * adapter calls convert for each row, so the container is emptied first and then rebuilt from the
 * item's list.
 */
package com.melsaza.client.ui.lawyerdetail.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.hyphenate.easeui.R as EaseR
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.bean.LawFirmImgs
import com.melsaza.client.R
import app.ui.switchmap.ToastUtils

class RlawfirmImgAdapter : JVBaseAdapter<LawFirmImgs>(R.layout.view_lawyer_rlawfirm_img_item) {


    override fun convert(helper: BaseViewHolder, item: LawFirmImgs?) {
        item?.let {
            helper.setText(R.id.title, it.title)
            val flexboxLayout = helper.getView<FlexboxLayout>(R.id.flexbox)
            // A recycled or rebound row still holds the images of its previous item.
            flexboxLayout.removeAllViews()
            // A null or empty list leaves the row with only its title and an empty container.
            if (it.list!=null&&it.list.isNotEmpty()) {
                for (image in it.list) {
                    val imageView = ImageView(mContext)
                    // Each image is a dp_164 square with a dp_11 right margin, cropped to fill it.
                    val layoutParams = FlexboxLayout.LayoutParams(
                        mContext.resources.getDimension(EaseR.dimen.dp_164).toInt(),
                        mContext.resources.getDimension(EaseR.dimen.dp_164).toInt()
                    )
                    layoutParams.setMargins(
                        0,
                        0,
                        mContext.resources.getDimension(EaseR.dimen.dp_11).toInt(),
                        0
                    )
                    imageView.layoutParams = layoutParams
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ToastUtils.loadImg(imageView, null, mContext as Activity, image.fileurl, null, 9)
                    flexboxLayout.addView(imageView)
                }
            }
        }
    }
}
