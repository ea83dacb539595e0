/*
 * Sends the chat screen's consultation requests to the backend. Each suspend method puts its
 * arguments into a map, turns it into JSON with the inherited mGson, wraps that with
 * getRequestBody, and awaits one ApiServices.api endpoint. The result is passed back through
 * apiData(). The class keeps no state of its own. Only sendMessage also reads the UserInfoStore
 * session, so the calls are independent and may run in any order.
 */
package com.hyphenate.easeui.jveaseui.viewmodel

import app.network.api.ApiServices
import app.repository.base.BasePlatRepository
import com.hyphenate.chat.EMMessage
import com.melsaza.basecomponent.bean.ChatInfo
import com.melsaza.basecomponent.bean.EaseHeadBean
import com.melsaza.basecomponent.store.LawyerUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.google.gson.JsonObject
import org.json.JSONObject

class ChatRepository : BasePlatRepository() {
    suspend fun createConversation() {

    }

    /**
     * Builds the consultation lookup from up to three keys. Any argument may be null, and it is
     * still placed in the map.
     */
    suspend fun getChatMsg(
        groupId: String? = null,
        customerPhone: String?,
        lawyerPhone: String? = null,
    ): ChatInfo {
        // Map keys are the endpoint's field names and differ between endpoints for the same
        // concept. For example, the customer phone is customer_phone here but hxcustomermobile in
        // getGroupHead, so keys must not be unified.
        val params = mutableMapOf<String, String?>()
        params["group_id"] = groupId
        params["customer_phone"] = customerPhone
        params["lawyer_phone"] = lawyerPhone
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.getConsultInfo(requestBody).apiData()
    }

    suspend fun getLawyerInfo(phone: String, customerPhone: String?): LawyerUserInfo {
        val params = mutableMapOf<String, String?>()
        params["phone"] = phone
        params["customer_phone"] = customerPhone
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.getLawyerInfo(requestBody).apiData()
    }

    /**
     * Unlike getChatMsg, all three identifiers are non-null here.
     */
    suspend fun getGroupHead(
        groupId: String,
        customerPhone: String,
        lawyerPhone: String,
    ): EaseHeadBean {
        val params = mutableMapOf<String, String?>()
        params["group_id"] = groupId
        params["hxcustomermobile"] = customerPhone
        params["hxlawyermobile"] = lawyerPhone
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.getConsultByGroupOrId(requestBody).apiData()
    }

    /**
     * Copies the complaint context from an already loaded ChatInfo. The consultation's own id goes
     * under zconsultid, and pic is always sent as null. The map is typed Any? so each ChatInfo
     * field keeps its own JSON type.
     */
    suspend fun complainConsult(content: String, info: ChatInfo): Int {
        val params = mutableMapOf<String, Any?>()
        params["zcustomerid"] = info.zcustomerid
        params["questiontype"] = info.questiontype
        params["question"] = info.question
        params["lawyerid"] = info.lawyerid
        params["zconsultypeid"] = info.zconsultypeid
        params["type"] = info.type
        params["zconsultid"] = info.id
        params["tcontent"] = content
        params["pic"] = null
        params["consult_service_id"] = info.consultserviceid
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.addConsultComplaint(requestBody).apiData()
    }

    suspend fun addServiceConsult(
        customerId: String,
        customerPhone: String?,
        customerName: String?,
    ): String {
        val params = mutableMapOf<String, String?>()
        params["customerid"] = customerId
        params["customerphone"] = customerPhone
        params["customername"] = customerName
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.addServiceConsult(requestBody).apiData()
    }

    /**
     * This method, updateConsult and updateRechargeTime return org.json JSONObject, while
     * sendMessage returns Gson's JsonObject. Callers must use the matching API.
     */
    suspend fun updateUserFeedBack(id: String, content: String): JSONObject {
        val params = mutableMapOf<String, String?>()
        params["feedback_id"] = id
        params["content"] = content
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.updateUserFeedBack(requestBody).apiData()
    }

    suspend fun updateConsult(consultId: String, evaluate: String): JSONObject {
        val params = mutableMapOf<String, String?>()
        params["consult_id"] = consultId
        params["evaluate"] = evaluate
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.updateConsultEvaluate(requestBody).apiData()
    }

    suspend fun updateRechargeTime(consultId: String, time: String): JSONObject {
        val params = mutableMapOf<String, String?>()
        params["consult_id"] = consultId
        params["time"] = time
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.updateConsultTime(requestBody).apiData()
    }

    /**
     * Any? keeps type as a JSON number rather than a quoted string.
     */
    suspend fun updateCase(caseId: String, type: Int, content: String): JSONObject {
        val params = mutableMapOf<String, Any?>()
        params["case_id"] = caseId
        params["type"] = type
        params["content"] = content
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.updateCase(requestBody).apiData()
    }

    /**
     * Every argument is sent as a string, including month.
     */
    suspend fun addVipUser(
        customerId: String,
        customerPhone: String?,
        lawyerId: String,
        lawyerPhone: String,
        month: String,
    ): Int {
        val params = mutableMapOf<String, String?>()
        params["customer_id"] = customerId
        params["customer_phone"] = customerPhone
        params["lawyer_id"] = lawyerId
        params["lawyer_phone"] = lawyerPhone
        params["month"] = month
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.addVipUser(requestBody).apiData()
    }

    /**
     * Records an outgoing chat message server-side. The text comes from content, not from message.
     * Only the message type and the session role are read. Example: a lawyer sending an IMAGE
     * produces tcontenttype "image", lawyerid, lawername from getLawyerName() and the lawyer
     * sendtype label. A customer sending TXT gets "text", zcustomerid and zcustomername from
     * getNickName().
     */
    suspend fun sendMessage(id: Int, message: EMMessage, content: String): JsonObject {
        // Message types other than TXT, IMAGE and FILE map to an empty string.
        val type = when (message.type) {
            EMMessage.Type.TXT -> "text"
            EMMessage.Type.IMAGE -> "image"
            EMMessage.Type.FILE -> "file"
            else -> ""
        }
        // The key itself depends on role, so the map holds exactly one of lawyerid or zcustomerid,
        // and likewise one name key. Both take their value from UserInfoStore.userId.
        val idParam = if (UserInfoStore.isLawyer()) "lawyerid" to UserInfoStore.userId
        else "zcustomerid" to UserInfoStore.userId
        val nameParam = if (UserInfoStore.isLawyer()) "lawername" to UserInfoStore.getLawyerName()
        else "zcustomername" to UserInfoStore.getNickName()
        // These literal labels are sent verbatim as the sender side.
        val sendtype = if (UserInfoStore.isLawyer()) "律师端" else "客户端"
        val params = mutableMapOf<String, Any?>()
        params["zconsultid"] = id
        params["tcontenttype"] = type
        params[idParam.first] = idParam.second
        params[nameParam.first] = nameParam.second
        params["sendtype"] = sendtype
        params["tcontent"] = content
        val json = mGson.toJson(params)
        val requestBody = getRequestBody(json)
        return ApiServices.api.addChatRecord(requestBody).apiData()
    }
}
