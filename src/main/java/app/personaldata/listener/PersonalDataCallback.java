/*
 * Gives SexPopup a listener bound to PersonalDataActivity, so choices made in the popup can reach
 * that activity.
 */
package app.personaldata.listener;

import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import app.popup.area.SexPopup;

public final class PersonalDataCallback implements SexPopup.SexListener {

    public final PersonalDataActivity activity;

    public PersonalDataCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
