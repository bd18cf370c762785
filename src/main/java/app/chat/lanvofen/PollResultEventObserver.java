/*
 * Serves one PollResultFragment2 as both a LiveData observer and an activity-result callback, and
 * type chooses what onChanged does. Type 1 pushes a delivered list into the fragment's adapter.
 * Any other type treats the value as member state: a value refetches the poll users, and null
 * shows a generic error toast. An OK activity result triggers the same refetch. Each refetch reads
 * the poll id, community id and conversation id from the fragment's extra, which must be set
 * before these callbacks fire.
 */
package app.chat.lanvofen;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.chatroom.actions.HomeViewModel;
import app.ui.sheet.BaseRecyclerAdapter;

import com.dordenia.likemindschat.chatroom.common.model.MemberStateData;
import com.dordenia.likemindschat.chatroom.detail.model.PollResultTabExtra;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PollResultEventObserver implements Observer, ActivityResultCallback {
    /**
     * Selects the onChanged branch: only 1 is distinct, and every other value takes the
     * member-state branch. onActivityResult ignores it.
     */
    public final int type;
    /**
     * Fragment whose view model, extra and adapter are read on each callback.
     */
    public final PollResultFragment2 fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PollResultFragment2 pollResultTabFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        PollResultFragment2.Companion pollResultCompanion = PollResultFragment2.Companion;
        // Throws if the fragment reference is null, before any of its fields is read.
        Intrinsics.checkNotNullParameter(pollResultTabFragment, "this$0");
        // Cancelled or other results refresh nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            HomeViewModel homeViewModel = (HomeViewModel) pollResultTabFragment.getViewModel();
            PollResultTabExtra pollResultTabExtra = pollResultTabFragment.extra;
            // extra is read three times and each read is checked; an unset extra throws
            // UninitializedPropertyAccessException, so a result that arrives before the fragment
            // sets it fails here.
            if (pollResultTabExtra == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extra");
                throw null;
            }
            PollViewData pollViewData = pollResultTabExtra.getPollViewData();
            // A missing PollViewData sends a null poll id to the fetch instead of failing.
            String id = pollViewData != null ? pollViewData.getId() : null;
            PollResultTabExtra pollResultTabExtra2 = pollResultTabFragment.extra;
            if (pollResultTabExtra2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extra");
                throw null;
            }
            String communityId = pollResultTabExtra2.getCommunityId();
            PollResultTabExtra pollResultTabExtra3 = pollResultTabFragment.extra;
            if (pollResultTabExtra3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("extra");
                throw null;
            }
            homeViewModel.fetchPollUsers(id, communityId, pollResultTabExtra3.getConversationId());
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 1:
                PollResultFragment2 pollResultTabFragment = this.fragment;
                List list = (List) obj;
                PollResultFragment2.Companion pollResultCompanion = PollResultFragment2.Companion;
                Intrinsics.checkNotNullParameter(pollResultTabFragment, "this$0");
                // mAdapter must be set before the list LiveData emits, or this branch throws.
                BaseRecyclerAdapter baseRecyclerAdapter = pollResultTabFragment.mAdapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.setItems(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            default:
                PollResultFragment2 pollResultTabFragment2 = this.fragment;
                MemberStateData memberStateData = (MemberStateData) obj;
                PollResultFragment2.Companion pollResultCompanion2 = PollResultFragment2.Companion;
                Intrinsics.checkNotNullParameter(pollResultTabFragment2, "this$0");
                if (memberStateData != null) {
                    // The refetch reads the same three values from extra, in the same order, as
                    // onActivityResult does.
                    HomeViewModel homeViewModel = (HomeViewModel) pollResultTabFragment2.getViewModel();
                    PollResultTabExtra pollResultTabExtra = pollResultTabFragment2.extra;
                    if (pollResultTabExtra == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    PollViewData pollViewData = pollResultTabExtra.getPollViewData();
                    String id = pollViewData != null ? pollViewData.getId() : null;
                    PollResultTabExtra pollResultTabExtra2 = pollResultTabFragment2.extra;
                    if (pollResultTabExtra2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    String communityId = pollResultTabExtra2.getCommunityId();
                    PollResultTabExtra pollResultTabExtra3 = pollResultTabFragment2.extra;
                    if (pollResultTabExtra3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    homeViewModel.fetchPollUsers(id, communityId, pollResultTabExtra3.getConversationId());
                    return;
                }
                Context requireContext = pollResultTabFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Toast.makeText(requireContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * type is stored as given, with no range check.
     */
    public PollResultEventObserver(PollResultFragment2 pollResultTabFragment, int i) {
        this.type = i;
        this.fragment = pollResultTabFragment;
    }
}
