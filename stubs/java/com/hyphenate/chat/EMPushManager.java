// Stand-in for the Hyphenate IM SDK (not served): push settings of the current account. There is
// no push server; the nickname is only kept.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    private String pushNickname;

    EMPushManager() {
    }

    public boolean updatePushNickname(String nickname) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        pushNickname = nickname;
        return true;
    }
}
