/*
 * Connects the group-buy head card's listener to WeldeLixDetailPage. It only holds the page here.
 */
package app.weldelix.detail;

import com.melsaza.client.ui.weldelix.view.WeldeLixDetailHeadCard;

public final class HeadCardCallback implements WeldeLixDetailHeadCard.Listener {

    public final WeldeLixDetailPage page;

    public HeadCardCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }

}
