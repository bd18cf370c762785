/*
 * One Observer class serves three LiveData streams of a SearchFragment, the stream being picked by
 * the kind given at construction. Kind 0 reacts to a new query string, kind 1 to a page of search
 * results, and any other kind to a (Boolean, query) pair. Every branch edits the fragment's
 * mAdapter and throws if that property is still uninitialized. Kind 0 resets the list to one
 * shimmer placeholder, kind 1 appends results with a separator between the chatroom and message
 * sections, and the last branch shows a no-results item when the list ends up empty.
 */
package app.search2;

import androidx.lifecycle.Observer;

import com.dordenia.likemindschat.home.model.ChatroomListShimmerViewData;
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData;
import com.dordenia.likemindschat.search.model.SearchContentHeaderViewData;
import com.dordenia.likemindschat.search.model.SearchLineBreakViewData;
import com.dordenia.likemindschat.search.model.SearchNoResultsScreenViewData;
import com.dordenia.likemindschat.search.model.SearchedData;
import com.dordenia.likemindschat.search.view.SearchFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.ui.sheet.BaseRecyclerAdapter;
import app.ui.sheet.ListItem;

import kotlin.collections.CollectionsKt;

import no.ResourceKey;

public final class SearchResultsObserver implements Observer {
    /**
     * Fixed per instance; 0 and 1 select their own branches and every other value selects the
     * default branch.
     */
    public final int kind;
    public final SearchFragment fragment;

    public SearchResultsObserver(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                String query = (String) obj;
                int i = SearchFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                BaseRecyclerAdapter baseRecyclerAdapter = searchFragment.mAdapter;
                if (baseRecyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Clearing first keeps rows from the previous query from showing next to the new
                // placeholder.
                baseRecyclerAdapter.clearItems();
                BaseRecyclerAdapter baseRecyclerAdapter2 = searchFragment.mAdapter;
                if (baseRecyclerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ResourceKey queryViewModel = (ResourceKey) searchFragment.getViewModel();
                baseRecyclerAdapter2.addItem(new ChatroomListShimmerViewData.Builder().build());
                ((ResourceKey) searchFragment.getViewModel()).setLoading(false);
                return;
            case 1:
                SearchFragment searchFragment2 = this.fragment;
                SearchedData searchedData = (SearchedData) obj;
                int i2 = SearchFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                // A null page skips everything below and falls through to clearing the whole list.
                if (searchedData != null) {
                    // Only a non-empty page removes the leading shimmer; an empty page keeps it
                    // until the default branch handles the result.
                    if (!searchedData.getDataList().isEmpty()) {
                        searchFragment2.removeFirstShimmer();
                    }
                    // Re-arms the scroll listener, which sets canLoadMore false each time it
                    // requests a page; a page with pagination disabled leaves it false, so
                    // scrolling stops loading more.
                    if (!searchedData.getDisablePagination()) {
                        searchFragment2.getScrollListener().canLoadMore = true;
                    }
                    // The separator is worked out only when the page asks for it and has data. The
                    // result is a Pair: the first value says whether the last chatroom header must
                    // be removed, and the second holds the items to append before the page data.
                    if (searchedData.getCheckForSeparator() && !searchedData.getDataList().isEmpty()) {
                        ResourceKey viewModel = (ResourceKey) searchFragment2.getViewModel();
                        BaseRecyclerAdapter baseRecyclerAdapter3 = searchFragment2.mAdapter;
                        Pair separatorResult = null;
                        if (baseRecyclerAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        List<ListItem> items = baseRecyclerAdapter3.items;
                        Intrinsics.checkNotNullExpressionValue(items, "mAdapter.items()");
                        Iterator<ListItem> it = items.iterator();
                        // Forward scan for the first content header, -1 if none. Finding one means
                        // the Messages header is already in the list, so no separator is added
                        // again.
                        int headerIndex = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                headerIndex = -1;
                                break;
                            }
                            ListItem next = it.next();
                            if (next instanceof SearchContentHeaderViewData) {
                                break;
                            } else {
                                headerIndex++;
                            }
                        }
                        if (headerIndex > -1) {
                            separatorResult = new Pair(Boolean.FALSE, EmptyList.INSTANCE);
                        } else {
                            Iterator<ListItem> it2 = items.iterator();
                            int chatroomHeaderIndex = 0;
                            while (true) {
                                if (!it2.hasNext()) {
                                    chatroomHeaderIndex = -1;
                                    break;
                                }
                                ListItem next2 = it2.next();
                                if (next2 instanceof SearchChatroomHeaderViewData) {
                                    break;
                                } else {
                                    chatroomHeaderIndex++;
                                }
                            }
                            // With no chatroom section, only a Messages content header is
                            // appended, without a line break.
                            if (chatroomHeaderIndex == -1) {
                                separatorResult = new Pair(Boolean.FALSE, CollectionsKt.listOf(new SearchContentHeaderViewData[]{new SearchContentHeaderViewData.Builder().title("Messages").build()}));
                            } else {
                                ListItem lastChatroomHeader = null;
                                // Starting the iterator at size() and walking backwards finds the
                                // last chatroom header, not the first.
                                ListIterator<ListItem> listIterator = items.listIterator(items.size());
                                while (true) {
                                    if (!listIterator.hasPrevious()) {
                                        break;
                                    }
                                    ListItem previous = listIterator.previous();
                                    if (previous instanceof SearchChatroomHeaderViewData) {
                                        lastChatroomHeader = previous;
                                        break;
                                    }
                                }
                                SearchChatroomHeaderViewData searchChatroomHeaderViewData = (SearchChatroomHeaderViewData) (lastChatroomHeader instanceof SearchChatroomHeaderViewData ? lastChatroomHeader : null);
                                if (searchChatroomHeaderViewData != null) {
                                    // The rebuilt header is the old one flagged isLast. It is
                                    // followed by a line break and the Messages header. TRUE tells
                                    // the code below to delete the old header so it does not
                                    // appear twice.
                                    ArrayList arrayList = new ArrayList();
                                    SearchChatroomHeaderViewData.Builder builder = searchChatroomHeaderViewData.toBuilder();
                                    Boolean bool = Boolean.TRUE;
                                    arrayList.add(builder.isLast(bool).build());
                                    arrayList.add(new SearchLineBreakViewData());
                                    arrayList.add(new SearchContentHeaderViewData.Builder().title("Messages").build());
                                    separatorResult = new Pair(bool, arrayList);
                                } else {
                                    separatorResult = new Pair(Boolean.FALSE, EmptyList.INSTANCE);
                                }
                            }
                        }
                        if (((Boolean) separatorResult.getFirst()).booleanValue()) {
                            BaseRecyclerAdapter baseRecyclerAdapter4 = searchFragment2.mAdapter;
                            if (baseRecyclerAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            List<ListItem> items2 = baseRecyclerAdapter4.items;
                            Intrinsics.checkNotNullExpressionValue(items2, "mAdapter.items()");
                            // headerIndex is reused here. After previous(), nextIndex() equals the
                            // index of the element just returned, so this gives the last chatroom
                            // header's position, or -1 if none is found.
                            ListIterator<ListItem> listIterator2 = items2.listIterator(items2.size());
                            while (true) {
                                if (!listIterator2.hasPrevious()) {
                                    headerIndex = -1;
                                    break;
                                }
                                ListItem next3 = listIterator2.previous();
                                if (next3 instanceof SearchChatroomHeaderViewData) {
                                    headerIndex = listIterator2.nextIndex();
                                    break;
                                }
                            }
                            BaseRecyclerAdapter baseRecyclerAdapter5 = searchFragment2.mAdapter;
                            if (baseRecyclerAdapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            // With 5 items and the last chatroom header at index 3, index 3 is
                            // removed, leaving 4 items. The three separator items are then
                            // appended at positions 4 to 6, ahead of the page's own rows.
                            baseRecyclerAdapter5.removeItem(headerIndex);
                        }
                        BaseRecyclerAdapter baseRecyclerAdapter6 = searchFragment2.mAdapter;
                        if (baseRecyclerAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        Object separatorItems = separatorResult.getSecond();
                        // Runs in every separator case. The list is empty when the content header
                        // already exists or the backward scan found no header, so nothing is added
                        // then.
                        baseRecyclerAdapter6.addItems((List) separatorItems);
                    }
                    BaseRecyclerAdapter baseRecyclerAdapter7 = searchFragment2.mAdapter;
                    if (baseRecyclerAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Page rows always go after any separator items just appended, so the Messages
                    // header sits above them.
                    baseRecyclerAdapter7.addItems(searchedData.getDataList());
                    // A page under 100 items is taken as the end of this list, so the next list is
                    // requested at once; "unFollowedConversations" is not followed by another list
                    // here. The list is the one this page came from (type), as the search has
                    // already named the next one.
                    if (searchedData.getDataList().size() < 100 && !Intrinsics.areEqual(((ResourceKey) searchFragment2.getViewModel()).type, "unFollowedConversations")) {
                        // With 40 results, 40 < 100, so the next page is requested now. With
                        // exactly 100, nothing happens here and the scroll listener triggers the
                        // next request.
                        searchFragment2.loadNextPage();
                        return;
                    }
                    return;
                }
                BaseRecyclerAdapter baseRecyclerAdapter8 = searchFragment2.mAdapter;
                if (baseRecyclerAdapter8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                baseRecyclerAdapter8.clearItems();
                return;
            // The pair's Boolean and query are both checked. The branch acts only if the items
            // LiveData has a value, the flag is true and the pair's query equals the current
            // query, so a pair for an older query changes nothing.
            default:
                SearchFragment searchFragment3 = this.fragment;
                Pair flagAndQuery = (Pair) obj;
                int i5 = SearchFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(searchFragment3, "this$0");
                if (((ResourceKey) searchFragment3.getViewModel()).getItemsLiveData().getValue() != null && ((Boolean) flagAndQuery.getFirst()).booleanValue() && Intrinsics.areEqual(flagAndQuery.getSecond(), ((ResourceKey) searchFragment3.getViewModel()).getQueryLiveData().getValue())) {
                    // Called before getItemCount, so whatever removeFirstShimmer removes is not
                    // counted. The no-results item is added only when the adapter is then empty;
                    // otherwise the list is left as it is.
                    searchFragment3.removeFirstShimmer();
                    BaseRecyclerAdapter baseRecyclerAdapter9 = searchFragment3.mAdapter;
                    if (baseRecyclerAdapter9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else if (baseRecyclerAdapter9.getItemCount() == 0) {
                        BaseRecyclerAdapter baseRecyclerAdapter10 = searchFragment3.mAdapter;
                        if (baseRecyclerAdapter10 != null) {
                            ResourceKey noResultsViewModel = (ResourceKey) searchFragment3.getViewModel();
                            baseRecyclerAdapter10.addItem(new SearchNoResultsScreenViewData());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
