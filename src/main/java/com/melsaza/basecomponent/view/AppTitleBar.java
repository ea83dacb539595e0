/*
 * Custom title bar that inflates its own layout into itself and exposes the child views as public
 * fields. Callers can change those views directly or through the setters. The constructor wires
 * the back area to a TitleBarBackListener built with this bar, then looks up the container, the
 * tips area, the back icon and the two title texts. The setters use those looked-up views. The
 * right side starts with whatever visibility the layout gives it, and setRightTitle shows it.
 */
package com.melsaza.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.titlebar.TitleBarBackListener;
import com.melsaza.basecomponent.R;

public class AppTitleBar extends ConstraintLayout {

    public final Context context;
    public ConstraintLayout containerLayout;
    public ImageView backIcon;
    public TextView mainTitleView;
    public TextView rightTitleView;
    public LinearLayout tipsLayout;
    public boolean showBack = true;

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_app_titie_bar, this);
        findViewById(R.id.fl_back).setOnClickListener(new TitleBarBackListener(this));
        containerLayout = findViewById(R.id.cl_container);
        tipsLayout =findViewById(R.id.ll_tips);
        backIcon = findViewById(R.id.iv_back);
        mainTitleView = findViewById(R.id.tv_main_title);
        rightTitleView = findViewById(R.id.tv_right_title);

    }


    public void setBackgroundRes(@ColorInt int backgroundRes) {
        containerLayout.setBackgroundColor(backgroundRes);
    }

    public void setLeftRes(@DrawableRes int leftRes) {
        backIcon.setImageResource(leftRes);
    }

    public void setMainTitle(String title) {
        mainTitleView.setText(title);
    }
    public void setMainTitle(@StringRes int title) {
        mainTitleView.setText(title);
    }

    /**
     * Applies to the right title text view, not to the surrounding tips layout.
     */
    public void setRightBg(@DrawableRes int rightBg) {
        rightTitleView.setBackgroundResource(rightBg);
    }

    /**
     * The listener goes on the tips layout, so a tap anywhere in that area fires it.
     */
    public void setRightOnClick(OnClickListener listener) {
        tipsLayout.setOnClickListener(listener);
    }
    public void setRightTitle(String title) {
        // Setting a right title also makes the tips layout visible.
        tipsLayout.setVisibility(VISIBLE);
        rightTitleView.setText(title);
    }
}
