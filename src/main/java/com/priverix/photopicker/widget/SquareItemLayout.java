/*
 * RelativeLayout that measures as a square sized by its width. It takes the default width from the
 * parent's spec, then measures its children with that width as an exact spec for both dimensions.
 * The incoming height spec is ignored.
 */
package com.priverix.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class  SquareItemLayout extends RelativeLayout {

	public SquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareItemLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// 获得它的父容器为它设置的测量模式和大小

		int width = getDefaultSize(0, widthMeasureSpec);
		// getDefaultSize with a minimum of 0 returns the spec size for AT_MOST or EXACTLY, and 0
		// for UNSPECIFIED.
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);

		int widthSize = getMeasuredWidth();

		widthSize = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);// 产生精度更精确的尺寸
		// Replacing the height spec with the width spec forces equal sides. For example, a width
		// of AT_MOST 300 gives EXACTLY 300 for both.
		heightMeasureSpec = widthSize;

		super.onMeasure(widthSize, heightMeasureSpec);
	}

}
