/*
 * Handles clicks for a search bar, with the mode fixed at construction. Mode 0 empties the bar's
 * query text and then tells the bar's search listener, if one is set, that the search was cleared.
 * Any other mode calls the bar's K method.
 */
package app.search;

import android.view.View;

import com.dordenia.likemindschat.search.util.CustomSearchBar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int mode;

    public final CustomSearchBar searchBar;

    public SearchBarClickListener(CustomSearchBar customSearchBar, int mode) {
        this.mode = mode;
        this.searchBar = customSearchBar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CustomSearchBar customSearchBar = this.searchBar;
                int searchBarState = CustomSearchBar.z;
                Intrinsics.checkNotNullParameter(customSearchBar, "this$0");
                // The text is emptied before the listener is told, so onSearchCleared already sees
                // an empty query.
                customSearchBar.y.t.setText("");
                SearchListener searchListener = customSearchBar.getSearchViewListener();
                if (searchListener != null) {
                    searchListener.onSearchCleared();
                }
                return;
            default:
                CustomSearchBar closingBar = this.searchBar;
                int closingBarState = CustomSearchBar.z;
                Intrinsics.checkNotNullParameter(closingBar, "this$0");
                closingBar.K();
                return;
        }
    }
}
