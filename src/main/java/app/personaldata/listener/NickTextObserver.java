/*
 * Keeps the nickname label on PersonalDataActivity in step with the observed nickname string.
 */
package app.personaldata.listener;

import androidx.lifecycle.Observer;

import com.melsaza.client.ui.personaldata.PersonalDataActivity;

public final class NickTextObserver implements Observer<String> {

    public final PersonalDataActivity activity;

    @Override
    public final void onChanged(String nick) {
        // A null value is passed straight to setText, so the label shows empty text.
        activity.nicknameText.setText(nick);
    }

    public NickTextObserver(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }
}
