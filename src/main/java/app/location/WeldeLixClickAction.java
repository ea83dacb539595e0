/*
 * Runs a deferred "open detail" step for one list row. When invoked, it reads the adapter item at
 * the stored position as a WeldeLix, puts its id as a string under the key "id", and starts the
 * detail screen with that map. It always returns null.
 */
package app.location;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.client.bean.WeldeLix;
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity;

import app.core.activity.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class WeldeLixClickAction implements Function0 {
    public final BaseQuickAdapter adapter;
    public final int position;

    @Override
    public final Object invoke() {
        // The cast assumes the adapter holds WeldeLix items and that position is still within its
        // data, so a changed list can break this lookup.
        WeldeLix weldeLix = (WeldeLix) adapter.getData().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + weldeLix.getId());
        ActivityStack.startActivity(WeldeLixDetailActivity.class, map);
        return null;
    }

    public WeldeLixClickAction(BaseQuickAdapter baseQuickAdapter, int position) {
        this.adapter = baseQuickAdapter;
        this.position = position;
    }
}
