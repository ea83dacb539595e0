/*
 * Runs after a permission request and, when it is granted, opens the image picker straight into
 * the camera with a square crop. The picker's toolbar and status bar take the blue colour and
 * white widget colour from basecomponent resources.
 */
package app.personaldata.listener;

import com.melsaza.basecomponent.R;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import e.u.a.ImagePicker;

import kotlin.jvm.functions.Function1;

public final class CameraPickCallback implements Function1 {

    public final PersonalDataActivity.PersonalDataActivityHost holder;

    @Override
    public final Object invoke(Object obj) {
        Boolean granted = (Boolean) obj;
        if (granted) {
            ImagePicker imagePicker = new ImagePicker();
            imagePicker.bundle.putBoolean("OPEN_CAMERA", true);
            imagePicker.setShowCamera(true);
            imagePicker.setAspectRatio(1, 1);

            // These are resource IDs, not resolved colour values, so the picker must resolve them
            // itself.
            int toolbarColor = R.color.blue_2b;
            int toolbarTextColor = R.color.white;
            imagePicker.bundle.putInt("TOOLBAR_COLORS", toolbarColor);
            // The status bar gets the same colour as the toolbar, so the two read as one bar.
            imagePicker.bundle.putInt("STATUSBAR_COLORS", toolbarColor);
            imagePicker.bundle.putInt("TOOLBAR_WIDGET_COLORS", toolbarTextColor);
            imagePicker.bundle.putInt("TITLE_MARGIN_START", R.dimen.__picker_toolbar_title_margin_start);

            imagePicker.start(holder.activity);
        }
        return null;
    }

    public CameraPickCallback(PersonalDataActivity.PersonalDataActivityHost personalDataActivityHost) {
        this.holder = personalDataActivityHost;
    }
}
