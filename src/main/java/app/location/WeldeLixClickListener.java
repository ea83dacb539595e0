/*
 * Shared child-click listener for list items. Each click wraps the adapter and position in a
 * WeldeLixClickAction and hands it to the login check instead of opening the detail screen
 * directly.
 */
package app.location;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.basecomponent.store.LoginStatusKt;

public final class WeldeLixClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public static final WeldeLixClickListener instance;

    static {
        instance = new WeldeLixClickListener();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LoginStatusKt.checkLogin(new WeldeLixClickAction(baseQuickAdapter, position));
    }
}
