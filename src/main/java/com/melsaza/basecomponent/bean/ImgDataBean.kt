/*
 * Pairs an image URL with its short URL as immutable strings.
 */
package com.melsaza.basecomponent.bean

data class ImgDataBean(
        val imageUrl: String,
        val shortUrl: String
)
