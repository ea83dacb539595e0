/*
 * Counts down to a group-buy end time and writes the hours, minutes and seconds left into three
 * text views of WeldeLixDetailActivity. DetailObserver creates and starts it, keeping it in the
 * activity's countDownTimer field.
 */
package app.weldelix.detail;

import android.os.CountDownTimer;
import android.util.ArrayMap;

import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity;

import app.time.CountdownUnit;

import java.util.Map;

public class WeldeLixCountdown extends CountDownTimer {
    public final WeldeLixDetailActivity activity;

    public WeldeLixCountdown(WeldeLixDetailActivity weldeLixDetailActivity, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.activity = weldeLixDetailActivity;
    }

    @Override
    public void onFinish() {
        // At the end, all three fields are set to "00". DetailObserver also calls this when it
        // replaces a running timer.
        activity.statusView.setText("00");
        activity.timeView.setText("00");
        activity.memberCountView.setText("00");
    }

    @Override
    public void onTick(long millisUntilFinished) {

        Map<CountdownUnit, String> map = null;
        long remaining = millisUntilFinished;
        // Split the remaining time into zero-padded hours, minutes and seconds
        if (millisUntilFinished > 0) {
            map = new ArrayMap<>();
            CountdownUnit[] units = {CountdownUnit.HOUR, CountdownUnit.MIN, CountdownUnit.SEC};
            // For example, 3,725,000 ms gives 1 hour with 125,000 ms left, then 2 minutes with
            // 5,000 ms left, then 5 seconds, which shows "01", "02" and "05". Hours have no upper
            // bound, so 100 hours shows "100". Any leftover milliseconds are dropped.
            int[] divisors = {3600000, 60000, 1000};
            for (int i = 0; i < 3; i++) {
                long value = remaining / ((long) divisors[i]);
                remaining -= ((long) divisors[i]) * value;
                if (value < 10) {
                    map.put(units[i], "0" + value);
                } else {
                    map.put(units[i], "" + value);
                }
            }
        }
        // A tick with zero or less remaining leaves the views unchanged.
        if (map != null) {
            activity.statusView.setText(map.get(CountdownUnit.HOUR));
            activity.timeView.setText(map.get(CountdownUnit.MIN));
            activity.memberCountView.setText(map.get(CountdownUnit.SEC));
        }
    }
}
