package com.hyphenate.easeui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.db.DemoDBManager
import com.melsaza.http.api.ApiResult
import com.melsaza.http.api.RetrofitClient
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import support.backend
import support.loginAs

/** Logs a seeded customer in as the login screen does: the user stored, the chat users' cache switched, the chat account signed in. */
fun loginCustomer(id: Int, nickname: String) {
    val phone = "1380000000$id"
    loginAs(id, nickname)
    EMClient.getInstance().logout(true)
    DemoDBManager.getInstance().closeDB()
    EaseModule.getInstance().setCurrentUserName("${phone}y")
    EMClient.getInstance().login("${phone}y", "pw", object : EMCallBack {
        override fun onSuccess() {}
        override fun onError(code: Int, error: String?) = throw AssertionError(error)
        override fun onProgress(progress: Int, status: String?) {}
    })
}

private val repository = BaseRepository()

/** A new consultation of the customer with the lawyer, as the lawyers' offers open one: its id, group id and group name. */
fun addConsult(customer: Int, lawyer: Int, way: Int = 0): JsonObject = backend {
    ApiProvider.api.addConsult(repository.getRequestBody(Gson().toJson(mapOf("customerid" to customer, "lawyerid" to lawyer,
        "consultWay" to way, "type" to 1)))).apiData()
}

/** The other side of a chat sends a text to the current user (to a group when [group] is given). */
fun deliverText(from: String, text: String, group: String? = null, attribute: Pair<String, Any>? = null): EMMessage =
    deliver(from, EMMessage.Type.TXT, EMTextMessageBody(text), group, attribute)

/** The other side of a chat sends a message of that type and body to the current user (to a group when [group] is given). */
fun deliver(from: String, type: EMMessage.Type, body: EMMessageBody, group: String? = null, attribute: Pair<String, Any>? = null): EMMessage {
    val message = EMMessage.createReceiveMessage(type)
    message.from = from
    message.addBody(body)
    if (group != null) {
        message.chatType = EMMessage.ChatType.GroupChat
        message.to = group
    }
    when (val value = attribute?.second) {
        is String -> message.setAttribute(attribute.first, value)
        is Boolean -> message.setAttribute(attribute.first, value)
    }
    EMClient.getInstance().chatManager().deliverIncoming(message)
    return message
}

interface ChatRecords {
    @POST("/appcustomer/getZConsultChatRecord")
    suspend fun records(@Body body: RequestBody): ApiResult<List<Map<String, Any?>>>
}

/** The chat records the backend keeps of a consultation. */
fun chatRecords(consultId: Int): List<Map<String, Any?>> = backend {
    RetrofitClient.retrofit.create(ChatRecords::class.java)
        .records(repository.getRequestBody(Gson().toJson(mapOf("zconsultid" to consultId)))).apiData()
}

/** A screen to start others from, and the next screen it started. */
fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun AppCompatActivity.started(): Intent = shadowOf(this).nextStartedActivity
