/*
 * A search listener that ignores every query. One shared instance serves all search cards.
 */
package app.search.listener;

import com.hyphenate.easeui.location.view.SearchCard;

public final class SearchQueryListener implements SearchCard.OnSearchListener {
    public static final SearchQueryListener INSTANCE = new SearchQueryListener();

    @Override
    public final void onSearch(String str) {

    }
}
