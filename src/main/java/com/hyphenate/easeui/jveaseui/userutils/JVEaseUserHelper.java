/*
 * Wraps a UserOperation and forwards each interface method, with its arguments unchanged, to the
 * operation given to the constructor, returning that operation's result as is. Which operation is
 * passed in therefore decides how user info is fetched, cached and refreshed. The helper also
 * stores one conversation-list ViewHolder that callers can set and read.
 */
package com.hyphenate.easeui.jveaseui.userutils;

import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melsaza.basecomponent.bean.EaseHeadBean;

public class JVEaseUserHelper implements UserOperation {


    /**
     * 用户缓存后台操作接口
     */
    private UserOperation mUserOperation;

    private EaseConversationAdapter.ViewHolder mViewHolder;


    /**
     * The operation is stored as given, so a null argument makes every forwarded call throw
     * NullPointerException.
     */
    public JVEaseUserHelper(UserOperation userOperation) {
        mUserOperation = userOperation;
    }

    @Override
    public void checkAndUpdate(String hxId, EaseUser cacheUser) {
        mUserOperation.checkAndUpdate(hxId, cacheUser);
    }

    @Override
    public EaseUser combinationUser(String hxId, EaseHeadBean mHeadBean) {
        return mUserOperation.combinationUser(hxId, mHeadBean);
    }

    @Override
    public EaseUser getCacheUser(String hxId) {
        // The result depends wholly on the wrapped operation. JVEaseUserOperation always returns
        // null here, while JVGroupEaseUserOperation reads the local user cache.
        return mUserOperation.getCacheUser(hxId);
    }

    @Override
    public void getEaseUserInfo(String hxId, boolean checkUpdate, EaseUserUtils.EaseUserCallBack callBack) {
        mUserOperation.getEaseUserInfo(hxId, checkUpdate, callBack);
    }

    @Override
    public void getHeadFromNet(String hxId, EaseUserUtils.HeadCallBack callBack) {
        mUserOperation.getHeadFromNet(hxId, callBack);
    }

    @Override
    public boolean needUpDate(EaseUser cacheUser, EaseUser newUser) {
        return mUserOperation.needUpDate(cacheUser, newUser);
    }

    @Override
    public void saveUser(EaseUser easeUser) {
        mUserOperation.saveUser(easeUser);
    }

    @Override
    public void updateUser(EaseUser easeUser) {
        mUserOperation.updateUser(easeUser);
    }


    /**
     * Returns what setmViewHolder last stored, or null if it was never called.
     */
    public EaseConversationAdapter.ViewHolder getmViewHolder() {
        return mViewHolder;
    }

    public void setmViewHolder(EaseConversationAdapter.ViewHolder mViewHolder) {
        this.mViewHolder = mViewHolder;
    }
}
