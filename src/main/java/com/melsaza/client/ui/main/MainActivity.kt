/*
 * Hosts three tab fragments (home, consulting and mine) behind a bottom navigation bar and
 * switches between them by hiding and showing them in one fragment transaction. onCreate builds
 * the id-to-fragment map through createFragment, which reuses fragments the manager already holds
 * before creating new ones. That map must exist before showFragment, the reselect listener or
 * onActivityResult reads it. Navigation clicks, event-bus messages and one activity result all
 * change tabs by setting the bar's selected item, so they run the same selection listener as a
 * tap.
 */
package com.melsaza.client.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.base.callback.Callback
import app.base.callback.ToggleListener
import app.core.activity.ActivityStack
import app.menu.MenuDialog
import app.home.data.HomeLawyerListFragment
import app.mine.weldelix.ui.MineFragment
import app.module.common.tab.ReselectListener
import app.ui.switchmap.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hyphenate.easeui.jveaseui.JVConversationFragment
import com.hyphenate.easeui.jveaseui.JVEaseBaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.basecomponent.store.isLogin
import com.melsaza.client.R
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
import com.melsaza.client.ui.login.LoginActivity
import java.io.File

/**
 * 主页
 */
class MainActivity : JVEaseBaseActivity() , ToggleListener ,Callback
{
    companion object{
        /**
         * Selected only on a fresh start; after recreation the bar and fragments restore their own
         * state.
         */
        private const val defaultTab= R.id.home
    }
    // Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var fragments: Map<Int, Fragment>
    // Created once on first use, then shown at most once per stored user from the mine tab.
    private  val  perfectInfoDialog by lazy {
        MenuDialog()
    }


    override fun layoutRes(): Int {
        return R.layout.main_nav_activity
    }

    override fun onConfirm() {
        ActivityStack.instance.startActivity(LoginActivity::class.java)
    }

    // Expects a non-null id, which is passed on with show set to false.
    override fun onInput(id: String?) {
        ActivityStack.instance.startActivity(LawyerDetailActivity::class.java,mapOf("id" to id!!,"show" to false))
    }

    override fun onCancel() {

    }

    override fun onToggle(enabled: Boolean) {
    
    }
    
    // After recreation the manager already holds restored tab fragments, so those are returned
    // instead of new copies that would be added twice. Any class other than the three tabs throws
    // IllegalArgumentException.
    override fun createFragment(clazz: Class<out Fragment>): Fragment {
        return supportFragmentManager.fragments.firstOrNull {
            // Exact class equality, so an instance of a subclass does not match.
            it::class.java == clazz
        } ?: when (clazz) {

            HomeLawyerListFragment::class.java -> HomeLawyerListFragment()
            JVConversationFragment::class.java -> {
                JVConversationFragment.newInstance()
            }
            MineFragment::class.java -> {
                MineFragment.newInstance()
            }
            else -> throw IllegalArgumentException("argument ${clazz.simpleName} is illegal")
        }
    }
      public override fun getDotView(): TextView{
         return findViewById(R.id.dot_view)

      }
    public override fun getNav(): BottomNavigationView{
        return  findViewById(R.id.bottomNavigationView)
        
        
    }

    // Moves the task to the background instead of finishing, so this activity and its tabs stay
    // alive.
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    fun showFragment(id:Int){
        // Restricted to the map's values, so other visible fragments in the manager, such as a
        // shown dialog, are never hidden here.
        val active = supportFragmentManager.fragments.firstOrNull {
            (it.isVisible && fragments.values.contains(it))
        }
        // An id with no tab fragment adds nothing; the commit then only hides the current tab.
        val willBeActive = fragments[id]
        val ft = supportFragmentManager.beginTransaction()
        // The current tab is hidden, so its view and loaded data are there when it is shown again.
        if (active != null && active.isVisible) {
            ft.hide(active)
        }
        willBeActive?.let {
            // A tab is added on its first selection and only shown afterwards. For example, the
            // first tap on mine adds MineFragment, and a later tap shows the same instance.
            if(it.isAdded) {
                ft.show(it)
            }else {
                ft.add(
                    R.id.container_layout,
                    it,
                )
            }
        }
        ft.commit()
    }
    override fun loginChanged() {
        // The boxed Boolean type matches the object posted on the bus; the observer lives as long
        // as this activity and opens login on false.
        LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType).observe(
            this@MainActivity,
            LoginStateObserver
        )
    }

    public override fun observe() {
        // The base registrations run first; each observer below is bound to this activity's
        // lifecycle.
        super.observe()
        LiveEventBus.get("app_update", File::class.java).observe(this, Observer<File> { file ->
            val apk = Intent(Intent.ACTION_VIEW)
            // Needed to start the installer from this context as its own task.
            apk.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(
                    this,
                    "${packageName}.fileProvider",
                    file
                )
            } else {
                uri = Uri.parse("file://$file");
            }
            apk.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            startActivity(apk)

        })

        //跳转到咨询聊天页面
        LiveEventBus.get("to_advisory", Any::class.java).observe(this, Observer<Any> {
            val nav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            // Goes through the selection listener, so the consulting login check runs just as it
            // does for a tap.
            nav.selectedItemId  = R.id.consulting

        })


        //回到首页
        LiveEventBus.get("return_home", Any::class.java).observe(this, Observer<Any> {
            val nav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            nav.selectedItemId  = R.id.home

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code with RESULT_OK is handled; every other result is ignored.
            4096 -> {
                if (Activity.RESULT_OK == resultCode) {
                    // The type check also covers a missing map entry. The match total time passed
                    // is 10 * 60 * 1000 = 600000.
                    if (fragments[R.id.consulting] is JVConversationFragment) {
                        (fragments[R.id.consulting] as JVConversationFragment).setMatchTotalTime(
                            10 * 60 * 1000
                        )
                        (fragments[R.id.consulting] as JVConversationFragment).setServiceTimePicker(
                            true
                        )
                    }
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                        R.id.consulting

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val nav = this.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A null tint list keeps the icons' own colours instead of tinting them.
        nav.itemIconTintList = null

        // Built before the listeners are attached, because both listeners and showFragment read
        // it.
        fragments = mapOf(
            R.id.home to createFragment(HomeLawyerListFragment::class.java),
            R.id.consulting to createFragment(JVConversationFragment::class.java),
            R.id.mine to createFragment(MineFragment::class.java),
        )
        nav.setOnNavigationItemSelectedListener {
            //先判断是否已经登录 和是否已经首次登录
            when (it.itemId) {
                R.id.consulting -> {
                 checkLogin()
                }
                R.id.mine -> {
                    // The dialog is shown only for a logged-in user whose stored isLogin flag is
                    // still false. The flag is then saved as true, so later visits to mine skip
                    // it.
                    if(isLogin()){
                        val userInfo= UserInfoStore.getUserInfo(ClientUserInfo::class.java) as ClientUserInfo
                        if(!userInfo.isLogin){
                            try {
                                perfectInfoDialog.show(supportFragmentManager, "PerfectIinformationDialog")
                            }catch (e:Exception){
                                // A failed show is only printed and the flag is still saved, so
                                // the dialog is not tried again.
                                e.printStackTrace()
                            }
                            userInfo.isLogin = true
                            UserInfoStore.setUserInfo(userInfo)
                        }

                    }


                }
               
            }

            showFragment(it.itemId)
            // Returning true makes the bar mark the item as selected.
            return@setOnNavigationItemSelectedListener true
        }

        nav.setOnNavigationItemReselectedListener{
            // Only tab fragments implementing ReselectListener react to a second tap on their
            // item.
            fragments[it.itemId]?.let {
                if(it is ReselectListener){
                    it.onReselected()
                }
            }
        }
        
        
        if (savedInstanceState == null) {
            nav.selectedItemId = defaultTab
            showFragment(defaultTab)
        }
        // Each new MainActivity replaces the activity stored here.
        ToastUtils.hostActivity=this

    }

}
