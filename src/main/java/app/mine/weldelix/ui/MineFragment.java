/*
 * Builds the "mine" list screen. Header views hold the user card and the weight card; footer views
 * hold the version card and the logout card. Bus events keep the user card and logout visibility
 * in step with the login state. A logout click opens a confirm dialog. Row clicks use the view tag
 * to either open feedback or show a call-service dialog. Fields for the cards are filled by
 * getHeadView and getFooterView, so the code that uses them relies on those methods having run
 * first.
 */
package app.mine.weldelix.ui;

import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.ItemBean;
import com.melsaza.basecomponent.store.LoginStatusKt;
import com.melsaza.client.ui.feedback.CFeedBackActivity;
import com.melsaza.client.ui.mine.adapter.CMineAdapter;
import com.melsaza.client.ui.mine.view.LoginUserCard;
import com.melsaza.client.ui.mine.view.LogoutCard;
import com.melsaza.client.ui.mine.view.VersionsCard;
import com.melsaza.client.ui.mine.view.WeightCard;
import com.melsaza.client.ui.mine.viewmodel.CMineViewModel;

import app.base.dialog.CallPhoneDialog;
import app.base.dialog.ConfirmDialog;
import app.base.ui.BaseListFragment;
import app.core.activity.ActivityStack;
import app.time.DebugConfig;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseListFragment<ItemBean, CMineViewModel> implements View.OnClickListener {
    public static final int DEFAULT_VALUE;

    /**
     * Created lazily on the first service-phone click and reused afterwards.
     */
    public CallPhoneDialog callServiceDialog;
    public ConfirmDialog confirmDialog;

    public LoginUserCard loginUserCard;
    public LogoutCard logoutCard;
    public VersionsCard versionsCard;


    public WeightCard weightCard;

    static {
        DEFAULT_VALUE = 0;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Dereferences logoutCard, so it must only be called after getFooterView has created that
     * card.
     */
    public final void updateLogoutVisibility() {
        if (LoginStatusKt.isLogin()) {
            this.logoutCard.setVisibility(View.VISIBLE);
        } else {
            this.logoutCard.setVisibility(View.GONE);
        }
    }

    @Override
    public JVBaseAdapter<ItemBean> getAdapter() {
        return new CMineAdapter();
    }

    @Override
    public List<View> getFooterView() {
        if (DebugConfig.debuggable) {
            Log.e("TAG", "getFooterView");
        }
        // Order matters: the version card sits above the logout card in the footer.
        ArrayList list = new ArrayList();
        this.versionsCard = new VersionsCard(getContext());
        this.logoutCard = new LogoutCard(getContext());
        // Sets the correct visibility as soon as the card exists, before the card is added to the
        // list.
        updateLogoutVisibility();
        list.add(this.versionsCard);
        list.add(this.logoutCard);
        return list;
    }

    @Override
    public List<View> getHeadView() {
        // The user card comes first, then the weight card.
        ArrayList arrayList = new ArrayList();
        this.loginUserCard = new LoginUserCard(getContext());
        this.weightCard = new WeightCard(getContext());
        arrayList.add(this.loginUserCard);
        arrayList.add(this.weightCard);
        return arrayList;
    }

    @Override
    public void initData() {
        super.initData();
        BaseQuickAdapter mAdapter = getMAdapter();
        if (mAdapter != null) {
            // Seeds the list with the view model's current items. Nothing is loaded if the adapter
            // is not created yet.
            mAdapter.setNewData(getMViewModel().items.getValue());
        }
    }

    @Override
    public void initView() {
        super.initView();
        updateLogoutVisibility();
        // Routes the logout card's click to this fragment's onClick.
        this.logoutCard.setOnLogoutClick(this);
    }

    @Override
    public void observe() {
        super.observe();
        // Both observers are tied to this fragment's lifecycle, so they stop when it is destroyed.
        LiveEventBus.get("login_logout_client", Boolean.class).observe(this, new LoginStatusObserver(this));
        LiveEventBus.get("alter_succee", Boolean.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Rebinds the user card with an empty string rather than a login flag.
                loginUserCard.bindData("");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The dialog is built once, but a fresh LogoutConfirmListener is set on every click,
        // replacing the previous one.
        if (this.confirmDialog == null) {
            this.confirmDialog = new ConfirmDialog(this.getContext(), "确定退出？", true);
        }
        this.confirmDialog.setConfirmListener(new LogoutConfirmListener(this));
        this.confirmDialog.contentText.setGravity(Gravity.CENTER);
        this.confirmDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row view's tag must be an Integer resource id; a missing tag throws here.
        int id = (int) view.getTag();

        // Feedback rows open the feedback screen, service-telephone rows show the dialog, and any
        // other id is ignored.
        if (id != R.id.rl_feedback){
            if (id != R.id.rl_service_tel){
                return;
            }
            if (this.callServiceDialog == null) {
                this.callServiceDialog = new CallPhoneDialog();
            }
            // If showing the dialog fails, the error is only printed, and the listener below is
            // still attached.
            try {
                this.callServiceDialog.show(getParentFragmentManager(), "CallServiceDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.callServiceDialog.setListener(new CallServiceDialogListener(this));
            return;
        }
        ActivityStack.startActivity(CFeedBackActivity.class, new ArrayMap<>());
    }

    @Override
    public void refresh(boolean isRefresh) {
        if (DebugConfig.debuggable) {
            Log.e("TAG", "refresh");
        }
        // Pull-to-refresh only stops the spinner; no data is reloaded.
        endRefreshing();
    }

    @Override
    public Class<CMineViewModel> viewModelClass() {
        if (DebugConfig.debuggable) {
            Log.e("TAG", "viewModelClass");
        }
        return CMineViewModel.class;
    }
}
