/*
 * A FrameLayout strip that inflates jvclient_ext_layout into itself and forwards taps on its tel,
 * cctv, order and engage areas to one ClientExtListener. The click handlers are attached once in
 * the constructor, but each reads the listener field at tap time, so setListener can be called at
 * any point after construction, and taps made while no listener is set do nothing. bindData fills
 * the two price labels and styles the engage button from a LawyerUserInfo. setRightText replaces
 * the order label's text.
 */
package com.hyphenate.easeui.jveaseui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.jveaseui.callback.ClientExtListener;
import com.melsaza.basecomponent.store.LawyerUserInfo;

import app.time.SafeClickListener;

public class JVClientExtView extends FrameLayout {

    private Context mContext;
    /**
     * Inflating with this as the root returns this view itself, so every findViewById on mView
     * searches the inflated children.
     */
    public View mView;
    private ClientExtListener listener;

    public JVClientExtView(Context context) {
        this(context, null);
    }

    public JVClientExtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JVClientExtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.jvclient_ext_layout, this);
        // Each handler checks the listener only when tapped rather than capturing it, so a
        // listener set or replaced later takes effect at once.
        mView.findViewById(R.id.ll_tel).setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.telClick();
                }
            }
        });

        mView.findViewById(R.id.ll_cctv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.cctvClick();
                }
            }
        });
        TextView mOrder = mView.findViewById(R.id.tv_order);
        mOrder.setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.orderClick();
                }
            }
        });

        mView.findViewById(R.id.ll_engage).setOnClickListener(new SafeClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.engage();
                }
            }
        });
    }

    /**
     * The info argument is dereferenced without a null check, so callers must pass a non-null
     * LawyerUserInfo.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindData(LawyerUserInfo info) {
        TextView engage = mView.findViewById(R.id.tv_engage);

        // Both branches write both price labels and the engage text, color and background, so
        // calling bindData again after the VIP flag changes fully overwrites the earlier state.
        // For a non-VIP user each price goes through hour_money_format, and for a VIP user both
        // labels are blanked.
        if (!info.isVip()) {
            TextView tel = mView.findViewById(R.id.tv_tel_time);
            tel.setText(mContext.getString(R.string.hour_money_format, info.getAudioConsultPrice()));
            TextView cctv = mView.findViewById(R.id.tv_cctv_time);
            cctv.setText(mContext.getString(R.string.hour_money_format, info.getVideoConsultPrice()));

            engage.setText(mContext.getString(R.string.engage_him));
            engage.setTextColor(mContext.getColor(R.color.white));
            engage.setBackground(mContext.getDrawable(R.drawable.icon_engage));
        } else {
            TextView tel = mView.findViewById(R.id.tv_tel_time);
            tel.setText("");
            TextView cctv = mView.findViewById(R.id.tv_cctv_time);
            cctv.setText("");

            engage.setText(mContext.getString(R.string.engaged));
            engage.setTextColor(mContext.getColor(R.color.orange_fd6));
            engage.setBackground(mContext.getDrawable(R.drawable.jvease_react_shap_bg));
        }
    }

    public ClientExtListener getListener() {
        return listener;
    }

    public void setListener(ClientExtListener listener) {
        this.listener = listener;
    }

    /**
     * The text is looked up on the same tv_order view that got the order click handler, so
     * changing the text leaves the click behavior as it is.
     */
    public void setRightText(String s) {
        TextView mOrder = mView.findViewById(R.id.tv_order);
        mOrder.setText(s);
    }
}
