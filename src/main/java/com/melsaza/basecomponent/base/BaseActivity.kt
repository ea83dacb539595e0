/*
 * Base activity that locks portrait orientation and inflates layoutRes() when it is non-zero. It
 * hides the soft keyboard when a touch starts outside the focused EditText. It also forwards
 * permission requests to PermissionRequester and keeps one reusable progress dialog fragment,
 * shared by showProgressDialog and dismissProgressDialog.
 */
package com.melsaza.basecomponent.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.base.callback.ProgressDialogFragment
import app.time.PermissionRequester

/**
 * Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    private var previousTimeMillis: Long = 0L
    private var progressDialogFragment: ProgressDialogFragment? = null
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {

        // Only the down event is checked, so a gesture triggers at most one hide; the event still
        // reaches super unchanged.
        if (me.action == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            val v = currentFocus //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v?.windowToken)   //收起键盘
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @return 是否隐藏
     */
    open fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view != null && (view is EditText)) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop) //获取输入框当前的location位置
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.height
            val right = left + view.width
            // Both sides use window coordinates with strict bounds. An EditText at left 40, top
            // 100, 200 wide and 50 high spans x 40 to 240 and y 100 to 150. A touch at (250, 120)
            // returns true, and a touch exactly on an edge also counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // When no view has focus, or the focused view is not an EditText, the keyboard is left
        // alone.
        return false
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    open fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * 锁定竖屏
         */
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)

        // A layoutRes() of 0 skips setContentView, so the subclass must set its content itself.
        if (layoutRes() != 0) {
            setContentView(layoutRes())
        }
    }

    /**
     * 获取activity布局
     *
     * @return layout.xml中定义的[layoutRes]资源id
     */
    abstract fun layoutRes(): Int

    override fun onResume() {
        super.onResume()
    }

    /**
     * 权限管理工具
     */
    fun requestPermission(
        permissions: MutableList<String>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        PermissionRequester.requestPermissions(
            this@BaseActivity,
            permissions,
            callback
        )
    }



    /**
     * 显示dialog
     *
     * @param messageResId 提示信息getResString
     */
    fun showProgressDialog(messageResId: Int) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment()
        }
        // The single fragment is reused, and isAdded stops a second show from adding it again
        // while it is attached.
        if (!progressDialogFragment!!.isAdded) {
            progressDialogFragment
                ?.showProgressDialogFragment(supportFragmentManager, messageResId)
        }
    }

    /**
     * 关闭dialog
     */
    fun dismissProgressDialog() {
        // A dialog that is added but not yet visible is left in place. dismissAllowingStateLoss
        // still dismisses after the activity's state is saved.
        if (progressDialogFragment != null && progressDialogFragment!!.isVisible) {
            progressDialogFragment!!.dismissAllowingStateLoss()
        }
    }

}
