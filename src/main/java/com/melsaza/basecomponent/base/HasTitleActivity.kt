/*
 * Activity with a title bar: its back area finishes the activity and its right text calls
 * rightClick. It hosts one fragment from getFragment in the container, and can show a bottom bar
 * whose text calls bottomClick.
 */
package com.melsaza.basecomponent.base

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melsaza.basecomponent.R

abstract class HasTitleActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {

    abstract fun getFragment(): Fragment?
    abstract fun getTitleString(): CharSequence
    var mFragment: Fragment? = null
    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setRightText(title: String) {
        findViewById<TextView>(R.id.second_title).text = title
    }

    fun setRightHide() {
        findViewById<TextView>(R.id.second_title).visibility = View.GONE
    }

    override fun layoutRes(): Int {
        return R.layout.activity_has_title
    }

    /**
     * A null fragment leaves the container empty. Otherwise the intent extras become the
     * fragment's arguments; they are set after commit because commit only schedules the replace.
     */
    override fun initView() {
        mFragment = getFragment()
        mFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, it)
            transaction.commit()
            val bundle = intent.extras
            bundle?.let { bd ->
                it.arguments = bd
            }
        }
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.second_title).setOnClickListener {
            rightClick()
        }
        // The title from getTitleString is applied at the end of setup, and setTitleText can
        // replace it later.
        findViewById<TextView>(R.id.tv_title).text = getTitleString()
    }

    open fun rightClick() {

    }

    fun addBottomView(layoutId: Int, content: String): View {
        // Inflating with a root attaches the layout to the bottom frame and returns that frame, so
        // the lookups below search the whole frame. Each call appends another copy of the layout.
        val view = layoutInflater.inflate(layoutId, findViewById<FrameLayout>(R.id.fl_bottom))
        findViewById<FrameLayout>(R.id.fl_bottom).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_content).gravity = Gravity.CENTER
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.tv_content).setOnClickListener {
            bottomClick()
        }
        return view
    }

    open fun bottomClick() {

    }
}
