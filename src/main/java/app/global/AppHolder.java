package app.global;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.hyphenate.chat.EMClient;

/**
 * 静态持有自身类型的实例
 */
public class AppHolder {
    /**
     * A static field shared by every caller. It stays null until something assigns it.
     */
    public static AppHolder instance;

    public static synchronized AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }
        return instance;
    }

    /**
     * Asks HMS for this app's push token (the app id comes from the manifest's
     * com.huawei.hms.client.appid meta-data) off the main thread and hands it to the chat server.
     */
    public void registerHuaweiHMS(Activity activity) {
        new Thread(() -> {
            String appId = null;
            try {
                ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    appId = metaData.getString("com.huawei.hms.client.appid");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
            if (!TextUtils.isEmpty(token)) {
                EMClient.getInstance().sendHMSPushTokenToServer(token);
            }
        }).start();
    }
}
