/*
 * Rounded progress bar view that draws a pill-shaped background, a gradient fill whose width
 * tracks a percent progress, and a centered text label on top. onMeasure derives the radius, the
 * width per percent and the text center from the measured size, and onDraw reads them on every
 * frame, so anything drawn before the first measure uses zeros. setProgress, setText and
 * setTextSize update state, refresh the text bounds and request a redraw. One Paint is shared by
 * all the drawing, so onDraw clears the xfermode and shader after the fill and before it draws the
 * text.
 */
package com.melsaza.basecomponent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melsaza.basecomponent.R;

import app.text.StringHelper;

public class HorizontalProgressBar extends View {
    /**
     * Raw sizes from the measure specs, set in onMeasure.
     */
    public int viewWidth,viewHeight;
    /**
     * These field values apply only when no AttributeSet is given. With attributes, the fallbacks
     * are white for the background and the text and red for both thumb colors.
     */
    public int progressBackgroundColor = Color.GREEN;
    public int thumbStartColor = Color.RED;
    public int thumbEndColor = Color.RED;
    /**
     * A single space rather than an empty string, so the text branch in onDraw runs even before
     * any text is set.
     */
    public String progressText=" ";
    public int progressTextColor =Color.YELLOW;
    public float progressTextSize = 26;
    public float radius;
    public Rect textBounds;
    public Path progressPath;
    public Paint paint;
    /*
    每 1% 进度对应的宽度
     */
    public float progressUnit;
    /**
     * Percent value, where 0 skips the fill. Example: a width of 300 gives progressUnit 3, so
     * progress 50 fills 150 pixels.
     */
    public int progress = 0;


    /*
    文字中心的 X 坐标
     */
    public float textX;

    public HorizontalProgressBar(Context context) {
        this(context,null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
            progressBackgroundColor = ta.getColor(
                    R.styleable.HorizontalProgressBar_progressBackground,
                    Color.WHITE);
            thumbStartColor =ta.getColor(
                    R.styleable.HorizontalProgressBar_progressThumbStartColor,
                    Color.RED);
            thumbEndColor =ta.getColor(
                    R.styleable.HorizontalProgressBar_progressThumbEndColor,
                    Color.RED);
            progressTextColor = ta.getColor(
                    R.styleable.HorizontalProgressBar_progressTextColor,
                    Color.WHITE);

            // The fallback of 26 is in raw pixels, the same value the field starts with.
            progressTextSize = ta.getDimension(
                    R.styleable.HorizontalProgressBar_progressTextSize,
                    26);
            ta.recycle();
        }
        // Drawing goes through a software layer, which the SRC_IN xfermode in onDraw composites
        // against.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0f);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);

        textBounds= new Rect();
        progressPath = new Path();

    }


    /**
     * Fills textBounds for the current text at progressTextSize; onDraw centers the label using
     * the width of these bounds.
     */
    public final void measureText()
    {
        paint.setTextSize(progressTextSize);
        paint.getTextBounds(progressText,0,progressText.length(),textBounds);
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Background pill: two circles with radius equal to half the height, joined by a rectangle
        // between their centers.
        paint.setColor(progressBackgroundColor);
        // 绘制左圆
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(radius,0, viewWidth -radius, viewHeight,paint);
        // 绘制右圆
        canvas.drawCircle(viewWidth -radius,radius, radius, paint);

        if(0 != progress ){
            progressPath.reset();
            // Example with a width of 300 and a height of 20, which gives radius 10 and unit 3.
            // Progress 50 gives 150, which is above the 20-pixel diameter, so it takes the first
            // branch. Progress 5 gives 15, which is not above it, so it takes the second.
            float drawWidth = progressUnit * progress ;
            //进度宽度超过直径时画完整的圆角条
            if(drawWidth - radius > radius ){
                // 绘制左圆
                progressPath.addCircle(radius,radius, radius,Path.Direction.CW);
                // 绘制中间矩形
                progressPath.addRect(radius,0, drawWidth-radius, viewHeight,Path.Direction.CW);
                // 绘制右圆
                progressPath.addCircle(drawWidth-radius,radius, radius, Path.Direction.CW);
            }else{
                // Short fill: the circle is drawn first in the background color. SRC_IN then keeps
                // the following oval only where pixels already exist.
                canvas.drawCircle(radius,radius, radius,paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // dw is the fill width over the diameter, and dh scales half the height by it. For
                // progress 5 above, dw is 1.5 and dh is 15, capped to 10. Progress 2 gives a width
                // of 6, dw 0.6 and dh 6, so the oval spans y 4 to 16.
                float dw = 2*drawWidth/(2*radius);
                float dh =dw*(viewHeight/2);
                // viewHeight/2 is integer division, so for an odd height the cap is half a pixel
                // below radius.
                if(dh>viewHeight/2) dh = viewHeight/2;
                progressPath.addOval(0,viewHeight/2-dh,drawWidth,viewHeight/2+dh,Path.Direction.CW);
            }
            // The gradient spans the full view width rather than the fill, so the tip reaches the
            // end color only near 100. At 50 the tip shows the midpoint blend.
            LinearGradient lg = new LinearGradient(0,getHeight()/2,getWidth(),getHeight()/2,
                    thumbStartColor,thumbEndColor, Shader.TileMode.MIRROR);
            paint.setShader(lg);
            canvas.drawPath(progressPath,paint);
            // Reset so that the text, and the next frame's background, are drawn with a plain
            // color.
            paint.setXfermode(null);
            paint.setShader(null);
        }
        if(!TextUtils.isEmpty(progressText)){
            paint.setTextSize(progressTextSize);
            paint.setColor(progressTextColor);
            // Reapplies the size and refreshes textBounds before the width is used for centering.
            measureText();
            Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
            int centerY =getHeight() / 2 - fmi.descent;
            int baseline = StringHelper.scaleInt(fmi.bottom, fmi.top, 2, centerY);
            // Subtracting half the bounds width from textX centers the text horizontally; the
            // halving is integer division.
            canvas.drawText(progressText,textX-textBounds.width()/2, baseline,paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 300 by 20 spec gives textX 150, radius 10 and progressUnit 3.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        textX = viewWidth/2.0f;
        radius = viewHeight/2.0f;
        progressUnit = viewWidth/100.0f;
    }

    public void setProgress(int progress) {
        // Replaces any custom text with the percent, so 42 becomes 42%.
        String text = progress + "%";
        this.progress = progress;
        setText(text);
    }
    public void setText(String text) {
        this.progressText= text;
        measureText();
        // postInvalidate lets these setters be called from a non-UI thread.
        postInvalidate();
    }
    public void setTextSize(float size){
        this.progressTextSize = size;
        measureText();
        postInvalidate();
    }

}
