package app.weldelix.detail;

import androidx.lifecycle.Observer;

import com.pay.Pay;
import com.pay.PayBean;
import com.pay.PayFactory;
import com.pay.WXPay;

import app.core.AppGlobals;

public final class PayObserver implements Observer {

    public final WeldeLixDetailPage page;

    @Override
    public final void onChanged(Object obj) {
        PayBean payBean = (PayBean) obj;
        // The bean is stored on the page before the payment starts.
        page.payBean = payBean;
        Pay pay = PayFactory.INSTANCE.getPayWay(WXPay.class);

        // Every payment from this page goes through WXPay and is tagged WELDELIX before it is
        // handed over.
        payBean.setPayType(AppGlobals.ServiceType.WELDELIX);
        pay.goPay(page.getContext(), payBean);

    }

    public PayObserver(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }
}
