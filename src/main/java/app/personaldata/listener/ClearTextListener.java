/*
 * Click handler that empties the text field of EditTextActivity, so the user can clear the input
 * with one tap.
 */
package app.personaldata.listener;

import android.view.View;

import com.melsaza.client.ui.personaldata.EditTextActivity;

public final class ClearTextListener implements View.OnClickListener {

    public final EditTextActivity activity;

    @Override
    public final void onClick(View view) {
        // The field is set to an empty string, so a later save in that screen sees no text.
        activity.editText.setText("");
    }

    public ClearTextListener(EditTextActivity editTextActivity) {
        this.activity = editTextActivity;
    }
}
