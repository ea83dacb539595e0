package app.weldelix.detail;

import app.popup.area.ConfirmPayDialog;

public final class CardCallback implements ConfirmPayDialog.OnPayConfirmListener {

    public final WeldeLixDetailPage view;

    public CardCallback(WeldeLixDetailPage weldeLixDetailPage) {
        this.view = weldeLixDetailPage;
    }
}
