package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * The chat module: sets up the IM client when the app starts.
 */
public class EaseModule {
    private static EaseModule instance;

    public static synchronized EaseModule getInstance() {
        if (instance == null) {
            instance = new EaseModule();
        }
        return instance;
    }

    /**
     * @param autoLogin whether the IM client logs the last user in again by itself on start
     */
    public void init(Context context, boolean autoLogin) {
        EMOptions options = new EMOptions();
        options.setAutoLogin(autoLogin);
        EMClient.getInstance().init(context, options);
    }
}
