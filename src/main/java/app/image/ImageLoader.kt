package app.image

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.core.activity.ImageOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads [headImage] (a url, file path, Uri or @DrawableRes id) into this view with Glide, bound to
 * the lifecycle of [owner] (a Fragment or an Activity), else of [context] or of the view. [options]
 * gives the placeholder, error and fallback art; rounded crops the image to a circle.
 */
fun ImageView.loadImage(owner: Any? = null, context: Context? = null, headImage: Any? = null, options: ImageOptions? = null) {
    val imageOptions = options ?: ImageOptions()
    val manager = when (owner) {
        is Fragment -> Glide.with(owner)
        is Activity -> Glide.with(owner)
        else -> if (context != null) Glide.with(context) else Glide.with(this)
    }
    var request = RequestOptions()
        .placeholder(imageOptions.placeholderRes)
        .error(imageOptions.errorRes)
        .fallback(imageOptions.fallbackRes)
    if (imageOptions.rounded) request = request.circleCrop()
    if (!imageOptions.cache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    manager.load(headImage).apply(request).into(this)
}
