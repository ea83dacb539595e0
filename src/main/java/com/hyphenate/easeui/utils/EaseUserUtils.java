/*
 * Reads chat users from the local database and keeps a process-wide flag telling the next lookup
 * to fetch them again; images load through ToastUtils.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.hyphenate.easeui.db.DemoDBManager;
import com.hyphenate.easeui.domain.EaseUser;
import com.melsaza.basecomponent.bean.EaseHeadBean;

import app.ui.switchmap.ToastUtils;

/**
 * The saved chat users, and whether the next lookup must fetch them again (after the user changed
 * their own profile).
 */
public class EaseUserUtils {
    /**
     * Static, so shared across the process and lost on restart; false until set.
     */
    private static boolean forceUpdate;

    public static EaseUser getUserInfo(String username) {
        // Reads only the local database; nothing here fetches from the network.
        return DemoDBManager.getInstance().getUser(username);
    }

    public static boolean isForceUpdate() {
        return forceUpdate;
    }

    public static void setForceUpdate(boolean forceUpdate) {
        EaseUserUtils.forceUpdate = forceUpdate;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        ToastUtils.loadImage(context, url, imageView);
    }

    public interface EaseUserCallBack {
        void userCallBack(EaseUser user);
    }

    public interface HeadCallBack {
        void getNetHead(EaseHeadBean headBean);
    }
}
