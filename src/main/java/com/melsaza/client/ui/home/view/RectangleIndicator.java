/*
 * A banner page indicator that draws one rounded bar per page in a row. The current page is a wide
 * bar in blue_229 and the others are short bars in the blank color. onMeasure sizes the view to
 * that row, and onDraw lays the bars out left to right with the configured spacing. With one page
 * or none, both methods skip their own work.
 */
package com.melsaza.client.ui.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.hyphenate.easeui.R;
import com.youth.banner.indicator.BaseIndicator;

import app.core.AppGlobals;

public class RectangleIndicator extends BaseIndicator {

    /**
     * A single rect is reused on every draw, so onDraw allocates no new one.
     */
    public RectF rectF = new RectF();

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemWidth = 0;
        float left = 0;
        //当item个数大于1的时才绘制
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            mPaint.setColor(
                    config.getCurrentPosition() == i
                            ? AppGlobals.application.getColor(R.color.blue_229)
                            : AppGlobals.application.getColor(R.color.blank)
            );
            // The current bar is dp_36 wide and every other bar is dp_12 wide; all bars are dp_12
            // tall.
            itemWidth = config.getCurrentPosition() == i
                    ? (int) AppGlobals.application.getResources().getDimension(R.dimen.dp_36)
                    : (int) AppGlobals.application.getResources().getDimension(R.dimen.dp_12);
            rectF.set(left, 0, left + itemWidth, (int) AppGlobals.application.getResources().getDimension(R.dimen.dp_12));
            // For example, with 3 pages, current index 1 and spacing s, the bars start at 0,
            // dp_12+s and 2·dp_12+dp_36+2s.
            left += itemWidth + config.getIndicatorSpace();
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // This counts (count-1) gaps plus (count-1) short bars, and the next line adds the single
        // long bar. For count 3 that is 2s+2·dp_12+dp_36, the same total onDraw covers.
        int w = (config.getIndicatorSize() - 1) * config.getIndicatorSpace() + (int) (AppGlobals.application.getResources().getDimension(R.dimen.dp_12) * (count - 1));
        w = (int) (.0f + w + AppGlobals.application.getResources().getDimension(R.dimen.dp_36));
        setMeasuredDimension(w, (int) AppGlobals.application.getResources().getDimension(R.dimen.dp_12));
    }
}
