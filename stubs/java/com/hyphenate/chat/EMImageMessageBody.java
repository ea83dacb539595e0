// Stand-in for the Hyphenate IM SDK (not served): an image message's content.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }
}
