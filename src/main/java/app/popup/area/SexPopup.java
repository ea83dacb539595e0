/*
 * Gender picker. Tapping the male or female option writes the matching label into the tv_gender
 * view of the Activity held by the listener. Any of the three buttons closes the popup and
 * restores the dimmed window.
 */
package app.popup.area;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsaza.basecomponent.R;

import app.time.DensityUtils;
import app.personaldata.listener.PersonalDataCallback;

public class SexPopup extends BasePopup {

    /**
     * 性别回调接口
     */
    public SexListener listener;

    public interface SexListener {
    }

    public SexPopup(Context context) {
        super(context);
        isOpenShade = true;
        setAnimationStyle(R.style.pop_animation_up);
        findView(R.id.tv_man).setOnClickListener(this);
        findView(R.id.tv_women).setOnClickListener(this);
        findView(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_select_sex;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getPopupWidth() {
        return DensityUtils.getScreenWidth(mContext);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_man) {
            if (null != listener) {
                // SexListener declares nothing, so the listener must also be a
                // PersonalDataCallback to reach its activity. Another implementation fails with
                // ClassCastException, and a null listener skips the update.
                TextView gender = ((TextView)((PersonalDataCallback) listener).activity.findViewById(com.melsaza.client.R.id.tv_gender));
                gender.setText("男");
            }
        } else if (v.getId() == R.id.tv_women) {
            if (null != listener) {
                TextView gender = ((TextView)((PersonalDataCallback) listener).activity.findViewById(com.melsaza.client.R.id.tv_gender));
                gender.setText("女");
            }
        }
        this.dismiss();
    }

    public void setListener(SexListener listener) {
        this.listener = listener;
    }
}
