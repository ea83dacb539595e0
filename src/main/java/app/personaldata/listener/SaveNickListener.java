/*
 * Save button handler for EditTextActivity. It checks the typed name, then publishes it on the
 * event bus and closes the screen.
 */
package app.personaldata.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.client.ui.personaldata.EditTextActivity;

import app.ui.switchmap.ToastUtils;

public final class SaveNickListener implements View.OnClickListener {

    public final EditTextActivity activity;

    @Override
    public final void onClick(View view) {
        // Text made only of whitespace counts as empty. In that case a prompt asking for a name
        // appears and the screen stays open.
        if (activity.editText.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请输入您的姓名");

        } else {
            // The trimmed text is posted, so leading and trailing spaces never reach the listeners
            // of "data_nick".
            LiveEventBus.get("data_nick", String.class).post(activity.editText.getText().toString().trim());

            activity.finish();
        }

    }

    public SaveNickListener(EditTextActivity editTextActivity) {
        this.activity = editTextActivity;
    }
}
