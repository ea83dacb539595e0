// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Receives the analytics address; it is only logged, as there is no analytics server here.
package client.utils;

import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;

import client.support.log.Logger;

public class GrsCallback implements IQueryUrlCallBack {
    public GrsCallback(BiManager biManager) {
    }

    @Override
    public void onCallBackSuccess(String url) {
        Logger.info("HMSBIInitializer", "analytics address: " + url);
    }

    @Override
    public void onCallBackFail(int errorCode) {
        Logger.error("HMSBIInitializer", "no analytics address: " + errorCode);
    }
}
