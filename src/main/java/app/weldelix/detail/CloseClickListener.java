/*
 * Click handler that finishes WeldeLixDetailActivity, for example from a close button.
 */
package app.weldelix.detail;

import android.view.View;

import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final WeldeLixDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseClickListener(WeldeLixDetailActivity weldeLixDetailActivity) {
        this.activity = weldeLixDetailActivity;
    }
}
