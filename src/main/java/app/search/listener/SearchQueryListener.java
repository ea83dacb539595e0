package app.search.listener;

import com.hyphenate.easeui.location.view.SearchCard;
import com.melsaza.client.ui.search.SearchActivity;

public final class SearchQueryListener implements SearchCard.OnSearchListener {
    /**
     * One shared instance is used. The class has no fields, so it can be reused freely.
     */
    public static final SearchQueryListener INSTANCE = new SearchQueryListener();

    @Override
    public final void onSearch(String str) {
        int defaultValue = SearchActivity.DEFAULT_VALUE;

    }
}
