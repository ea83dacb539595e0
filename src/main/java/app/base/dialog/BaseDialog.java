/*
 * Base for dialogs that inflate a subclass-chosen layout in the constructor and set the window
 * width to a fraction of the screen width. Subclasses fetch views with findView, send clicks to
 * their own onClick through registerOnClickListener, and may adjust the shared attributes object
 * further.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.melsaza.basecomponent.R;

import app.time.DensityUtils;

/**
 * 对话框基类
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public WindowManager.LayoutParams attributes;
    private final float DEFAULT_WIDTH_RADIO = 0.7f;
    public OnConfirmClickListener mOnConfirmClickListener;

    /**
     * getContentViewId and getWidthRatio run here, before any subclass constructor body, so
     * overrides must not rely on subclass fields. Example: a ratio of 0.7 on a 1080 px wide screen
     * gives a 756 px window.
     */
    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        setContentView(getContentViewId());
        attributes = getWindow().getAttributes();
        float width = DensityUtils.getScreenWidth(getContext());
        attributes.width = (int) (getWidthRatio() * width);
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public abstract int getContentViewId();

    public <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }

    public float getWidthRatio() {
        return DEFAULT_WIDTH_RADIO;
    }

    /**
     * Makes this dialog the view's click listener and returns the view cast to the caller's type.
     * An id not in the layout yields null and registers nothing.
     */
    public <T extends View> T registerOnClickListener(int id) {
        View view = findViewById(id);
        registerOnClickListener(view);
        return (T) view;
    }

    public void registerOnClickListener(View view) {
        if (view != null)
            view.setOnClickListener(this);
    }

    /**
     * Does nothing by default; subclasses override it to handle their registered views.
     */
    @Override
    public void onClick(View v) {

    }

    public OnConfirmClickListener getOnConfirmClickListener() {
        return mOnConfirmClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public interface OnConfirmClickListener<T> {
    }
}
