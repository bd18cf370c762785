/*
 * Backs a media browser screen: it keeps lazily created LiveData holders and item lists, loads one
 * community record from Realm through RxJava, launches coroutine workers for URI resolution,
 * saving and search, and sends analytics events. Lists are published either as they are with
 * postItems, which any thread may call, or behind a header item with postItemsWithHeader, which
 * must run on the main thread. The Realm opened in the constructor and every Rx subscription added
 * to disposables live until onCleared, which disposes the subscriptions before closing the Realm.
 * Coroutines run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package app.chatroom.tagging;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.chatroom.ChatroomRepository;
import app.chatroom.actions.HomeItemType;
import app.inappupdate.Analytics;
import app.store.CommunityFilter;
import com.elledor.sdk.db.model.CommunityRO;
import com.dordenia.likemindschat.media.model.MediaBrowserViewData;
import coordinator.behavior.SortComparator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.Realm;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import community.CommunityRepository;
import media.MediaRepository;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MediaBrowserViewModel extends ViewModel {
    public MediaBrowserViewModel(CommunityRepository communityRepository, ChatroomRepository chatroomRepository,
        MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(chatroomRepository, "chatroomRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.communityRepository = communityRepository;
        this.chatroomRepository = chatroomRepository;
        this.mediaRepository = mediaRepository;
        // A Realm instance is confined to the thread that opened it, so this one, and
        // loadCommunity which queries it, belong to the thread that constructs the ViewModel; it
        // stays open until onCleared.
        realm = Realm.getDefaultInstance();
        disposables = new CompositeDisposable();
        liveData = new MutableLiveData();
        // Each Lazy builds its value on the first getValue and returns that same value afterwards,
        // so these holders are created only when something reads them.
        browserState = LazyKt.lazy(HomeItemType.BROWSER_STATE);
        loadState = LazyKt.lazy(HomeItemType.LOAD_STATE);
        itemsLiveData = LazyKt.lazy(HomeItemType.ITEMS_LIVE_DATA);
        items = LazyKt.lazy(HomeItemType.ITEMS);
        filterState = LazyKt.lazy(HomeItemType.FILTER_STATE);
        selectedItems = LazyKt.lazy(HomeItemType.SELECTED_ITEMS);
        postedItemsLiveData = LazyKt.lazy(HomeItemType.POSTED_ITEMS_LIVE_DATA);
        cachedItems = LazyKt.lazy(HomeItemType.CACHED_ITEMS);
        resultLiveData = new MutableLiveData();
        statusLiveData = new MutableLiveData();
        selection = LazyKt.lazy(HomeItemType.SELECTION);
        headerItem = LazyKt.lazy(HomeItemType.HEADER_ITEM);
        eventLiveData = new MutableLiveData();

    }

    public final Lazy cachedItems;

    public final Lazy browserState;
    public final Lazy loadState;
    public final Lazy itemsLiveData;
    public final Lazy items;
    public final Lazy filterState;
    public final Lazy selectedItems;
    public final Lazy postedItemsLiveData;
    public final Lazy headerItem;

    public final Lazy selection;

    public final MutableLiveData liveData;
    public final MutableLiveData resultLiveData;

    public final MutableLiveData statusLiveData;
    public final MutableLiveData eventLiveData;

    public final ChatroomRepository chatroomRepository;
    public final CommunityRepository communityRepository;
    public final Realm realm;
    public final MediaRepository mediaRepository;
    public final CompositeDisposable disposables;

    /**
     * Looks up the CommunityRO whose id equals uuid without blocking: findFirstAsync returns an
     * object that fills in later, asFlowable emits it as it loads and changes, and take(1) keeps
     * only the first emission that passes CommunityFilter and then completes.
     */
    public final void loadCommunity(int uuid) {
        Realm realm = this.realm;
        Intrinsics.checkNotNullExpressionValue(realm, "realm");

        RealmQuery where = realm.where(CommunityRO.class);
        where.equalTo("id", uuid);

        Observable take = ((CommunityRO) where.findFirstAsync()).asFlowable().filter(CommunityFilter.INSTANCE).toObservable().take(1L);
        Intrinsics.checkNotNullExpressionValue(take, "realm.where(CommunityRO:\u2026  .toObservable().take(1)");

        // The first ViewModelResultConsumer receives the record and the second receives any error,
        // both on the main thread. Adding the disposable lets onCleared stop a query that has not
        // yet delivered.
        Disposable disposable =
            take.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ViewModelResultConsumer(this, 0), new ViewModelResultConsumer(this, 1));
        CompositeDisposable compositeDisposable = disposables;
        compositeDisposable.add(disposable);
    }

    /**
     * Publishes a fresh copy with postValue, which may be called off the main thread; if several
     * posts arrive before the main thread runs, observers see only the last one.
     */
    public final void postItems(final List list) {
        final ArrayList list2 = new ArrayList<>();
        list2.addAll(list);
        ((MutableLiveData)this.postedItemsLiveData.getValue()).postValue(list2);
    }

    /**
     * Publishes the header followed by the given items, so three items become a four-element list
     * with the header at index 0. It uses setValue and must run on the main thread. Because the
     * published list is a new ArrayList, later in-place sorting of items does not reorder what
     * observers already hold.
     */
    public final void postItemsWithHeader(final List list) {
        final ArrayList list2 = new ArrayList<>();
        list2.add((MediaBrowserViewData)this.headerItem.getValue());
        list2.addAll(list);
        ((MutableLiveData)this.itemsLiveData.getValue()).setValue(list2);
    }

    public final void trackThirdPartyAbandoned(
        final String sharingType, final String communityId, final String communityName, final String chatroomId
    ) {
        Analytics.INSTANCE.track("Third party abandoned", new Pair("sharing_type", sharingType), new Pair("community_id", communityId), new Pair("community_name", communityName), new Pair("chatroom_id", chatroomId));
    }

    /**
     * A null searchKey is sent as an empty string so the event always carries search_key, and
     * new_chatroom_created is always sent as false.
     */
    public final void trackThirdPartySharing(
        final String sharingType, final String chatroomType, final String communityId, final String communityName, final String searchKey, final String chatroomId
    ) {
        String searchKeyOrEmpty;
        if (searchKey == null) {
            searchKeyOrEmpty = "";
        } else {
            searchKeyOrEmpty = searchKey;
        }
        Analytics.INSTANCE.track("Third party sharing", new Pair("sharing_type", sharingType), new Pair("chatroom_type", chatroomType), new Pair("community_id", communityId), new Pair("community_name", communityName), new Pair("chatroom_id", chatroomId), new Pair("search_key", searchKeyOrEmpty), new Pair("new_chatroom_created", "false"));
    }

    @Override
    public final void onCleared() {
        disposables.dispose();
        realm.close();
    }

    /**
     * Sorts the shared items list in place, skipping lists of zero or one element, then publishes
     * it. The header is added after sorting, so it never takes part in the sort.
     */
    public final void sortAndPublish() {
        if (getItems().size() > 1) {
            CollectionsKt.sortWith(getItems(), new SortComparator(25));
        }
        postItemsWithHeader(getItems());
    }

    public final void publishCachedItems() {
        postItems(getCachedItems());
    }

    public final void publishItems() {
        postItemsWithHeader(getItems());
    }

    /**
     * Runs ThumbnailFillLambda over the uris in viewModelScope and returns its Job, which callers
     * can cancel or join; uris must not be null.
     */
    public final Job saveUris(final Context context, final List uris){
        Intrinsics.checkNotNullParameter(uris, "uris");
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailFillLambda(uris, this, context, null));
    }

    /**
     * Runs UriResolveContinuation, which resolves the uris and sets the result on
     * getSelectedItems.
     */
    public final Job prepareMediaData(final Context context, final List list) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriResolveContinuation(list, this, context, null));
    }

    /**
     * A null source starts nothing. Otherwise TaggingListFetcher is launched with the source,
     * count and searchName, and no Job is returned to the caller.
     */
    public final void searchMedia(final String source, final int count, final String searchName) {
        Intrinsics.checkNotNullParameter(searchName, "searchName");
        if (source == null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaggingListFetcher(source, count, searchName, this, null));
    }

    /**
     * Casts the lazily created value. The same ArrayList instance is returned on every call, so
     * changes made through it are shared by every caller.
     */
    public final ArrayList getCachedItems() {
        return (ArrayList)this.cachedItems.getValue();
    }

    public final MutableLiveData getSelection() {
        return (MutableLiveData)this.selection.getValue();
    }

    public final ArrayList getItems() {
        return (ArrayList)this.items.getValue();
    }

    public final MutableLiveData getSelectedItems() {
        return (MutableLiveData)this.selectedItems.getValue();
    }

    // The media pickers' lists: the audio list is items (published with the header), the document
    // list is cachedItems. Each is set from the device's files as read (allMedia, allDocuments), and
    // a set replaces the list in place with a copy of what it is handed and publishes it; a refresh
    // (a search closed or cleared) brings back the files as read.
    public List allMedia = new ArrayList();
    public List allDocuments = new ArrayList();

    /**
     * Keeps its own copy of the full list in allMedia before publishing. A later setMediaList with
     * a narrowed list therefore does not lose the original, and refreshMediaList can restore it;
     * later changes to the caller's list do not reach allMedia.
     */
    public final void loadMediaList(List list) {
        allMedia = new ArrayList(list);
        setMediaList(list);
    }

    public final void loadDocumentList(List list) {
        allDocuments = new ArrayList(list);
        setDocumentList(list);
    }

    /**
     * Returns the live items list, not a copy.
     */
    public final ArrayList getMediaList() {
        return getItems();
    }

    /**
     * Hands MediaListUpdater a fresh copy, with mode 0 here and mode 1 in setDocumentList, so the
     * updater never holds the caller's list.
     */
    public final void setMediaList(List list) {
        new MediaListUpdater(this, 0).invoke(new ArrayList(list));
    }

    /**
     * Passes allMedia itself, but setMediaList copies it first, so the updater cannot change the
     * kept full list.
     */
    public final void refreshMediaList() {
        setMediaList(allMedia);
    }

    public final ArrayList getDocumentList() {
        return getCachedItems();
    }

    public final void setDocumentList(List list) {
        new MediaListUpdater(this, 1).invoke(new ArrayList(list));
    }

    public final void refreshDocumentList() {
        setDocumentList(allDocuments);
    }

    /** The document list by name. */
    public final void sortByName() {
        // Sorts cachedItems in place with the same comparator that sortAndPublish uses, skipping
        // lists of zero or one element; publishCachedItems then posts a copy without a header.
        if (getDocumentList().size() > 1) {
            CollectionsKt.sortWith(getDocumentList(), new SortComparator(25));
        }
        publishCachedItems();
    }

}
