// Stand-in for the Hyphenate IM SDK (not served): answer, reject or end with no call going on.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String description) {
        super(description);
    }
}
