/*
 * Walks a customer's profile edit from start to save against the backend. The customer is logged
 * in through LoginRepository, and the profile screen is reached from MenuDialog's setting item.
 * Nickname, sex, area and avatar are each changed by their own route: a separate edit activity, a
 * popup window, a three-level area picker and an image picker result. Tapping the title bar's tips
 * layout saves the profile, and the test checks that UserInfoStore holds each new value after the
 * screen finishes.
 */
package com.melsaza.client.ui.personaldata

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.login.LoginRepository
import app.menu.MenuDialog
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.view.AppTitleBar
import com.melsaza.client.R
import e.u.a.ImagePickerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalDataActivityTest {

    /**
     * Clicks a view inside the last popup window that the application showed, such as the sex and
     * photo choices.
     */
    private fun popupClick(id: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
    }

    @After
    fun loggedOut() = UserInfoStore.clearUserInfo()

    @Test
    fun avatarNicknameSexAndAreaAreSavedForTheUser() {
        val repository = LoginRepository()
        // runBlocking waits for both repository calls: the code is fetched first and then passed
        // to the login call.
        UserInfoStore.setUserInfo(runBlocking {
            repository.submitAppCustomerLogin("13905050010", repository.getAppCustomerMsgCode("13905050010"), "江苏省", "南通市", "崇川区")
        })
        // reached from the "perfect your data" menu, which closes
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val menu = MenuDialog().apply { show(host.supportFragmentManager, "menu") }
        shadowOf(Looper.getMainLooper()).idle()
        menu.requireView().findViewById<View>(R.id.setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(menu.isAdded)
        // Robolectric does not launch started activities itself, so the intent that the menu
        // started is fed to a new controller.
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The default nickname ends in the phone number's last four digits, 0010 here.
        assertEquals("用户0010", activity.nicknameText.text.toString())

        // nickname: the edit screen posts it back
        activity.findViewById<View>(R.id.nicknameRow).performClick()
        val edit = Robolectric.buildActivity(EditTextActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("用户0010", edit.editText.text.toString())
        // Spaces are typed around the name, and the value shown afterwards must be trimmed.
        edit.editText.setText(" 小李 ")
        edit.findViewById<AppTitleBar>(R.id.title_bar).tipsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(edit.isFinishing)
        assertEquals("小李", activity.nicknameText.text.toString())

        // sex
        activity.findViewById<View>(R.id.sexRow).performClick()
        popupClick(R.id.tv_man)
        assertEquals("男", activity.sexText.text.toString())

        // area: province, city, district from the backend
        activity.findViewById<View>(R.id.areaRow).performClick()
        val picker = activity.areaPicker!!
        for (name in listOf("江苏省", "南京市", "鼓楼区")) {
            // Each level's names load from the backend after the previous click, so the loop waits
            // for the name before clicking its row.
            idleUntil { picker.locationAdapter.data.any { it.name == name } }
            val index = picker.locationAdapter.data.indexOfFirst { it.name == name }
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // the !! turns that into a failure.
            picker.locationListView.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        }
        assertEquals("江苏省南京市鼓楼区", activity.findViewById<TextView>(R.id.locationValueText).text.toString())

        // avatar from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.headImageRow).performClick()
        popupClick(R.id.tv_photo)
        val picked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picked.intent.component!!.className)
        val photo = File(activity.cacheDir, "avatar.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The result carries the path of the 8×8 PNG under the CAMEAR_PATH key.
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().putExtra("CAMEAR_PATH", photo.path))

        activity.findViewById<AppTitleBar>(R.id.appTitle).tipsLayout.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("小李", UserInfoStore.nickName)
        assertEquals("男", UserInfoStore.userSex)
        assertEquals(listOf("江苏省", "南京市", "鼓楼区"), listOf(UserInfoStore.province, UserInfoStore.city, UserInfoStore.district))
        // The stored head image URL is checked only for containing /files/, not for an exact
        // value.
        assertTrue(UserInfoStore.headImageUrl!!.contains("/files/"))
    }
}
