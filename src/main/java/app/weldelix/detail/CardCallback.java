package app.weldelix.detail;

import java.math.BigDecimal;

import app.popup.area.ConfirmPayDialog;

public final class CardCallback implements ConfirmPayDialog.OnPayConfirmListener {

    public final WeldeLixDetailPage view;

    /**
     * The pay popup's commit: asks the backend for WeChat pay parameters for the shown amount.
     */
    public final void onPaySelected(int payType, String amount) {
        view.getMViewModel().pay(new BigDecimal(amount), view.groupDetail.groupbuyname);
    }

    public CardCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.view = weldeLixDetailPage;
    }
}
