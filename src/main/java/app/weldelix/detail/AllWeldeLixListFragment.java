/*
 * Shows a paged list of group-buy items with per-item countdowns, using AllWeldeLixViewModel and
 * LegalWeldeLixAdapter. BaseListFragment calls getAdapter and initView to build the list and
 * refresh to load pages. A child click on an item opens its detail screen if the user is logged
 * in, and the login screen otherwise. onDestroy cancels the adapter's timers so they stop running
 * after the fragment is gone.
 */
package app.weldelix.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.store.LoginStatusKt;
import com.melsaza.client.R;
import com.melsaza.client.bean.WeldeLix;
import com.melsaza.client.ui.login.LoginActivity;
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity;
import com.melsaza.client.ui.weldelix.adapter.LegalWeldeLixAdapter;
import com.melsaza.client.ui.weldelix.viewmodel.AllWeldeLixViewModel;

import app.base.ui.BaseListFragment;
import app.core.activity.ActivityStack;
import app.weldelix.decoration.SpacingItemDecoration;
import app.weldelix.detail.task.GroupBuyListContinuation;

import java.util.HashMap;
import java.util.Map;

public class AllWeldeLixListFragment extends BaseListFragment<WeldeLix, AllWeldeLixViewModel> {


    @Override
    public Class<? extends AllWeldeLixViewModel> viewModelClass() {
        return AllWeldeLixViewModel.class;
    }

    @Override
    public JVBaseAdapter<WeldeLix> getAdapter() {
        // The adapter is configured before it is returned, so the first layout already uses the
        // group item layout and shows countdowns.
        LegalWeldeLixAdapter adapter = new LegalWeldeLixAdapter();


        adapter.mode = 123;
        adapter.showCountdown = true;
        // Setting mLayoutResId directly replaces the adapter's default item layout for every row.
        adapter.mLayoutResId = R.layout.jv_item_spell_group;


        adapter.notifyDataSetChanged();

        return adapter;
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext()));
        // Only child-view clicks are handled here. Plain item clicks go to onItemClick, which adds
        // nothing to the base behaviour.
        getMAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (LoginStatusKt.isLogin()) {
                    // The item is read from adapter.getData() at the clicked position, so a list
                    // that changed between layout and click can point to another item.
                    WeldeLix weldeLix = (WeldeLix) adapter.getData().get(position);
                    Map<String, String> params = new HashMap<>();
                    // The id is passed as a string in the extras map, for example 42 becomes "42".
                    params.put("id", "" + weldeLix.getId());
                    ActivityStack.ActivityNavigator.startActivity(WeldeLixDetailActivity.class, params);
                } else {
                    Map<String, String> params = new HashMap<>();
                    // An empty map is passed, so the login screen starts with no extras.
                    ActivityStack.ActivityNavigator.startActivity(LoginActivity.class, params);

                }
            }
        });

    }

    @Override
    public void refresh(boolean isRefresh) {
        // isRefresh tells the view model whether to reload from the start or fetch the next page.
        // GroupBuyListContinuation receives the result.
        mViewModel.getListData(isRefresh,  (new GroupBuyListContinuation(mViewModel)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each countdown stored in the adapter's timers is cancelled. Otherwise its ticks would
        // keep updating views of a destroyed fragment.
        if (getMAdapter() instanceof LegalWeldeLixAdapter) {
            LegalWeldeLixAdapter adapter = (LegalWeldeLixAdapter) getMAdapter();
            int size = adapter.timers.size();
            for (int i = 0; i < size; i++) {
                adapter.timers.valueAt(i).cancel();
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }
}
