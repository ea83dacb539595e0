/*
 * Click listener that finishes the title bar's activity when its back control is enabled.
 */
package app.titlebar;

import android.app.Activity;
import android.view.View;

import com.melsaza.basecomponent.view.AppTitleBar;

public class TitleBarBackListener implements View.OnClickListener {

    public final AppTitleBar titleBar;

    public TitleBarBackListener(AppTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // Casts the context to Activity, so a non-Activity context throws ClassCastException.
        if (this.titleBar.showBack) {
            ((Activity) this.titleBar.context).finish();
        }
    }
}
