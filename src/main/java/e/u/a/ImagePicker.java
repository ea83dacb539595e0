// The photo picker's builder (no such library is served): options go in bundle; start() opens ImagePickerActivity, which answers request 101 with the image's file path under "CAMEAR_PATH".
package e.u.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ImagePicker {

    static final int REQUEST_CODE = 101;
    static final String EXTRA_PATH = "CAMEAR_PATH";
    static final String ASPECT_RATIO = "ASPECT_RATIO";

    /** MAX_COUNT, PREVIEW_ENABLED, OPEN_CROP, OPEN_CAMERA, toolbar colours... */
    public final Bundle bundle = new Bundle();

    public void setAspectRatio(int x, int y) {
        bundle.putIntArray(ASPECT_RATIO, new int[]{x, y});
    }

    public void setShowCamera(boolean showCamera) {
        bundle.putBoolean("SHOW_CAMERA", showCamera);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtras(bundle), REQUEST_CODE);
    }
}
