/*
 * Countdown timer that rewrites a styled text view on each tick with the remaining days, hours,
 * minutes and seconds. On finish it sets a fixed ended text and tells the adapter its whole data
 * set changed.
 */
package app.weldelix.countdown;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.melsaza.basecomponent.view.MultiStyleTextView;
import com.melsaza.client.ui.weldelix.adapter.LegalWeldeLixAdapter;

import app.time.CountdownUnit;

import java.util.Map;

public class GroupCountdownTimer extends CountDownTimer {
    public final LegalWeldeLixAdapter adapter;
    public final MultiStyleTextView textView;

    public GroupCountdownTimer(LegalWeldeLixAdapter adapter, long millisInFuture, long countDownInterval, MultiStyleTextView textView) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        updateDateFormat(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        textView.setTextMulti("//#@2\u5df2\u7ed3\u675f");
        // Once the countdown completes, every row of the adapter is rebound.
        adapter.notifyDataSetChanged();
    }

    /**
     * 将剩余时间拆分为天、时、分、秒，除天以外均补足两位
     */
    private void updateDateFormat(long millisUntilFinished) {
        long time = millisUntilFinished;
        Map<CountdownUnit, String> format = null;
        // Splits the remainder greedily from days down to seconds, leaving only days unpadded.
        // Example: 90061000 ms gives 1 day and 01, 01, 01 for hour, minute and second.
        if (time > 0) {
            format = new ArrayMap<>();
            // Milliseconds per day, hour, minute and second, paired by index with the units below.
            long[] times = {86400000L, 3600000L, 60000L, 1000L};
            CountdownUnit[] units = {CountdownUnit.DAY, CountdownUnit.HOUR, CountdownUnit.MIN, CountdownUnit.SEC};
            for (int i = 0; i < times.length; i++) {
                long count = time / times[i];
                time -= count * times[i];
                if (i == 0) {
                    format.put(units[i], String.valueOf(count));
                } else {
                    if (count < 10)
                        format.put(units[i], "0" + count);
                    else
                        format.put(units[i], String.valueOf(count));
                }
            }
        }
        // Joins the parts into a days-then-clock text, with the style markers passed through to
        // setTextMulti.
        textView.setTextMulti(TextUtils.concat("//#@1", format.get(CountdownUnit.DAY), "\u5929 ",
                format.get(CountdownUnit.HOUR), ":", format.get(CountdownUnit.MIN), ":",
                format.get(CountdownUnit.SEC), " //#@2\u540e\u7ed3\u675f").toString());
    }
}
