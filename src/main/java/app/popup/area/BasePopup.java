/*
 * Base for the app's popups built on PopupWindow. The constructor inflates the layout a subclass
 * names, sizes the window from the subclass's height and width getters, turns on focus and
 * outside-touch dismissal, registers this object as dismiss listener, and then calls initView.
 * When isOpenShade is set, the dimming show methods lower the host Activity window's alpha to 0.4,
 * and onDismiss sets it back to 1.0, so a subclass only needs to set the flag. The helper setters
 * look views up in the inflated content and return them cast to the caller's type.
 */
package app.popup.area;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;

public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    /*视图*/
    public View mView;

    /*此控件所依附的上下文*/
    public Context mContext;

    /*显示时是否调暗窗口背景*/
    public boolean isOpenShade;

    public abstract int getLayoutId();

    /**
     * This has the same name and signature as PopupWindow's own height getter, so it replaces that
     * getter too: later reads of the popup height return this recomputed value, not the one stored
     * by setHeight.
     */
    public abstract int getHeight();

    public abstract int getPopupWidth();

    /*根据id获取View*/
    public <T extends View> T findView(int viewId) {
        // The cast to T is unchecked, so a view of another type fails with ClassCastException at
        // the caller's assignment. An unknown id gives null.
        return mView.findViewById(viewId);
    }

    @SuppressLint("WrongConstant")
    public BasePopup(Context context) {
        super(context);
        // Sets PopupWindow's private layout-in-screen flag by reflection. If the field is missing
        // or can't be accessed, the stack trace is printed and construction goes on without it.
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // mContext must be assigned before the abstract getters run, because subclasses read it in
        // getHeight and getPopupWidth. Those getters and initView run before any subclass
        // constructor body, so subclass fields are still unset there.
        mContext = context;
        mView = View.inflate(context, getLayoutId(), null);
        setHeight(getHeight());
        setWidth(getPopupWidth());
        setContentView(mView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
        initView();
    }

    public void initView() {
    }

    /**
     * 取消
     */
    @Override
    public void onDismiss() {
        if (isOpenShade) {
            setWindowBackgroundAlpha(1.0f);
        }
    }

    /**
     * 设置窗口的背景透明度
     */
    private void setWindowBackgroundAlpha(float bgAlpha) {
        if (mContext == null) {
            return;
        }
        // Only an Activity context has a window to change; any other context does nothing. The
        // alpha applies to the whole Activity window behind the popup.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = bgAlpha;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置文本
     */
    public <T extends TextView> T setText(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return (T) tv;
    }

    /**
     * 设置文本
     */
    public <T extends TextView> T setText(int viewId, int textId) {
        TextView tv = findView(viewId);
        tv.setText(mContext.getResources().getString(textId));
        return (T) tv;
    }

    /**
     * 设置文本框颜色
     */
    public <T extends TextView> T setTextColor(int viewId, int colorId) {
        TextView tv = findView(viewId);
        tv.setTextColor(mContext.getResources().getColor(colorId));
        return (T) tv;
    }

    /**
     * 设置文本框字体大小
     */
    public <T extends TextView> T setTextSize(int viewId, int textSize) {
        TextView tv = findView(viewId);
        tv.setTextSize(textSize);
        return (T) tv;
    }

    /**
     * 获取图片控件，不加载图片
     */
    public <T extends ImageView> T setImageRes(int viewId, String url, boolean isRadius) {
        ImageView view = findView(viewId);
        return (T) view;
    }

    /**
     * 设置图片
     */
    public <T extends ImageView> T setImageRes(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return (T) view;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isOpenShade) {
            setWindowBackgroundAlpha(0.4f);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        if (isOpenShade) {
            setWindowBackgroundAlpha(0.4f);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isOpenShade) {
            setWindowBackgroundAlpha(0.4f);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showAtLocation(View parent, int gravity) {
        this.showAtLocation(parent, gravity, 0, 0);
    }

    public void showUp(View parent, int offX, int offY) {
        if (isOpenShade) {
            setWindowBackgroundAlpha(0.4f);
        }
        super.showAtLocation(parent, Gravity.START | Gravity.TOP, offX, offY);
    }

    public void showUp(View parent, int offY) {
        int[] position = new int[2];
        parent.getLocationOnScreen(position);
        // Puts the popup's top edge offY pixels above the parent's top on screen, at x 0. For
        // example, a parent at screen y 1200 with offY 300 gives y 900. Because it goes through
        // this.showAtLocation, the dimming is applied as well.
        this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, position[1] - offY);
    }

    @Override
    public void onClick(View v) {

    }
}
