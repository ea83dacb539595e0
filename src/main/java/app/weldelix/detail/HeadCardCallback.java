package app.weldelix.detail;

import com.melsaza.client.ui.weldelix.view.WeldeLixDetailHeadCard;

/**
 * Holds the detail page passed in at construction.
 */
public final class HeadCardCallback implements WeldeLixDetailHeadCard.Listener {

    public final WeldeLixDetailPage view;

    public HeadCardCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.view = weldeLixDetailPage;
    }

}
