/*
 * Resolves a group conversation's display name and avatar with the same cache-then-network flow as
 * the single-user operation. getEaseUserInfo reads the cache through getCacheUser and fetches and
 * saves on a miss. It calls checkAndUpdate when asked, when the entry is over a day old or when
 * the global force flag is set. combinationUser stores the avatar as a JSON array string of member
 * images and picks the name according to consultWay. Here saveUser, not updateUser, clears the
 * force flag, and saveUser skips null users.
 */
package com.hyphenate.easeui.jveaseui.userutils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.hyphenate.easeui.EaseModule;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melsaza.basecomponent.bean.EaseHeadBean;
import com.melsaza.basecomponent.store.UserInfoStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class JVGroupEaseUserOperation implements UserOperation {

    @Override
    public void checkAndUpdate(String hxId, EaseUser cacheUser) {
        //是否需要更新
        getHeadFromNet(hxId, new EaseUserUtils.HeadCallBack() {
            @Override
            public void getNetHead(EaseHeadBean mHeadBean) {
                EaseUser user = combinationUser(hxId, mHeadBean);
                // Only a non-null user that differs from the cache is written. The write goes
                // through updateUser, which leaves the force flag as it is.
                if (user != null && needUpDate(cacheUser, user)) {
                    updateUser(user);
                }
            }
        });
    }

    @Override
    public EaseUser combinationUser(String hxId, EaseHeadBean mHeadBean) {
        if (mHeadBean == null) return null;//无用户信息
        // A null or empty response yields null. A null list would throw here.
        if (mHeadBean.list.isEmpty()) return null;//无用户信息
        String name = null;
        String avatar = null;
        JSONArray mHeadArray = new JSONArray();
        // With consultWay 1, name and a one-element avatar array come from the first member whose
        // name is non-empty and differs from the logged-in user's nickname. For members [me, A, B]
        // that gives name A and an array holding A's image. If no member qualifies, name and
        // avatar stay null.
        if (mHeadBean.consultWay == 1) {
            for (EaseHeadBean.HeadBean bean : mHeadBean.list) {
                if (TextUtils.isEmpty(bean.name) || bean.name.equals(UserInfoStore.INSTANCE.getNickName())) {//过滤为我自己的客户名称
                    continue;
                }
                name = bean.name;
                mHeadArray.add(bean.headimg);
                avatar = mHeadArray.toJSONString();
                break;
            }
        } else {
            // For any other consultWay, the group name is used and every member image goes into
            // the array in list order, so a three-member group yields three elements.
            name = mHeadBean.group_name;
            for (EaseHeadBean.HeadBean bean : mHeadBean.list) {
                mHeadArray.add(bean.headimg);
            }
            avatar = mHeadArray.toJSONString();

        }
        EaseUser easeUser = new EaseUser(hxId);
        easeUser.setAvatar(avatar);
        easeUser.setNickname(name);
        // As in the single-user operation, the build time becomes the update time used for the
        // one-day refresh check.
        easeUser.setUpdateTime(System.currentTimeMillis() + "");
        return easeUser;
    }

    @Override
    public void getEaseUserInfo(String hxId, boolean checkUpdate, EaseUserUtils.EaseUserCallBack callBack) {
        // The cache is read through getCacheUser, which here returns the stored user.
        EaseUser cacheUser = getCacheUser(hxId);

        //判断用户获取是否为null

        if (cacheUser == null) {
            //查询网络用户
            getHeadFromNet(hxId, new EaseUserUtils.HeadCallBack() {
                @Override
                public void getNetHead(EaseHeadBean mHeadBean) {
                    EaseUser user = combinationUser(hxId, mHeadBean);
                    if (callBack != null) {
                        callBack.userCallBack(user);
                    }
                    // saveUser ignores null, so a miss with no server entries stores nothing,
                    // although the callback still receives null.
                    saveUser(user);
                }
            });
        } else {
            //Callback
            if (callBack != null) {
                callBack.userCallBack(cacheUser);
            }
            String updateTime = cacheUser.getUpdateTime();
            long oldTime = Long.parseLong(TextUtils.isEmpty(updateTime) ? "0" : updateTime);
            if (!checkUpdate) {
                // The same window applies: a refresh runs once more than 86,400,000 ms have passed
                // since the stored time.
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
        // The whole id goes into the first query field and the other two stay empty, whatever the
        // id's last character.
        mViewModel.getNetHxHead(hxId, "", "", new Function1<EaseHeadBean, Unit>() {

            @Override
            public Unit invoke(EaseHeadBean easeHeadBean) {
                // callBack is used without a null check, so callers must pass one.
                callBack.getNetHead(easeHeadBean);
                return null;
            }
        });
    }

    @Override
    public boolean needUpDate(EaseUser cacheUser, EaseUser newUser) {
        // Nickname and avatar may be null (a consultWay 1 group where no member qualifies); an empty
        // cached timestamp counts as 0, as in getEaseUserInfo.
        return !TextUtils.equals(cacheUser.getNickname(), newUser.getNickname()) || !TextUtils.equals(cacheUser.getAvatar(), newUser.getAvatar()) || Long.parseLong(TextUtils.isEmpty(cacheUser.getUpdateTime()) ? "0" : cacheUser.getUpdateTime()) < Long.parseLong(newUser.getUpdateTime());
    }

    @Override
    public void saveUser(EaseUser easeUser) {
        if (easeUser == null) return;
        // Every non-null save clears the global force flag, including the first save after a cache
        // miss.
        EaseUserUtils.setForceUpdate(false);
        EaseModule.getInstance().saveEaseUser(easeUser);
    }

    @Override
    public void updateUser(EaseUser easeUser) {
        // Writes the user without touching the force flag.
        EaseModule.getInstance().saveEaseUser(easeUser);
    }

    @Override
    public EaseUser getCacheUser(String hxId) {
        return EaseUserUtils.getUserInfo(hxId);
    }
}
