/*
 * Binds WeldeLix entries into list rows. Each row gets a title, a visibility flag, a price string
 * split into whole and fractional parts around marker text, a struck-through single price, a
 * participant count, and a progress bar of joined against needed. When mode is 123, each row also
 * runs a GroupCountdownTimer toward the entry's end time, ticking every second. The running timer
 * is kept both as the time view's tag and in timers, keyed by the holder's hash code.
 */
package com.melsaza.client.ui.weldelix.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.view.MultiStyleTextView;
import com.melsaza.client.bean.WeldeLix;

import app.weldelix.countdown.GroupCountdownTimer;

/**
 * 拼团 Adapter
 */
public class LegalWeldeLixAdapter extends JVBaseAdapter {

    /**
     * Holds started timers keyed by baseViewHolder.hashCode(). A later put for the same holder
     * replaces the earlier entry.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();

    /**
     * Read only in mode 123, where it sets whether the time view is visible.
     */
    public boolean showCountdown;


    /**
     * 为 123 时显示倒计时
     */
    public int mode;

    public LegalWeldeLixAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {

        // Items must be WeldeLix, or this cast throws ClassCastException.
        WeldeLix legalBeanData = (WeldeLix) o;

        baseViewHolder.setText(R.id.tv_spell_group_title, legalBeanData.getGroupbuyname());
        baseViewHolder.setVisible(R.id.group, legalBeanData.getIsgovernmentpublic() == 1);
        String totalMoney = legalBeanData.getGroupbuyprice();
        // split takes a regex, so the dot is escaped, and getGroupbuyprice must not be null. For
        // example, "99.5" gives ["99","5"] and shows 5 after the dot. "99" gives ["99"] and falls
        // back to "00". "99." also gives ["99"], because split drops trailing empty parts.
        String[] priceParts = totalMoney.split("\\.");
        baseViewHolder.setText(R.id.tv_spell_group_money, new StringBuilder("//S%30￥//S%34 ").append(priceParts[0]).append("//S%26.").append((priceParts.length > 1 && !TextUtils.isEmpty(priceParts[1])) ? priceParts[1] : "00").toString());
        TextView oldPrice = baseViewHolder.getView(R.id.tv_old_price);
        // OR-ing the flag keeps the paint's other flags set while adding the strike-through.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        baseViewHolder.setText(R.id.tv_old_price, "￥" + legalBeanData.getSingleprice());
        baseViewHolder.setText(R.id.tv_spell_group_count, "//#@1" + legalBeanData.getRegimentnum() + "//#@2人已参与");
        ProgressBar progressBar = baseViewHolder.getView(R.id.pro_spell_group);
        // Max is set before progress so the progress value is measured against this row's count.
        // For example, 3 joined of 5 needed fills three fifths of the bar.
        progressBar.setMax(legalBeanData.getNeedscount());
        progressBar.setProgress(legalBeanData.getRegimentnum());
        if (mode == 123) {
            baseViewHolder.setVisible(R.id.tv_time, showCountdown);
            MultiStyleTextView timeView = baseViewHolder.getView(R.id.tv_time);
            // Subtracting System.currentTimeMillis() requires getEndtime in epoch milliseconds.
            // For example, an end 90000 ms away gives left = 90000, a 90-second countdown ticking
            // every 1000 ms.
            long left = legalBeanData.getEndtime() - System.currentTimeMillis();
            // A recycled view can still carry the timer from its previous row. Cancelling it
            // first, whether or not this row starts its own, keeps it from writing to this row.
            CountDownTimer timer = (CountDownTimer) timeView.getTag();
            if (timer != null) {
                timer.cancel();
            }
            // A past end time makes left negative, so no new timer starts for the row. Exactly
            // zero still starts one.
            if (left >= 0) {
                timer = new GroupCountdownTimer(this, left, 1000, timeView);
                timer.start();
                // The tag is what the cancel step above finds when this view is bound to another
                // row.
                timeView.setTag(timer);
                timers.put(baseViewHolder.hashCode(), timer);
            }
        }
        // Registers the head image so the adapter's item-child click listener receives taps on it.
        baseViewHolder.addOnClickListener(R.id.iv_spell_group_head);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
