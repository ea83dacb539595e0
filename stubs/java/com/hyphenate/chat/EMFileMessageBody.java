// Stand-in for the Hyphenate IM SDK (not served): the content of a message that carries a file.
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMFileMessageBody extends EMMessageBody {
    private Uri localUri;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":\"" + localUri + "\"";
    }
}
