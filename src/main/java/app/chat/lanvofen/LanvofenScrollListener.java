/*
 * Drives paging, unseen-answer tracking and saved-position callbacks for the
 * LanvofenDetailFragment answer list as its RecyclerView scrolls. Each vertical scroll dismisses
 * the fragment's popup. Scrolling down marks the last fully visible answer as seen and loads the
 * next page within 20 items of the end. Scrolling up clears the unseen badge and loads the
 * previous page within 20 items of the start. It also reports to the fragment when savedPosition
 * enters or leaves the visible range.
 */
package app.chat.lanvofen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import java.util.List;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.LoadPaginatedAnswersCoroutine;
import app.ui.sheet.ListItem;
import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LanvofenScrollListener extends RecyclerView.OnScrollListener {

    public final LanvofenDetailFragment fragment;
    public final LinearLayoutManager layoutManager;
    /**
     * Both start true. Each is cleared just before its page load is launched, and nothing in this
     * class sets it back, so a second load in the same direction needs an outside reset.
     */
    public boolean topPageLoadable;
    public boolean bottomPageLoadable;
    /**
     * -1 means no position is saved, and isSavedPositionHidden then reports hidden.
     */
    public int savedPosition;
    /**
     * True once onSavedPositionHidden has been reported and not yet followed by
     * onSavedPositionShown. It starts false, so the first vertical scroll with savedPosition out
     * of view reports hidden.
     */
    public boolean savedPositionVisible;
    /**
     * Refreshed from the layout manager on every vertical scroll, before the paging thresholds are
     * checked.
     */
    public int itemCount;

    public LanvofenScrollListener(@NonNull LanvofenDetailFragment fragment,
                                    @NonNull LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        topPageLoadable = true;
        bottomPageLoadable = true;
        savedPosition = -1;
    }

    // direction 0 loads answers before the first one, any other value loads after the last one
    public final void loadAnswersPage(int direction) {
        LanvofenDetailFragment lanvofenDetailFragment = fragment;
        ChatNavigator companion = LanvofenDetailFragment.Companion;
        // The anchor is the first answer for direction 0 and the last answer otherwise; when the
        // fragment has no anchor answer, nothing is launched.
        LanvofenAnswerViewData conversation = direction == 0 ? lanvofenDetailFragment.getFirstAnswer() : lanvofenDetailFragment.getLastAnswer();
        if (conversation != null) {
            ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            List items = lanvofenDetailFragment.getAdapter().items;
            Intrinsics.checkNotNullExpressionValue(items, "lanvofenDetailAdapter.items()");
            // The coroutine gets the direction, the anchor answer and the adapter's current item
            // list, and runs in the view model's scope without blocking the scroll callback.
            BuildersKt.launch(ViewModelKt.getViewModelScope(chatroomDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPaginatedAnswersCoroutine(chatroomDetailViewModel, direction, conversation, items, null));
        }
    }

    public final boolean isSavedPositionHidden() {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        // Hidden when nothing is saved or the position lies outside [first, last]; with first 10
        // and last 15, a savedPosition of 12 is visible and 16 is hidden.
        return savedPosition == -1 || !(first <= savedPosition && savedPosition <= last);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // canScrollVertically(1) returning false means the list cannot move further down, so each
        // scroll-state change while at the bottom asks the fragment for more answers.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.loadMoreAnswers();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        // Scroll events with no vertical movement (dy 0) change nothing.
        if (dy != 0) {
            // dismiss pop up on scroll
            if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                }
            }

            itemCount = layoutManager.getItemCount();

            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();

            if (dy > 0) {
                LinearLayoutManager manager = layoutManager;
                View view = manager.findViewByPosition(manager.findLastCompletelyVisibleItemPosition());
                // -1 when no item is fully visible.
                int lastVisibleItem = view == null ? -1 : manager.getPosition(view);

                LanvofenDetailFragment lanvofenDetailFragment1 = fragment;
                // Runs only while unseen ids remain and the last fully visible position has
                // changed since the previous check, so the same item is not counted twice.
                if (lanvofenDetailFragment1.unseenAnswerIds.size() > 0 && lanvofenDetailFragment1.lastVisiblePosition != lastVisibleItem) {
                    lanvofenDetailFragment1.lastVisiblePosition = lastVisibleItem;
                    ListItem item = lanvofenDetailFragment1.getAdapter().getItem(lastVisibleItem);
                    if (item instanceof LanvofenAnswerViewData) {
                        LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) item;
                        if (lanvofenDetailFragment1.unseenAnswerIds.contains(lanvofenAnswerViewData.id())) {
                            lanvofenDetailFragment1.unseenAnswerIds.remove(lanvofenAnswerViewData.id());
                            // The count drops by one per answer seen; the badge text is updated
                            // only while it stays above zero, so reaching 0 makes no
                            // setUnseenBadge call here.
                            int unseenCount = lanvofenDetailFragment1.unseenCount - 1;
                            lanvofenDetailFragment1.unseenCount = unseenCount;
                            if (unseenCount > 0) {
                                lanvofenDetailFragment1.setUnseenBadge(String.valueOf(unseenCount));
                            }
                        }
                    }
                }

                // Prefetch threshold near the end: with itemCount 100, a last visible position of
                // 81 or more (above 80.0) requests the next page.
                if (bottomPageLoadable && ((double) last) > itemCount - 20.0) {
                    bottomPageLoadable = false;
                    loadAnswersPage(-1);
                }

            } else {
                // Any upward scroll that leaves the final item out of view clears the badge.
                if (last < itemCount - 1) {
                    LanvofenDetailFragment lanvofenDetailFragment5 = fragment;
                    ChatNavigator companion = LanvofenDetailFragment.Companion;
                    lanvofenDetailFragment5.setUnseenBadge(null);
                }

                // Prefetch threshold near the start: first visible positions 0 through 19 request
                // the previous page.
                if (topPageLoadable && ((double) first) < 20.0) {
                    topPageLoadable = false;
                    loadAnswersPage(/* direction = */ 0);
                }
            }

            // Reports each change once. Shown fires when savedPosition comes into the visible
            // range after hidden was reported, and hidden fires when it leaves. The flag flip
            // keeps repeated scrolls from reporting the same state again.
            if (first <= savedPosition && savedPosition <= last) {
                if (savedPositionVisible) {
                    LanvofenDetailFragment lanvofenDetailFragment = fragment;
                    ChatNavigator companion = LanvofenDetailFragment.Companion;
                    lanvofenDetailFragment.onSavedPositionShown();
                    savedPositionVisible = false;
                }
            } else if (!savedPositionVisible) {
                LanvofenDetailFragment lanvofenDetailFragment = fragment;
                ChatNavigator companion1 = LanvofenDetailFragment.Companion;
                lanvofenDetailFragment.onSavedPositionHidden();
                savedPositionVisible = true;
            }

        }
    }
}
