package com.hyphenate.easeui.jveaseui.userutils

import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.utils.EaseUserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class JVEaseUserHelperTest {

    private fun lookUp(helper: JVEaseUserHelper, id: String): EaseUser? {
        var found: EaseUser? = null
        helper.getEaseUserInfo(id, false) { found = it }
        idleUntil { found != null }
        return found
    }

    @Test
    fun aChatIdsNameComesFromTheServerOnceThenFromTheCacheUntilAnUpdateIsForced() {
        loginCustomer(1, "王芳")
        EaseUserUtils.setForceUpdate(false)
        val agent = JVEaseUserHelper(JVEaseUserOperation())
        assertEquals("客服小林", lookUp(agent, "kefu2k")!!.nickname)
        assertEquals("客服小林", EaseUserUtils.getUserInfo("kefu2k").nickname)

        // a name cached today is used as it is
        EaseModule.getInstance().saveEaseUser(EaseUser("kefu2k").apply {
            nickname = "旧名字"; avatar = ""; updataTiem = System.currentTimeMillis().toString()
        })
        assertEquals("旧名字", lookUp(agent, "kefu2k")!!.nickname)
        assertEquals("旧名字", EaseUserUtils.getUserInfo("kefu2k").nickname)

        // after the user changed their profile, the next lookup fetches it again
        EaseUserUtils.setForceUpdate(true)
        assertEquals("旧名字", lookUp(agent, "kefu2k")!!.nickname)
        idleUntil { EaseUserUtils.getUserInfo("kefu2k").nickname == "客服小林" }
        assertFalse(EaseUserUtils.isForceUpdate())

        val group = JVEaseUserHelper(JVGroupEaseUserOperation())
        val consult = lookUp(group, "100001")!!
        assertEquals("王芳%\$#张明律师", consult.nickname)
        assertEquals(2, com.alibaba.fastjson.JSON.parseArray(consult.avatar).size)
    }
}
