package com.melsaza.client.ui.exclusive

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.jveaseui.cases.CaseDetailsClientActivity
import com.hyphenate.easeui.loginCustomer
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class ExclusiveActivityTest {

    @After
    fun loggedOut() = UserInfoStore.clearUserInfo()

    @Test
    fun myLawsuitsListTheCustomersCasesAndARowOpensItsDetail() {
        loginCustomer(1, "王芳")
        val activity = Robolectric.buildActivity(ExclusiveActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        val row = list.getChildAt(0)
        assertEquals("民商事案件", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("待确认", row.findViewById<TextView>(R.id.tv_info).text.toString())
        assertEquals("王强", row.findViewById<TextView>(R.id.name_official).text.toString())
        row.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CaseDetailsClientActivity::class.java.name, started.component!!.className)
        assertEquals("2", started.getStringExtra("id"))
    }
}
