/*
 * Holds image-loading settings: drawables for the placeholder, error and fallback states, a
 * rounded flag and a cache switch.
 */
package app.core.activity

import com.melsaza.basecomponent.R

class ImageOptions {

    var placeholderRes: Int = 0
    var errorRes: Int = 0
    var fallbackRes: Int = 0

    @JvmField
    var rounded: Boolean = false

    /** Whether loaded images may be kept in and served from the loader's caches */
    @JvmField
    var cache: Boolean = true

    fun enableCache(enable: Boolean) {
        cache = enable
    }

    /**
     * rounded is still false when this runs, so the initial drawables are always the square
     * variants.
     */
    init {
        placeholderRes = if (rounded) R.drawable.base_image_placeholder_round else R.drawable.base_image_placeholder
        errorRes = if (rounded) R.drawable.base_image_error_round else R.drawable.base_image_error
        fallbackRes = if (rounded) R.drawable.base_image_placeholder_round else R.drawable.base_image_placeholder
    }

    /**
     * Switches all three drawables between round and square variants together. The rounded field
     * itself is not changed here.
     */
    fun setRounded(rounded: Boolean) {
        fallbackRes = if(rounded) R.drawable.base_image_placeholder_round else R.drawable.base_image_placeholder
        errorRes = if(rounded) R.drawable.base_image_error_round else R.drawable.base_image_error
        placeholderRes = if(rounded) R.drawable.base_image_placeholder_round else R.drawable.base_image_placeholder
    }
}
