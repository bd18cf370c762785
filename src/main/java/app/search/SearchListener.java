/*
 * Callbacks for query changes and for the search being cleared, closed, opened or submitted.
 */
package app.search;

public interface SearchListener {

    void onQueryChanged(String str);

    void onSearchCleared();

    void onSearchClosed();

    void onSearchOpened();

    void onSearchSubmitted();
}
