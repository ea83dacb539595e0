/*
 * Connects the order detail head card's listener to WeldeLixDetailPage. It only holds the page
 * here.
 */
package app.weldelix.detail;

import com.melsaza.client.ui.weldelix.view.OrderDetailHeadCard;

public final class OrderHeadCallback implements OrderDetailHeadCard.Listener {

    public final WeldeLixDetailPage page;

    public OrderHeadCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }

}
