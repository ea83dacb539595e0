/*
 * Runs after a permission request and, only when it is granted, opens the image picker to choose a
 * new avatar. It allows a single image, turns off preview and opens a square 1:1 crop.
 */
package app.personaldata.listener;

import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import e.u.a.ImagePicker;

import kotlin.jvm.functions.Function1;

public final class AvatarPickCallback implements Function1 {

    public final PersonalDataActivity.PersonalDataActivityHost holder;

    @Override
    public final Object invoke(Object obj) {
        // The result is unboxed at the next line, so a null result would throw a
        // NullPointerException instead of being treated as denied.
        Boolean granted = (Boolean) obj;
        if (granted) {
            ImagePicker imagePicker = new ImagePicker();
            imagePicker.bundle.putInt("MAX_COUNT", 1);
            imagePicker.bundle.putBoolean("PREVIEW_ENABLED", false);
            imagePicker.bundle.putBoolean("OPEN_CROP", true);
            imagePicker.setAspectRatio(1, 1);
            imagePicker.start(holder.activity);
        }
        // A Kotlin Function1 must return a value, so null stands for Unit here.
        return null;
    }

    public AvatarPickCallback(PersonalDataActivity.PersonalDataActivityHost personalDataActivityHost) {
        this.holder = personalDataActivityHost;
    }
}
