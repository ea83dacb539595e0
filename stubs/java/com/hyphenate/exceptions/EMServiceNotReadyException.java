// Stand-in for the Hyphenate IM SDK (not served): a call was made while no user is logged in.
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String description) {
        super(EMError.USER_NOT_LOGIN, description);
    }
}
