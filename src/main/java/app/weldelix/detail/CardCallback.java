package app.weldelix.detail;

import java.math.BigDecimal;

import app.popup.area.ConfirmPayDialog;

public final class CardCallback implements ConfirmPayDialog.OnPayConfirmListener {

    public final WeldeLixDetailPage page;

    /**
     * The pay popup's commit: asks the backend for WeChat pay parameters for the shown amount.
     */
    public final void onPaySelected(int payType, String amount) {
        page.getMViewModel().pay(new BigDecimal(amount), page.groupDetail.groupbuyname);
    }

    public CardCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }
}
