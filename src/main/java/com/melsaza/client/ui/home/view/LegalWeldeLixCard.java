/*
 * A card with a horizontal RecyclerView, a sort view and a "more" link that opens
 * AllWeldeLixActivity. initView builds the adapter but does not attach it; within this class, only
 * setIsSingle attaches it, picks the item layout and swaps the spacing decoration, so the list
 * stays empty until setIsSingle runs. bindData replaces the adapter's list, and setSort forwards a
 * value to the sort view.
 */
package com.melsaza.client.ui.home.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.view.JVBaseCard;
import com.melsaza.client.ui.weldelix.AllWeldeLixActivity;
import com.melsaza.client.ui.weldelix.adapter.LegalWeldeLixAdapter;
import com.melsaza.client.view.ScreeningSortView;

import app.ui.decor.SpacingItemDecoration;
import app.location.WeldeLixClickListener;
import app.core.activity.ActivityStack;

import java.util.HashMap;
import java.util.List;

public class LegalWeldeLixCard extends JVBaseCard implements View.OnClickListener {

    public RecyclerView recyclerView;
    public LegalWeldeLixAdapter adapter;
    public SpacingItemDecoration decoration;
    public ScreeningSortView sortView;

    public static final int DEFAULT_MODE = 0;

    public LegalWeldeLixCard(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        sortView = findViewById(R.id.screening_sort_view);
        adapter = new LegalWeldeLixAdapter();
        recyclerView = findViewById(R.id.rv_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Child-view clicks in every item go to one shared listener instance.
        adapter.setOnItemChildClickListener(WeldeLixClickListener.instance);

    }

    @Override
    public void registerListener() {
        findViewById(R.id.tv_more).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_left_right_list;
    }

    @Override
    public void onClick(View v) {
        // Opens the full list with an empty parameter map.
        ActivityStack.INSTANCE.startActivity(AllWeldeLixActivity.class, new HashMap<String, Object>());
    }

    public void setGroupVisibility(boolean visibility) {
        // GONE also removes the group from layout, so the space it took is freed.
        findViewById(R.id.group).setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setIsSingle(boolean isSingle) {
        // a non-zero mode selects the single list layout
        adapter.mode = isSingle ? 123 : DEFAULT_MODE;
        // The countdown is turned off in both modes.
        adapter.showCountdown = false;
        // The layout follows the mode: 123 gives item_spell_group_single_list and DEFAULT_MODE (0)
        // gives item_spell_group_type2.
        adapter.mLayoutResId = adapter.mode == DEFAULT_MODE ? R.layout.item_spell_group_type2 : R.layout.item_spell_group_single_list;
        adapter.notifyDataSetChanged();
        // Setting the adapter here is what first puts it on the list.
        recyclerView.setAdapter(adapter);
        // The old decoration is removed first, otherwise each call would stack one more spacing on
        // every item.
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
        // The decoration gets the same single flag, so spacing matches the chosen layout.
        decoration = new SpacingItemDecoration(getContext(), isSingle);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void bindData(Object data) {
        // This is a raw cast: data must be a List, or a ClassCastException is thrown.
        adapter.setNewData((List) data);
    }

    public void setSort(String sortValue) {
        sortView.bindData(sortValue);
    }
}
