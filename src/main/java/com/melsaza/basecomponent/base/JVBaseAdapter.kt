/*
 * Adapter base on BaseQuickAdapter with its stock BaseViewHolder, taking the item layout id.
 */
package com.melsaza.basecomponent.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class JVBaseAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(
    layoutResId
) {
}
