/*
 * Handles tab changes for three kinds of host, chosen by `variant`. Inbox tabs start media in the
 * newly selected tab's fragment and pause it when the tab is left. A view pager simply follows the
 * selected tab. Poll-result tabs restyle their count label and, on selection, log an analytics
 * event built from the fragment's poll data and extras. `target` is cast to the host type on every
 * callback, so a mismatched target and variant pair fails with a ClassCastException on the first
 * tab event.
 */
package app.poll.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.InboxListFragment;
import com.clevertap.android.sdk.inbox.InboxTabAdapter;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.chatroom.detail.view.PollResultFragment;
import com.fenvetra.manmatters.R;

import java.util.List;

import analytics.AnalyticsLogger;

import androidx.core.content.ContextCompat;

import media.PlayerState;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import app.inappupdate.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.actions.HomeViewModel;

public final class PollTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Selects the host: 0 for the inbox activity, 1 for a view pager, anything else for the poll results.
     */
    public final int variant;

    /**
     * Host that receives the tab events; it is stored without a type check and its type must match
     * `variant`.
     */
    public final Object target;

    public PollTabListener(Object target, int i) {
            this.variant = i;
            this.target = target;
    }

    /**
     * Only the poll variant reacts, reapplying the selected colour and bold face so a reselected
     * label stays highlighted.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                TextView textView = null;
                // A null tab, a tab without a custom view, or a custom view lacking
                // `tv_poll_count` makes the call do nothing.
                View customView = tab != null ? tab.getCustomView() : null;
                if (customView != null) {
                    textView = (TextView) customView.findViewById(R.id.tv_poll_count);
                }
                if (textView != null) {
                    textView.setTextColor(((PollResultFragment) this.target).selectedColor);
                    textView.setTypeface(null, Typeface.BOLD);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        try {
            String pollText = null;
            switch (this.variant) {
                case 0:
                    // The tab position indexes the adapter's fragments array directly, so each tab
                    // needs an `InboxListFragment` at the same index.
                    InboxTabAdapter adapter = ((CTInboxActivity) this.target).inboxTabAdapter;
                    int position = tab.getPosition();
                    PlayerState playerState = ((InboxListFragment) adapter.fragments[position]).mediaView;
                    // Media is initialised and played only when there is no active playback, so
                    // reselecting a tab that is already playing does not restart it.
                    if (playerState != null && playerState.activePlayback == null) {
                        playerState.initialize(playerState.appContext);
                        playerState.playVideo();
                        return;
                    }
                    return;
                case 1:
                    ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                    return;
                default:
                    View customView = tab != null ? tab.getCustomView() : null;
                    TextView textView = customView != null ? (TextView) customView.findViewById(R.id.tv_poll_count) : null;
                    if (textView != null) {
                        textView.setTextColor(((PollResultFragment) this.target).selectedColor);
                        textView.setTypeface(null, Typeface.BOLD);
                        // A missing `pollInfoData` means the fragment's property was never
                        // assigned, and this throws an UninitializedPropertyAccessException
                        // instead of a NullPointerException.
                        PollInfoData pollInfoData = ((PollResultFragment) this.target).pollInfoData;
                        if (pollInfoData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pollInfoData");
                            throw null;
                        }
                        List<PollViewData> pollViewDataList = pollInfoData.getPollViewDataList();
                        // The tab position also indexes the poll list, so a list shorter than the
                        // tab count throws. A null list leaves both `pollId` and `pollText` null.
                        PollViewData pollViewData = pollViewDataList != null ? pollViewDataList.get(tab.getPosition()) : null;
                        PollResultFragment pollResultFragment = (PollResultFragment) this.target;
                        HomeViewModel viewModel = (HomeViewModel) pollResultFragment.getViewModel();
                        // `extra` is read and checked once for each field it supplies, so all four
                        // reads fail the same way if it was never set.
                        PollResultExtras pollResultExtras = ((PollResultFragment) this.target).extra;
                        if (pollResultExtras == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        String communityId = pollResultExtras.getCommunityId();
                        PollResultExtras pollResultExtras2 = ((PollResultFragment) this.target).extra;
                        if (pollResultExtras2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        String communityName = pollResultExtras2.getCommunityName();
                        PollResultExtras pollResultExtras3 = ((PollResultFragment) this.target).extra;
                        if (pollResultExtras3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        String chatroomId = pollResultExtras3.getChatroomId();
                        // With no chatroom id in the extras, the fragment's fallback id is logged
                        // instead.
                        if (chatroomId == null) {
                            chatroomId = ((PollResultFragment) this.target).fallbackChatroomId;
                        }
                        PollResultExtras pollResultExtras4 = ((PollResultFragment) this.target).extra;
                        if (pollResultExtras4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        String conversationId = pollResultExtras4.getConversationId();
                        String pollId = pollViewData != null ? pollViewData.getId() : null;
                        if (pollViewData != null) {
                            pollText = pollViewData.getText();
                        }
                        AnalyticsLogger logger = Analytics.logger;
                        JSONObject properties = new JSONObject();
                        // org.json's put removes the key when the value is null, so missing ids
                        // are left out of the event rather than sent as JSON null.
                        properties.put("community_id", communityId);
                        properties.put("community_name", communityName);
                        properties.put("chatroom_id", chatroomId);
                        properties.put("poll_id", pollId);
                        properties.put("poll_text", pollText);
                        // The conversation id is added only when present.
                        if (conversationId != null) {
                            properties.put("conversation_id", conversationId);
                        }
                        // The event fires only when the count label was found, so a tab without
                        // that label logs nothing.
                        logger.track("Poll results toggled", properties);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from the puts above, propagates unchanged
            // without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.variant) {
            case 0:
                // Leaving an inbox tab pauses its player through `setPlayWhenReady(false)` and
                // keeps the player, so the next selection resumes it without reinitialising.
                InboxTabAdapter adapter = ((CTInboxActivity) this.target).inboxTabAdapter;
                int position = tab.getPosition();
                PlayerState playerState = ((InboxListFragment) adapter.fragments[position]).mediaView;
                if (playerState != null) {
                    SimpleExoPlayer videoPlayer = playerState.player;
                    if (videoPlayer != null) {
                        videoPlayer.setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                return;
            default:
                // Unlike the other two callbacks, this one does not check the tab for null before
                // reading its custom view.
                View customView = tab.getCustomView();
                TextView textView = customView != null ? (TextView) customView.findViewById(R.id.tv_poll_count) : null;
                if (textView != null) {
                    // The unselected colour comes from the grey resource. `requireContext` throws
                    // if the fragment is no longer attached when a tab is deselected.
                    textView.setTextColor(ContextCompat.getColor(((PollResultFragment) this.target).requireContext(), R.color.grey));
                    textView.setTypeface(null, Typeface.NORMAL);
                    return;
                }
                return;
        }

    }

    /**
     * Rethrows a checked exception (such as a JSON error) without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original Throwable is thrown as is. The
        // method never returns, which lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
