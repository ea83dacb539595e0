/*
 * Checks that UserInfoStore saves the logged-in user so it survives a restart. It also checks that
 * clearing leaves the getters empty and makes checkLogin refuse with a toast. setUp clears the
 * store before each test, and restart drops the in-memory copy, so later reads can only come from
 * what was saved.
 */
package com.melsaza.basecomponent

import com.google.gson.Gson
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.basecomponent.store.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserInfoStoreTest {

    /**
     * A client user as JSON, parsed with Gson into ClientUserInfo; id, hxuserid, nickname and city
     * are the fields read back below.
     */
    private val user = """{"area":"崇川区","city":"南通市","province":"江苏省","nickname":"小王","password":"pw",
        "sex":"男","id":"c1","username":"13800000000","headimage":"","matchTime":0,"matchLawyer":0,"hxuserid":"hx_c1"}"""

    @Before
    fun setUp() {
        UserInfoStore.clearUserInfo()
    }

    /** What a fresh start of the app sees: only what was saved. */
    private fun restart() {
        // Nulls the private static field mUser by reflection; renaming that field makes this
        // helper throw NoSuchFieldException.
        UserInfoStore::class.java.getDeclaredField("mUser").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun userIsSavedAndReadBack() {
        UserInfoStore.setUserInfo(Gson().fromJson(user, ClientUserInfo::class.java))
        UserInfoStore.matchCount = 3
        restart()
        assertTrue(isLogin())
        assertEquals("c1", UserInfoStore.userId)
        assertEquals("hx_c1", UserInfoStore.clinetHXId)
        assertEquals("小王", UserInfoStore.clientName)
        assertEquals("南通市", UserInfoStore.city)
        // matchCount was set after the user and still reads back after restart, so it is saved as
        // well.
        assertEquals(3, UserInfoStore.matchCount)
    }

    @Test
    fun loggedOutHasNoUserAndAsksToLogIn() {
        UserInfoStore.setUserInfo(Gson().fromJson(user, ClientUserInfo::class.java))
        UserInfoStore.clearUserInfo()
        restart()
        assertFalse(isLogin())
        assertNull(UserInfoStore.userId)
        // When logged out, the stored user string is empty.
        assertEquals("", UserInfoStore.getUserInfoStr())
        UserInfoStore.matchCount = 5
        // Setting matchCount while logged out does not count as logging in.
        assertFalse(isLogin())

        var ran = false
        // checkLogin skips the block while logged out and shows the please-login toast instead.
        checkLogin { ran = true }
        assertFalse(ran)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_please), ShadowToast.getTextOfLatestToast())
    }
}
