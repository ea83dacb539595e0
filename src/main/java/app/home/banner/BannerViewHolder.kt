/*
 * Holds one banner page and finds its image_view ImageView once, at creation, so each bind reuses
 * it.
 */
package app.home.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.client.R

internal class BannerViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val imageView: ImageView? = itemView.findViewById(R.id.image_view)
}
