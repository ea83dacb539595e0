/*
 * Pushes a new list of locations into the area picker popup's adapter whenever the observed data
 * changes.
 */
package app.personaldata.listener;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import app.popup.area.SelectAreaPopup;

import java.util.List;

public final class ListAdapterObserver implements Observer {

    public final PersonalDataActivity activity;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // The popup or its adapter may not exist yet when data arrives. In that case the list is
        // dropped rather than queued, so it is shown only if it arrives again after the popup is
        // built.
        SelectAreaPopup selectAreaPopup = activity.areaPicker;
        if (selectAreaPopup != null) {
            BaseQuickAdapter baseQuickAdapter = selectAreaPopup.locationAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setNewData(list);
            }
        }
    }

    public ListAdapterObserver(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
