package app.personaldata.listener;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import java.util.Objects;

public final class AlterResultObserver implements Observer {

    public final PersonalDataActivity activity;

    @Override
    public final void onChanged(Object obj) {
        PersonalDataActivity personalDataActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(personalDataActivity);
        if (bool != null) {
            if (bool) {
                // The success dialog is dismissed right after it is shown, before the activity
                // finishes.
                personalDataActivity.showProgressDialog(R.string.alter_succeed);
                personalDataActivity.dismissProgressDialog();
                // Listeners of "alter_succee" are told before this activity finishes.
                LiveEventBus.get("alter_succee", Boolean.class).post(true);

                personalDataActivity.finish();
            } else
                personalDataActivity.showProgressDialog(R.string.altering);
        }
    }

    public AlterResultObserver(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }
}
