/*
 * Stand-in for Huawei HMS route lookup (GRS, not served): receives the result of
 * GrsClient.ayncGetGrsUrl. Own code written from this project's callers.
 */
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {

    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
