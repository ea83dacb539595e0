/*
 * Resolves a single user's nickname and avatar, answering from the local user cache and refreshing
 * from the network. getEaseUserInfo is the entry point. On a cache miss it fetches through
 * getHeadFromNet, builds a user with combinationUser, hands the user to the caller and saves it.
 * On a hit it answers at once from the cache; if the caller asks, if the entry is over a day old
 * or if the global force flag is set, it then runs checkAndUpdate. checkAndUpdate refetches and
 * overwrites the cache only when needUpDate reports a difference. The network query field is
 * chosen from the id's last character.
 */
package com.hyphenate.easeui.jveaseui.userutils;

import android.text.TextUtils;

import com.hyphenate.easeui.EaseModule;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melsaza.basecomponent.bean.EaseHeadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class JVEaseUserOperation implements UserOperation {

    @Override
    public void checkAndUpdate(String hxId, EaseUser cacheUser) {
        //是否需要更新
        getHeadFromNet(hxId, new EaseUserUtils.HeadCallBack() {
            @Override
            public void getNetHead(EaseHeadBean mHeadBean) {
                EaseUser user = combinationUser(hxId, mHeadBean);
                // combinationUser returns null when the response has no entries, and that result
                // is skipped, leaving the cache unchanged.
                if (user != null && needUpDate(cacheUser, user)) {
                    updateUser(user);
                }
            }
        });
    }

    @Override
    public EaseUser combinationUser(String hxId, EaseHeadBean mHeadBean) {
        // mHeadBean itself must be non-null. Only the first list entry is used.
        if (mHeadBean.list == null || mHeadBean.list.isEmpty()) return null;//无用户信息
        EaseHeadBean.HeadBean mBean = mHeadBean.list.get(0);
        EaseUser easeUser = new EaseUser(hxId);
        easeUser.setAvatar(mBean.headimg);
        easeUser.setNickname(mBean.name);
        // The build time becomes the update time that getEaseUserInfo later compares against the
        // one-day window.
        easeUser.setUpdateTime(System.currentTimeMillis() + "");
        return easeUser;
    }

    @Override
    public void getEaseUserInfo(String hxId, boolean checkUpdate, EaseUserUtils.EaseUserCallBack callBack) {
        // Reads the cache directly, because getCacheUser in this class always returns null.
        EaseUser cacheUser = EaseUserUtils.getUserInfo(hxId);
        //判断用户获取是否为null
        if (cacheUser == null) {
            //查询网络用户
            getHeadFromNet(hxId, new EaseUserUtils.HeadCallBack() {
                @Override
                public void getNetHead(EaseHeadBean mHeadBean) {
                    // When the server has no entries, user is null, so the callback receives null
                    // and saveUser is also called with null.
                    EaseUser user = combinationUser(hxId, mHeadBean);
                    if (callBack != null) {
                        callBack.userCallBack(user);
                    }
                    saveUser(user);
                }
            });
        } else {
            //Callback
            if (callBack != null) {
                callBack.userCallBack(cacheUser);
            }
            String updateTime = cacheUser.getUpdateTime();
            // An empty stored time counts as 0, which makes the entry look more than a day old and
            // triggers a refresh.
            long oldTime = Long.parseLong(TextUtils.isEmpty(updateTime) ? "0" : updateTime);
            if (!checkUpdate) {
                // A caller's true is kept. Otherwise a refresh runs only when more than 86,400,000
                // ms have passed: an entry stamped 25 hours ago qualifies, while one stamped 23
                // hours ago does not.
                checkUpdate = System.currentTimeMillis() - oldTime > 1000 * 60 * 60 * 24 ? true : false;
            }
            //是否需要检测可更新
            if (checkUpdate || EaseUserUtils.isForceUpdate()) {
                //查询网络用户
                checkAndUpdate(hxId, cacheUser);
            }
        }
    }

    @Override
    public void getHeadFromNet(String hxId, EaseUserUtils.HeadCallBack callBack) {
        ChatViewModel mViewModel = new ChatViewModel();
        String hxid = "";
        String uid = "";
        String crmUserId = "";
        // Ids ending in x or k go into the third query field and ids ending in y or d into the
        // second. Any other ending leaves all three fields empty, and the first field is always
        // empty.
        if (hxId.endsWith("x") || hxId.endsWith("k")) {
            crmUserId = hxId;
        }
        if (hxId.endsWith("y") || hxId.endsWith("d")) {
            uid = hxId;
        }
        mViewModel.getNetHxHead(hxid, uid, crmUserId, new Function1<EaseHeadBean, Unit>() {
            @Override
            public Unit invoke(EaseHeadBean mHeadBean) {
                if (callBack != null) {
                    // The result reaches the caller only through this callback. The Function1
                    // return value carries nothing.
                    callBack.getNetHead(mHeadBean);
                }
                return null;
            }
        });
    }

    @Override
    public boolean needUpDate(EaseUser cacheUser, EaseUser newUser) {
        // Needs non-null nickname and avatar on the cached user; its empty timestamp counts as 0, as
        // in getEaseUserInfo. Because combinationUser stamps the current time, a freshly built user
        // is normally newer, so this normally returns true.
        return !cacheUser.getNickname().equals(newUser.getNickname()) || !cacheUser.getAvatar().equals(newUser.getAvatar()) || Long.parseLong(TextUtils.isEmpty(cacheUser.getUpdateTime()) ? "0" : cacheUser.getUpdateTime()) < Long.parseLong(newUser.getUpdateTime());
    }

    @Override
    public void saveUser(EaseUser easeUser) {
        EaseModule.getInstance().saveEaseUser(easeUser);
    }

    @Override
    public void updateUser(EaseUser easeUser) {
        // Unlike saveUser, this also clears the global force flag. After that, the next cache hit
        // refreshes only on a caller request or a stale entry.
        EaseUserUtils.setForceUpdate(false);
        EaseModule.getInstance().saveEaseUser(easeUser);
    }

    @Override
    public EaseUser getCacheUser(String hxId) {
        return null;
    }
}
