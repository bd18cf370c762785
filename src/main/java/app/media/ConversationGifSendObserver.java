/*
 * Serves as a single Observer for two streams of the GIF send fragment, with the constructor's
 * kind choosing which one. Kind 0 takes a pair of a progress flag and a GIF uri: it hides the
 * progress overlay and, when a uri is present, stores a gif-typed SingleUriData on the fragment
 * and calls sendGif. Any other kind takes a pair of an int and a list of users and groups and
 * feeds it to the fragment's member tagging view. Both paths read the fragment's fields directly
 * and ignore a null emission.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import app.databinding.ChatComposeBaseBinding;
import app.databinding.ProgressBaseBinding;
import androidx.lifecycle.Observer;
import androidx.databinding.ViewDataBinding;
import com.elledor.membertagging.MemberTaggingView;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ConversationGifSendFragment;
import taggingadapter.MemberTaggingAdapter;
import app.ui.ProgressHelper;

import java.util.ArrayList;

public final class ConversationGifSendObserver implements Observer {
    /**
     * Only 0 selects the progress and GIF path. Every other value, not just 1, falls into the
     * tagging branch.
     */
    public final int kind;
    public final ConversationGifSendFragment fragment;

    public ConversationGifSendObserver(ConversationGifSendFragment conversationGifSendFragment, int i) {
        this.kind = i;
        this.fragment = conversationGifSendFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ConversationGifSendFragment gifFragment = this.fragment;
                kotlin.Pair progressState = (kotlin.Pair) obj;
                int resultCanceled = ConversationGifSendFragment.RESULT_CANCELED;
                Intrinsics.checkNotNullParameter(gifFragment, "this$0");
                if (progressState != null) {
                    // Both branches hide the progress bar: true goes through the progress helper
                    // with false, false sets the view to GONE (8) directly.
                    if (((Boolean) progressState.getFirst()).booleanValue()) {
                        ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                        ViewDataBinding bindingHolder = gifFragment._binding;
                        // Throws NullPointerException if the fragment's _binding is null when a
                        // value arrives.
                        Intrinsics.checkNotNull(bindingHolder);
                        ProgressBaseBinding progressBaseBinding = ((ChatComposeBaseBinding) bindingHolder).progressOverlay;
                        Intrinsics.checkNotNullExpressionValue(progressBaseBinding, "binding.progressBar");
                        analyticsLogger.showProgress(progressBaseBinding, false);
                    } else {
                        ViewDataBinding bindingHolder2 = gifFragment._binding;
                        Intrinsics.checkNotNull(bindingHolder2);
                        ProgressBaseBinding progressBar = ((ChatComposeBaseBinding) bindingHolder2).progressOverlay;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.i.setVisibility(View.GONE);
                    }
                    // The uri is read after the overlay is handled, so the overlay is hidden even
                    // when the pair carries no uri.
                    Uri uri = (Uri) progressState.getSecond();
                    if (uri != null) {
                        SingleUriData build = SingleUriData.builder().uri(uri).fileType("gif").build();
                        // The field is assigned before sendGif is called, so the new GIF data is
                        // already in place when sendGif runs.
                        gifFragment.singleUriData = build;
                        gifFragment.sendGif();
                        return;
                    }
                    return;
                }
                return;
            default:
                ConversationGifSendFragment taggingFragment = this.fragment;
                kotlin.Pair taggingState = (kotlin.Pair) obj;
                int resultCanceled2 = ConversationGifSendFragment.RESULT_CANCELED;
                Intrinsics.checkNotNullParameter(taggingFragment, "this$0");
                MemberTaggingView memberTaggingView = taggingFragment.memberTagging;
                // memberTagging must be assigned before any tagging emission. Otherwise the Kotlin
                // lateinit check throws UninitializedPropertyAccessException.
                if (memberTaggingView != null) {
                    if (taggingState != null) {
                        int intValue = ((Number) taggingState.getFirst()).intValue();
                        ArrayList usersAndGroups = (ArrayList) taggingState.getSecond();
                        // A first value of 1 hands the list to setMembersAndGroup. Any other
                        // value, for example 2, appends the list to the view's usersAndGroups
                        // instead.
                        if (intValue == 1) {
                            memberTaggingView.setMembersAndGroup(usersAndGroups);
                            return;
                        }
                        Intrinsics.checkNotNullParameter(usersAndGroups, "usersAndGroups");
                        memberTaggingView.usersAndGroups.addAll(usersAndGroups);
                        // The list is always appended to the view's own list, but it reaches the
                        // adapter only when hasSuggestions returns true.
                        if (memberTaggingView.hasSuggestions()) {
                            MemberTaggingAdapter memberTaggingAdapter = memberTaggingView.mAdapter;
                            if (memberTaggingAdapter != null) {
                                // The adapter's items grow by the same list, and the full refresh
                                // makes the visible rows reflect the new entries.
                                memberTaggingAdapter.items.addAll(usersAndGroups);
                                memberTaggingAdapter.notifyDataSetChanged();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("memberTagging");
                throw null;
        }
    }
}
