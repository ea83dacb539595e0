/*
 * Full-screen result dialog that shows either a success or a failure look and acts on its one
 * button to match. The constructor sizes the window, binds the views and starts in the failure
 * state. The owner then calls updateState to switch the look, setLoading while a request runs, and
 * setListener to supply the page that receives the outcome. The button always dismisses the dialog
 * after acting.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.melsaza.client.ui.weldelix.AllWeldeLixActivity;

import app.base.dialog.BaseDialog;
import app.core.activity.ActivityStack;
import app.weldelix.detail.WeldeLixDetailPage;
import app.time.DensityUtils;

/**
 * 拼团结果弹窗：根据成功或失败状态切换显示内容
 */
public class WeldeLixActionDialog extends BaseDialog {
    public final ImageView ivStatusFail;
    public final ImageView ivStatusSuccess;
    public final ImageView ivCheck;
    public final TextView tvHint;
    public final ConstraintLayout layoutBackground;
    public final TextView tvTitle;
    public final TextView tvCommit;
    /**
     * Set only by updateState; onClick reads it to choose the button's action.
     */
    public boolean isSuccess;
    public ActionListener listener;

    public WeldeLixActionDialog(Context context) {
        super(context);
        // 弹窗高度铺满屏幕，屏幕高度只取一次并缓存
        if (DensityUtils.screenHeight <= 0) {
            DensityUtils.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        attributes.height = DensityUtils.screenHeight;
        ivStatusFail = findView(R.id.iv_status_fail);
        ivStatusSuccess = findView(R.id.iv_status_success);
        ivCheck = findView(R.id.iv_check);
        tvHint = findView(R.id.tv_hint);
        tvTitle = findView(R.id.tv_title);
        layoutBackground = findView(R.id.layout_background);
        tvCommit = findView(R.id.tv_commit);

        tvCommit.setOnClickListener(this);

        // Gives every toggled view a consistent state before the owner picks success or failure.
        updateState(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_spell_group_action;
    }

    /**
     * Read in the base constructor before this class's fields exist, so it returns a constant: 90%
     * of screen width.
     */
    @Override
    public float getWidthRatio() {
        return 0.9f;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches cast the listener to WeldeLixDetailPage.ActionDialogListener to reach the
        // page, so no other implementation works here.
        if (listener != null) {
            if (isSuccess) {
                // 打开全部拼团页并关闭当前页面
                WeldeLixDetailPage.ActionDialogListener successListener = (WeldeLixDetailPage.ActionDialogListener) listener;
                // On success, opens the all-groups activity with no extras and finishes the page's
                // activity, skipping the finish if the page is detached.
                ActivityStack.startActivity(AllWeldeLixActivity.class, new ArrayMap<>());
                Activity activity = successListener.page.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                WeldeLixDetailPage page = ((WeldeLixDetailPage.ActionDialogListener) listener).page;
                // On failure, the page reacts through onActionFailed.
                page.onActionFailed();
            }
        }

        dismiss();
    }

    /**
     * One flag drives the title, hint, button text, button background, background image and icons,
     * so they always show a single state.
     */
    public void updateState(boolean isSuccess) {
        this.isSuccess = isSuccess;
        ivCheck.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        layoutBackground.setBackgroundResource(isSuccess ? R.mipmap.bg_spell_group_success : R.mipmap.bg_spell_group_fail);
        tvTitle.setText(context.getString(isSuccess ? R.string.spell_group_success_title : R.string.spell_group_fail_title));
        tvCommit.setBackgroundResource(isSuccess ? R.drawable.selector_commit_bg_orange_r40 : R.drawable.selector_commit_bg_color_r40_a180);
        tvCommit.setText(context.getString(isSuccess ? R.string.spell_group_action_more : R.string.spell_group_action_retry));
        ivStatusFail.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        ivStatusSuccess.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        tvHint.setText(context.getString(isSuccess ? R.string.spell_group_success_hint : R.string.spell_group_fail_hint));
    }

    /** The button takes no tap while the page's request runs. */
    public void setLoading(boolean loading) {
        tvCommit.setEnabled(!loading);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
    }
}
