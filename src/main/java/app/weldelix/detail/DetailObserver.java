/*
 * Handles each new group-buy detail for WeldeLixDetailPage. It stores the detail on the page and
 * starts the result screen if a payment has just gone through. It also restarts the activity's
 * countdown to the item's end time. Then it shows either the head card or the two order cards,
 * binds the item card and fills the pay dialog.
 */
package app.weldelix.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.melsaza.client.R;
import com.melsaza.client.bean.WeldeLixDetail;
import com.melsaza.client.ui.pay.PayActivity;
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity;

import app.core.activity.ActivityStack;
import app.popup.area.ConfirmPayDialog;

public final class DetailObserver implements Observer {

    public final WeldeLixDetailPage page;

    @Override
    public final void onChanged(Object obj) {
        int headVisibility;
        int showHead;
        WeldeLixDetail weldeLixDetail = (WeldeLixDetail) obj;
        // The detail is stored before anything else, because the pay-result navigation below
        // serialises page.groupDetail.
        page.groupDetail = weldeLixDetail;


        // All three conditions must hold: status 1, an order number and the page's paid flag. A
        // plain reload that comes in with no pay flag set does not open the result screen.
        if (weldeLixDetail.groupstatus == 1 && weldeLixDetail.orderNo != null && page.paid) {

            page.payParams.clear();
            page.payParams.put("pay_state", "支付成功");
            page.payParams.put("bean", new Gson().toJson(page.groupDetail));
            ActivityStack.ActivityNavigator.startActivity(PayActivity.class, page.payParams);
            // Clearing the flag stops a later detail update with the same status from opening
            // PayActivity a second time.
            page.paid = false;
        }

        // isExistCustomer 0 leads to the head card. Any other value leads to the order cards.
        if (weldeLixDetail.isExistCustomer == 0) {
            showHead = 1;
        } else {
            showHead = 0;
        }





        WeldeLixDetailActivity weldeLixDetailActivity = (WeldeLixDetailActivity) page.getContext();
        // If endtime has already passed this value is negative. An Android CountDownTimer then
        // calls onFinish at start, so the fields show "00".
        long remainingMillis = weldeLixDetail.endtime - System.currentTimeMillis();
        weldeLixDetailActivity.findViewById(R.id.group_count_anim).setVisibility(View.VISIBLE);
        // The old timer's onFinish is called by hand before cancel, so the fields read "00" until
        // the new timer's first tick.
        if (weldeLixDetailActivity.countDownTimer != null) {
            weldeLixDetailActivity.countDownTimer.onFinish();
            weldeLixDetailActivity.countDownTimer.cancel();
            weldeLixDetailActivity.countDownTimer = null;
        }
        // A 200 ms interval makes the seconds field update several times per second.
        WeldeLixCountdown weldeLixCountdown = new WeldeLixCountdown(weldeLixDetailActivity, remainingMillis, 200);
        weldeLixDetailActivity.countDownTimer = weldeLixCountdown;
        weldeLixCountdown.start();

        // The head card and the two order cards are always in opposite states.
        if (showHead != 0) {
            headVisibility = View.VISIBLE;
        } else {
            headVisibility = View.GONE;
        }
        page.headCard.setVisibility(headVisibility);
        page.orderHeadCard.setVisibility(showHead != 0 ? View.GONE : View.VISIBLE);
        page.orderBodyCard.setVisibility(showHead != 0 ? View.GONE : View.VISIBLE);

        if (showHead != 0) {
            page.headCard.bindData(weldeLixDetail);
        } else {
            // The title is shown only on the order-card path. The head-card path leaves it as it
            // was.
            weldeLixDetailActivity.titleView.setVisibility(View.VISIBLE);
            weldeLixDetailActivity.titleView.setText(page.getString(R.string.orders_page_my_orders));
            page.orderHeadCard.bindData(weldeLixDetail);
            page.orderBodyCard.bindData(weldeLixDetail);
        }

        page.itemCard.setVisibility(View.VISIBLE);
        page.itemCard.bindData(weldeLixDetail);

        page.footCard.setVisibility(View.VISIBLE);


        ConfirmPayDialog confirmPayDialog = page.contactView;
        // The same string goes into the dialog's amount and into its price label. The value the
        // dialog later submits always matches what the user sees.
        String amount = "" + weldeLixDetail.groupbuyprice;
        confirmPayDialog.amount = amount;
        confirmPayDialog.titleView.setText(weldeLixDetail.groupbuyname);
        confirmPayDialog.priceView.setText(amount);

    }

    public DetailObserver(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }
}
