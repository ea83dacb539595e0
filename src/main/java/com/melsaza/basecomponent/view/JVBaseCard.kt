/*
 * Base card that inflates the subclass's layout into itself, then calls initView and
 * registerListener from init; bindData is left to callers.
 */
package com.melsaza.basecomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class JVBaseCard<T>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var mView: View

    /**
     * 供外界初始化当前View
     */
    abstract fun getLayoutId(): Int

    /**
     * Runs while this base is being constructed, before any subclass property initialisers, so
     * overrides of these three methods must not rely on subclass fields.
     */
    init {
        mView = inflate(context, getLayoutId(), this)
        initView()
        registerListener()
    }

    /**
     * 子类View实现
     */
    abstract fun initView()

    /**
     * 视图内各个控件的事件处理放入此处
     */
    abstract fun registerListener()

    /**
     * 绑定外界传过来的数据
     */
    abstract fun bindData(data: T)
}
