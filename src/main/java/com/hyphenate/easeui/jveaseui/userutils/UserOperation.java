package com.hyphenate.easeui.jveaseui.userutils;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melsaza.basecomponent.bean.EaseHeadBean;

/**
 * How the name and avatar of a chat id are found: from the cache, else from the server, and when
 * the cached ones are refreshed.
 */
public interface UserOperation {
    void checkAndUpdate(String hxId, EaseUser cacheUser);

    EaseUser combinationUser(String hxId, EaseHeadBean mHeadBean);

    EaseUser getCacheUser(String hxId);

    void getEaseUserInfo(String hxId, boolean checkUpdate, EaseUserUtils.EaseUserCallBack callBack);

    void getHeadFromNet(String hxId, EaseUserUtils.HeadCallBack callBack);

    boolean needUpDate(EaseUser cacheUser, EaseUser newUser);

    void saveUser(EaseUser easeUser);

    void updateUser(EaseUser easeUser);
}
