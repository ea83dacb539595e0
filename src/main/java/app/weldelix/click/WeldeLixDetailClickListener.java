/*
 * Click handler that shows the detail page's contact popup at the bottom of the page's root view.
 */
package app.weldelix.click;

import android.view.Gravity;
import android.view.View;

import com.melsaza.client.ui.weldelix.view.WeldeLixDetailHeadCard;

import app.weldelix.detail.HeadCardCallback;
import app.weldelix.detail.WeldeLixDetailPage;

public final class WeldeLixDetailClickListener implements View.OnClickListener {
    public final WeldeLixDetailHeadCard headCard;

    public WeldeLixDetailClickListener(WeldeLixDetailHeadCard weldeLixDetailHeadCard) {
        this.headCard = weldeLixDetailHeadCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The head card's listener must be a HeadCardCallback, which carries the page. A null
        // listener makes the click do nothing.
        HeadCardCallback headCardCallback = (HeadCardCallback) this.headCard.listener;
        if (headCardCallback != null) {
            WeldeLixDetailPage weldeLixDetailPage = headCardCallback.page;
            weldeLixDetailPage.contactView.showAtLocation(weldeLixDetailPage.getView(), Gravity.BOTTOM);
        }
    }
}
