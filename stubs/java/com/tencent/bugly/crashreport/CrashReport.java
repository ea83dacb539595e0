/*
 * Stand-in for Tencent Bugly crash report (served, but it reports crashes to an outside server):
 * takes the settings the app starts it with (app id, debug flag, app version, whether to report
 * from this process), records them in the device log, and sends nothing anywhere. Own code
 * written from this project's callers.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i("CrashReport", "crash report kept local: appId=" + appId + ", debug=" + isDebug
                + ", appVersion=" + strategy.appVersion + ", uploadProcess=" + strategy.uploadProcess);
    }

    public static class UserStrategy {

        private String appVersion;
        private boolean uploadProcess;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }
}
