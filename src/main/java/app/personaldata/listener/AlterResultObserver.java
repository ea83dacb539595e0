/*
 * Reacts to the result of a profile change in PersonalDataActivity. A null value is ignored. A
 * false value shows the altering message in the progress dialog. A true value shows the success
 * text, closes the dialog, announces the change on the event bus and then closes the screen.
 */
package app.personaldata.listener;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

public final class AlterResultObserver implements Observer {

    public final PersonalDataActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean succeeded = (Boolean) obj;
        if (succeeded != null) {
            if (succeeded) {
                // The success text goes through the progress dialog, and the next line dismisses
                // the dialog right away, so the text may barely show.
                activity.showProgressDialog(R.string.alter_succeed);
                activity.dismissProgressDialog();
                // Other screens listening on "alter_succee" learn about the change before this
                // activity finishes.
                LiveEventBus.get("alter_succee", Boolean.class).post(true);

                activity.finish();
            } else
                activity.showProgressDialog(R.string.altering);
        }
    }

    public AlterResultObserver(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }
}
