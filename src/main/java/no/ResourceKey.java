/*
 * View model behind a search screen. It keeps the query, the result pages and an empty-result
 * signal in three lazily created MutableLiveData values, and it pages through six search
 * categories. fetch advances pageNumber, records the category in type, and launches a coroutine in
 * the view model scope that runs that category's search with the page and a reset flag.
 * updateSearchCategory restarts a category from page one, and logError moves to another category
 * at page zero for the next fetch. Many accessors are aliases that return the same three LiveData
 * objects.
 */
package no;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

import profile.viewmodel.ModuleFactory;

import io.SearchRepository;

import search.SearchApi;

import app.inappupdate.Analytics;

import androidx.lifecycle.ViewModelKt;


import analytics.AnalyticsLogger;

public final class ResourceKey extends ViewModel {
    /**
     * Starts as followedHeaders. A value that matches no case in fetch makes fetch launch nothing,
     * yet pageNumber still advances.
     */
    public String searchCategory;
    /** The category whose page was asked for last; searchCategory names the one to ask for next. */
    public String type;
    /**
     * Each of the three LiveData values is built on first access from its ModuleFactory
     * initializer. The Lazy then keeps returning that same instance.
     */
    public final Lazy followedLiveData$delegate;
    public final Lazy unfollowedLiveData$delegate;
    /**
     * The last page requested. At 0, the next fetch asks for page 1 because fetch increments
     * before launching.
     */
    public int pageNumber;
    public final Lazy conversationLiveData$delegate;
    public final SearchRepository searchRepository;

    public ResourceKey(SearchRepository searchRepository)
    {
        super();
        this.searchRepository = searchRepository;
        this.followedLiveData$delegate = LazyKt.lazy(ModuleFactory.FOLLOWED);
        this.unfollowedLiveData$delegate = LazyKt.lazy(ModuleFactory.UNFOLLOWED);
        this.searchCategory = "followedHeaders";
        this.conversationLiveData$delegate = LazyKt.lazy(ModuleFactory.CONVERSATION);
    }
    
    public final MutableLiveData getFollowedLiveData() {
        return (MutableLiveData) this.followedLiveData$delegate.getValue();
    }
    
    public final MutableLiveData getUnfollowedLiveData() {
        return (MutableLiveData) this.unfollowedLiveData$delegate.getValue();
    }
    
    /**
     * Setting null on the results LiveData clears the list. LiveData.setValue must be called on
     * the main thread.
     */
    public final void clearUnfollowedResults() {
        this.getUnfollowedLiveData().setValue(null);
    }
    
    // Loads the next page of results for the current search category.
    public final void fetch(final boolean reset) {
        // Pre-increment: after updateSearchCategory sets 0, the first fetch sends page 1 and the
        // next sends page 2, even when no search is launched.
        ++this.pageNumber;
        final String searchCategory = this.searchCategory;
        this.type = searchCategory;
        switch (searchCategory) {
            case "followedTitles": {
                // This search gets no query argument, while the others are passed getSearchQuery.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowedTitlesSearch(this, this.pageNumber, reset, null));
                break;
            }
            case "unFollowedHeaders": {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowedHeadersSearch(this, this.pageNumber, reset, this.getSearchQuery(), null));
                break;
            }
            case "unFollowedTitles": {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowedTitlesSearch(this, this.pageNumber, reset, this.getSearchQuery(), null));
                break;
            }
            case "followedConversations": {
                // Only this category runs on the IO dispatcher; the
                // others go through the default dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FollowedConversationsSearch(this, this.pageNumber, reset, this.getSearchQuery(), null));
                break;
            }
            case "unFollowedConversations": {
                // Here the query comes before the reset flag, the reverse of the other
                // constructors.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowedConversationsSearch(this, this.pageNumber, this.getSearchQuery(), reset, null));
                break;
            }
            case "followedHeaders": {
                final int pageNumber = this.pageNumber;
                final String searchQuery = this.getSearchQuery();
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowedHeadersSearch(this, pageNumber, reset, searchQuery, null));
                break;
            }
            // No launch, but pageNumber and type were already updated.
            default:
                break;
        }
    }
    
    /**
     * Sends a Chatroom searched event carrying both ids to the shared Analytics logger.
     */
    public final void logChatroomSearch(final String chatroomId, final String communityId) throws JSONException {
        final AnalyticsLogger logger = Analytics.logger;
        final JSONObject object = new JSONObject();
        object.put("chatroom_id", chatroomId);
        object.put("community_id", communityId);
        logger.track("Chatroom searched", object);
    }
    
    /**
     * Restarts paging: it zeroes the page, switches the category, then fetches page 1 with reset
     * set.
     */
    public static final void updateSearchCategory(final ResourceKey viewModel, final String searchCategory) {
        viewModel.pageNumber = 0;
        viewModel.searchCategory = searchCategory;
        viewModel.fetch(true);
    }
    
    /**
     * The query falls back to the empty string, page_size is fixed at 100, and search_type is
     * passed through as given.
     */
    public static final HashMap<String, Object> searchParamsWithType(final ResourceKey viewModel, final boolean followStatus, final int page, final String searchType) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("search", viewModel.getSearchQuery());
        params.put("follow_status", followStatus);
        params.put("page", page);
        params.put("page_size", 100);
        params.put("search_type", searchType);
        return params;
    }
    
    /**
     * The same parameters as searchParamsWithType, without a search_type entry.
     */
    public static final HashMap<String, Object> searchParams(final ResourceKey viewModel, final boolean followStatus, final int page) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("search", viewModel.getSearchQuery());
        params.put("follow_status", followStatus);
        params.put("page", page);
        params.put("page_size", 100);
        return params;
    }
    
    /**
     * The query lives in the followed LiveData. Before any keyword is set its value is null, and
     * this returns an empty string.
     */
    public final String getSearchQuery() {
        final String query = (String) this.getFollowedLiveData().getValue();
        return query == null ? "" : query;
    }

    /** Set while a page is on its way; the screen clears it once it asked for one. */
    public boolean loading;

    /** Sets the query and searches it from the first page of the current category. */
    public interface KeywordPublisher {
        void publish(String keyword);
    }

    // The names the search screen, its observers and the searches read this view model by.

    public final SearchApi getApi() {
        // Delegates to the repository given at construction.
        return this.searchRepository.getApi();
    }

    /** The query (a String); the screen starts each new search from it. */
    public final MutableLiveData getSearchResults() {
        // Same LiveData as getFollowedLiveData and getQueryLiveData, so a write through one alias
        // is seen through all of them.
        return getFollowedLiveData();
    }

    public final MutableLiveData getQueryLiveData() {
        return getFollowedLiveData();
    }

    /** The pages of results (SearchedData); null clears the list. */
    public final MutableLiveData searchResults() {
        // Same LiveData as getUnfollowedLiveData, getChatrooms and getItemsLiveData.
        return getUnfollowedLiveData();
    }

    public final MutableLiveData getChatrooms() {
        return getUnfollowedLiveData();
    }

    public final MutableLiveData getItemsLiveData() {
        return getUnfollowedLiveData();
    }

    /** (true, query) once a search found nothing. */
    public final MutableLiveData getGroupData() {
        // The third lazy LiveData, shared with getEmptyResultLiveData.
        return (MutableLiveData) this.conversationLiveData$delegate.getValue();
    }

    public final MutableLiveData getEmptyResultLiveData() {
        return getGroupData();
    }

    public final int getCurrentPage() {
        return this.pageNumber;
    }

    /**
     * Sets the base for the next fetch: after setCurrentPage(3), the next fetch requests page 4.
     */
    public final void setCurrentPage(int page) {
        this.pageNumber = page;
    }

    public final String getSearchType() {
        return this.searchCategory;
    }

    /**
     * Unlike updateSearchCategory, this keeps pageNumber and launches nothing until the next
     * fetch.
     */
    public final void setSearchType(String searchType) {
        this.searchCategory = searchType;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** With the search bar empty the screen shows no results. */
    public final void getRecommendations() {
        // Only clears the results list; no search is launched.
        clearUnfollowedResults();
    }

    public final KeywordPublisher getKeywordPublisher() {
        return keyword -> {
            // The query is stored before fetch so the launched search reads it through
            // getSearchQuery. pageNumber is not reset here; fetch only advances it.
            getFollowedLiveData().setValue(keyword);
            fetch(true);
        };
    }

    public final String currentTitle() {
        // Alias for the current query.
        return getSearchQuery();
    }

    public final HashMap<String, Object> buildChatroomParams(boolean followStatus, int page, String searchType) {
        return searchParamsWithType(this, followStatus, page, searchType);
    }

    public final HashMap<String, Object> buildConversationParams(boolean followStatus, int page) {
        return searchParams(this, followStatus, page);
    }

    /**
     * A category came to its end (a short page) or failed: the search goes on with the given
     * category, from its first page, when the screen asks for more.
     */
    public final void logError(String searchCategory) {
        // Launches nothing. With pageNumber at 0, the next fetch sends page 1 of the given
        // category.
        this.pageNumber = 0;
        this.searchCategory = searchCategory;
    }
}
