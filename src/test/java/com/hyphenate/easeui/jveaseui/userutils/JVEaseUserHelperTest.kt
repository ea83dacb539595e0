/*
 * Checks how chat ids and group consult ids become EaseUser names and avatars, and when a cached
 * copy is trusted. JVEaseUserHelper delegates to an operation object: JVEaseUserOperation for a
 * single chat id and JVGroupEaseUserOperation for a group consult. Results are read back through
 * EaseUserUtils' cache. The shared force-update flag in EaseUserUtils decides whether a fresh
 * cached entry is refreshed anyway, so each test sets it before its first lookup.
 */
package com.hyphenate.easeui.jveaseui.userutils

import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.utils.EaseUserUtils
import com.melsaza.basecomponent.bean.EaseHeadBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class JVEaseUserHelperTest {

    /**
     * Turns the callback-based lookup into a return value; idleUntil keeps the looper running
     * while the callback has not yet delivered a user.
     */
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
        // The first lookup has nothing cached, so the name is fetched and is also written to the
        // cache read on the next line.
        assertEquals("客服小林", lookUp(agent, "kefu2k")!!.nickname)
        assertEquals("客服小林", EaseUserUtils.getUserInfo("kefu2k").nickname)

        // a name cached today is used as it is
        EaseModule.getInstance().saveEaseUser(EaseUser("kefu2k").apply {
            // Stamping updateTime with the current time makes the entry look fresh, so the next
            // lookup returns it unchanged instead of fetching again.
            nickname = "旧名字"; avatar = ""; updateTime = System.currentTimeMillis().toString()
        })
        assertEquals("旧名字", lookUp(agent, "kefu2k")!!.nickname)
        assertEquals("旧名字", EaseUserUtils.getUserInfo("kefu2k").nickname)

        // after the user changed their profile, the next lookup fetches it again
        EaseUserUtils.setForceUpdate(true)
        // With force update on, the lookup still answers from the cache first. The refetched name
        // reaches the cache afterwards, and the flag is cleared again.
        assertEquals("旧名字", lookUp(agent, "kefu2k")!!.nickname)
        idleUntil { EaseUserUtils.getUserInfo("kefu2k").nickname == "客服小林" }
        assertFalse(EaseUserUtils.isForceUpdate())

        val group = JVEaseUserHelper(JVGroupEaseUserOperation())
        val consult = lookUp(group, "100001")!!
        assertEquals("王芳%\$#张明律师", consult.nickname)
        // The group's avatar is kept as a JSON array, here with two entries.
        assertEquals(2, com.alibaba.fastjson.JSON.parseArray(consult.avatar).size)
    }

    @Test
    fun aCachedNameWithoutATimestampIsCheckedAndStampedAgain() {
        loginCustomer(1, "王芳")
        EaseUserUtils.setForceUpdate(false)
        val agent = JVEaseUserHelper(JVEaseUserOperation())
        lookUp(agent, "kefu2k")
        // Blanking updateTime leaves the cached entry undated. The next lookup must check it and
        // stamp it again, which the wait below confirms.
        EaseModule.getInstance().saveEaseUser(EaseUserUtils.getUserInfo("kefu2k").apply { updateTime = "" })
        lookUp(agent, "kefu2k")
        idleUntil { !EaseUserUtils.getUserInfo("kefu2k").updateTime.isNullOrEmpty() }
    }

    @Test
    fun aCheckAnsweredWithNoMembersLeavesTheCachedNameAsItIs() {
        val noMembers = EaseHeadBean().apply { list = emptyList() }
        val cached = EaseUser("100001").apply { nickname = "旧名字"; avatar = "[]"; updateTime = "0" }
        var updated: EaseUser? = null
        object : JVEaseUserOperation() {
            /**
             * getHeadFromNet answers at once with no members, and updateUser only records its
             * argument. Both operations run checkAndUpdate without the network, and assertNull
             * proves neither wrote the cache.
             */
            override fun getHeadFromNet(hxId: String, callBack: EaseUserUtils.HeadCallBack) = callBack.getNetHead(noMembers)
            override fun updateUser(easeUser: EaseUser) { updated = easeUser }
        }.checkAndUpdate("kefu2k", cached)
        object : JVGroupEaseUserOperation() {
            override fun getHeadFromNet(hxId: String, callBack: EaseUserUtils.HeadCallBack) = callBack.getNetHead(noMembers)
            override fun updateUser(easeUser: EaseUser) { updated = easeUser }
        }.checkAndUpdate("100001", cached)
        assertNull(updated)
    }

    @Test
    fun aGroupWithNoOtherMemberIsSavedWithoutANameAndStillChecked() {
        loginCustomer(1, "王芳")
        val group = JVGroupEaseUserOperation()
        // The only member has the logged-in customer's own name, so combinationUser finds no one
        // else to name the group after and leaves nickname null.
        val onlyMe = EaseHeadBean().apply { consultWay = 1; list = listOf(EaseHeadBean.HeadBean().apply { name = "王芳" }) }
        val cached = group.combinationUser("100001", onlyMe).apply { updateTime = "0" }
        assertNull(cached.nickname)
        // needUpDate still reports true for this nameless entry stamped "0", so such a group keeps
        // being checked.
        assertTrue(group.needUpDate(cached, group.combinationUser("100001", onlyMe)))
    }
}
