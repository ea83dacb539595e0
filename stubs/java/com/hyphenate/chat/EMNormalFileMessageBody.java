// Stand-in for the Hyphenate IM SDK (not served): a file message's content.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        this(Uri.fromFile(file));
    }

    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }
}
