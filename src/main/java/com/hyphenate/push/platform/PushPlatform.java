package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;

/**
 * PushPlatform push platform base class.
 */

public abstract class PushPlatform {
    private static final String INTERFACE_NAME = "IPush";

    /**
     * get platform type
     * @return platform type
     */
    public abstract EMPushType getType();

    /**
     * init push platform.
     */
    public void init(Context context) {
        onInit(context);
    }

    public abstract void onInit(Context context);

    /**
     * register platform
     */
    public void register(Context context, EMPushConfig config) {
        // The token is created before onRegister runs, so a subclass can read getToken() inside
        // onRegister. It stays null until register is called.
        token = createToken(config);
        onRegister(context, config);
    }

    public abstract void onRegister(Context context, EMPushConfig config);

    private String token;

    /**
     * @return token of platform
     */
    public String getToken() {
        return token;
    }

    /**
     * create platform token
     */
    public abstract String createToken(EMPushConfig config);

}
