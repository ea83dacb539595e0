/*
 * Search bar card that holds a text field, a clear icon, and back and cancel buttons. The clear
 * icon shows only while the field has text. Back and cancel both finish the hosting Activity. When
 * the keyboard's search action fires, the input is trimmed. Empty input shows a toast; otherwise
 * the keyboard is hidden and the text goes to the registered OnSearchListener.
 */
package com.hyphenate.easeui.location.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.easeui.R
import com.melsaza.basecomponent.view.JVBaseCard

import app.ui.switchmap.ToastUtils

open class SearchCard(private val mContext: Context, attrs: AttributeSet): JVBaseCard<Any?>(mContext, attrs), View.OnClickListener {

    interface OnSearchListener {
        fun onSearch(keyword: String)
    }

    private var listener: OnSearchListener? = null

    /**
     * These are assigned in initView, so setHintText called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSearch: EditText
    private lateinit var mClear: ImageView

    override fun registerListener() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    override fun bindData(data: Any?) {
    }

    override fun getLayoutId(): Int = R.layout.view_search

    override fun initView() {
        mSearch = findViewById(R.id.et_search)
        mClear = findViewById(R.id.iv_clear)

        mSearch.setOnEditorActionListener(this::onSearchAction)

        mClear.setOnClickListener {
            mSearch.setText("")
        }

        mSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text gives length 0, so the icon goes INVISIBLE and keeps its
                // layout space.
                mClear.visibility = if ((s?.length ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                (mContext as Activity).finish()
            }

            R.id.tv_cancel -> {
                (mContext as Activity).finish()
            }
        }
    }

    /**
     * Returns true for IME_ACTION_SEARCH even when the input is empty, which consumes the action.
     * Every other action returns false.
     */
    fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        //搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ToastUtils.showToast("点击了软键盘的搜索按钮")
            // The trim drops every char up to a space at both ends, so "  shop \n" becomes "shop"
            // and "   " becomes "" and gets the empty-input toast.
            val text = mSearch.getText().toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast("请输入搜索内容")
            } else {
                // 1.隐藏软键盘
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)

                listener?.onSearch(text)
            }
            return true //返回false表示系统同时会执行回车换行默认事件
        }
        return false
    }

    fun setBackVisibility(visible: Boolean) {
        // GONE, unlike the INVISIBLE used for the clear icon, also frees the icon's layout space.
        findViewById<View>(R.id.iv_back).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setHintText(text: String) {
        mSearch.hint = text
    }

    fun setListener(listener: OnSearchListener?) {
        this.listener = listener
    }
}
