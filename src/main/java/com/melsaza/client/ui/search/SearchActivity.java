/*
 * Builds a search screen whose list and search card depend on an int mode read from the Intent's
 * "mode" extra, which defaults to -1. initView gives the RecyclerView either an empty
 * SearchAdapter or a SearchMessageAdapter holding four fixed rows. initData may change the card's
 * hint and back button, and it attaches SearchQueryListener. Because mode is read in observe but
 * compared in initView and initData, the result depends on the base class calling observe before
 * them.
 */
package com.melsaza.client.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.location.view.SearchCard;
import com.melsaza.basecomponent.base.BaseVmActivity;
import com.melsaza.client.bean.MyData;
import com.melsaza.client.ui.search.adapter.SearchAdapter;
import com.melsaza.client.ui.search.adapter.SearchMessageAdapter;
import com.melsaza.client.ui.search.viewmodel.SearchViewModel;

import app.search.listener.SearchQueryListener;

import java.util.ArrayList;

/**
 * 搜索界面的 Activity
 */
public class SearchActivity extends BaseVmActivity<SearchViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * 搜索卡片控件
     */
    public SearchCard searchCard;

    /**
     * 页面模式，由 Intent 的 "mode" 传入
     */
    public int mode;

    public RecyclerView recyclerView;

    public SearchAdapter searchAdapter;

    public SearchMessageAdapter messageAdapter;


    // region 继承类的方法

    @Override
    public int layoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void initView() {
        searchCard = findViewById(R.id.searchCard);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter();
        // Four rows with empty strings; only the first is built with true. They fill the message
        // list until real data is supplied.
        ArrayList<MyData> list = new ArrayList<>();
        list.add(new MyData(true, ""));
        list.add(new MyData(false, ""));
        list.add(new MyData(false, ""));
        list.add(new MyData(false, ""));
        messageAdapter = new SearchMessageAdapter(list);
        // Only the exact value 19018019 selects searchAdapter. Every other mode, including the -1
        // default, shows the message list.
        recyclerView.setAdapter(mode == 19018019 ? searchAdapter : messageAdapter);
    }

    @Override
    public void initData() {
        // Only mode 19018531 changes the hint and shows the back arrow. Other modes keep the
        // card's own defaults.
        if (mode == 19018531) {
            searchCard.setHintText("搜索律师、群、聊天记录");
            searchCard.setBackVisibility(true);
        }
        searchCard.setListener(SearchQueryListener.INSTANCE);
    }

    @Override
    public void observe() {
        // A missing extra gives -1, which matches neither mode constant, so that launch gets the
        // message list and the default card.
        mode = getIntent().getIntExtra("mode", -1);
    }

    // endregion
}
