/*
 * Sends the client-side case requests to the network API. Each method builds a small JSON body,
 * mostly a map keyed by caseid, wraps it with getRequestBody and calls the matching
 * ApiServices.api endpoint. getCaseList and getCase return the raw ApiResult so callers can
 * inspect it. The other methods unwrap the response with apiData and return only its payload.
 */
package com.hyphenate.easeui.jveaseui.cases.viewmodel

import app.network.api.ApiServices
import app.base.ui.BaseRepository
import com.google.gson.Gson
import com.melsaza.basecomponent.bean.AddCaseDepositBean
import com.melsaza.basecomponent.bean.CaseDetailClientBean
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean
import com.melsaza.basecomponent.bean.MyCaseListClientBean
import com.melsaza.http.api.ApiResult
import org.json.JSONObject

class CaseCRepository : BaseRepository() {
    suspend fun getCaseList(caseid: String?): ApiResult<List<MyCaseListClientBean>> {
        return ApiServices.api.getCaseList(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid
                    )
                )
            )
        )
    }
    suspend fun getCase(caseid: String?): ApiResult<CaseDetailClientBean> {
        return ApiServices.api.getCase(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid
                    )
                )
            )
        )
    }

    /**
     * Serializes the whole bean rather than a map, using a new Gson instance instead of mGson.
     */
    suspend fun addCaseDeposit(bean: AddCaseDepositBean?): Any? {
        return ApiServices.api.addCaseDeposit(
            getRequestBody(
                Gson().toJson(bean)
            )
        ).apiData()
    }
    /**
     * The body carries both fields, e.g. caseid "12" and status "1" give
     * {"caseid":"12","status":"1"}, with keys in mapOf insertion order.
     */
    suspend fun caseConfirm(caseid: String?,status:String?): JSONObject {

        return ApiServices.api.confirmCase(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid,
                        "status" to status
                    )
                )
            )
        ).apiData()
    }

    /**
     * The feedback, press and pay lists share CaseDetailViewpagerBean and the same caseid-only
     * body; they differ only in the endpoint called.
     */
    suspend fun getCaseDetailFeedback(caseid: String?): List<CaseDetailViewpagerBean> {

        return ApiServices.api.getFeedBackList(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid
                    )
                )
            )
        ).apiData()
    }
    suspend fun geAppLawerCasePresslList(caseid: String?): List<CaseDetailViewpagerBean> {
        return ApiServices.api.getPressList(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid
                    )
                )
            )
        ).apiData()
    }
    suspend fun geAppLawerCasePayList(caseid: String?): List<CaseDetailViewpagerBean> {
        return ApiServices.api.getPayList(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "caseid" to caseid
                    )
                )
            )
        ).apiData()
    }
}
