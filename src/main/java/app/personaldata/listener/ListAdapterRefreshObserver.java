/*
 * Replaces the area picker popup's location list whenever the observed list changes. It does the
 * same work as ListAdapterObserver.
 */
package app.personaldata.listener;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import app.popup.area.SelectAreaPopup;

import java.util.List;

public final class ListAdapterRefreshObserver implements Observer {

    public final PersonalDataActivity activity;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        SelectAreaPopup selectAreaPopup = activity.areaPicker;
        // If the popup or its adapter has not been built yet, the update is lost. setNewData
        // replaces the whole list rather than appending to it.
        if (selectAreaPopup != null) {
            BaseQuickAdapter baseQuickAdapter = selectAreaPopup.locationAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setNewData(list);
            }
        }
    }

    public ListAdapterRefreshObserver(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
