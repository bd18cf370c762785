/*
 * Forwards events from search bars, member tagging and media edit screens to the fragment the
 * callback was built with. Each method switches on variant to cast that fragment and call into its
 * binding or view model. Opening, clearing and closing a search call resetParticipants or the
 * picker view model's refresh method. Typing a query either restarts participant paging through
 * the view model or filters the picker's current list in memory. Member search passes the page
 * argument and the text to a view model, and the loading and error hooks hide the edit screen's
 * progress indicator.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.widget.Toast;
import android.view.View;

import views.ViewUtils;
import com.dordenia.likemindschat.chatroom.detail.model.ViewParticipantsExtra;
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaViewData;
import com.dordenia.likemindschat.media.view.ChatRoomMediaEditFragment;
import com.dordenia.likemindschat.media.view.ConversationAudioSendEditFragment;
import com.dordenia.likemindschat.media.view.ConversationDocumentSendFragment;
import com.dordenia.likemindschat.media.view.ConversationGifSendFragment;
import com.dordenia.likemindschat.media.view.ConversationMediaEditFragment;
import com.dordenia.likemindschat.media.view.MediaPickerAudioFragment;
import com.dordenia.likemindschat.media.view.MediaPickerDocumentFragment;
import com.dordenia.likemindschat.search.util.CustomSearchBar;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.search.SearchListener;
import app.mention.MentionListener;
import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.LanvofenActionViewModel;
import app.chatroom.actions.TaggingListContinuation;
import app.chatroom.tagging.MediaBrowserViewModel;
import scroll.EndlessScrollListener;
import app.databinding.BaseSearchToolbarBinding;
import app.databinding.BaseSearchToolbarBinding2;
import app.databinding.ProgressBaseBinding;
import app.databinding.SearchBaseBinding;
import app.ui.ProgressHelper;
import app.ui.sheet.BaseFragment;
import app.ui.sheet.BaseRecyclerAdapter;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

/**
 * One listener class shared by several fragments. The variant chooses which fragment type
 * this.fragment is cast to, so a mismatched variant throws ClassCastException. The numbering
 * differs per method. For search events it is 0 = participants, 1 = audio picker, other = document
 * picker. For member search, 0 is the lanvofen detail screen, 1–3 are the audio, document and
 * GIF send screens, and other is the media edit screen. For loading and errors, 0 is the chatroom
 * media edit screen and other is the conversation media edit screen.
 */
public final class FragmentCallback implements MentionListener, SearchListener, ActionListener {
    public final int variant;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onSearchClosed() {
        switch (this.variant) {
            case 0:
                ViewParticipantsFragment viewParticipantsFragment = (ViewParticipantsFragment) this.fragment;
                int i = ViewParticipantsFragment.INITIAL_PAGE;
                ViewBinding bindingHolder = viewParticipantsFragment.binding;
                Intrinsics.checkNotNull(bindingHolder);
                // The binding is cast to BaseSearchToolbarBinding2 for the participants screen;
                // checkNotNull throws once the fragment's binding has been cleared.
                CustomSearchBar customSearchBar = ((BaseSearchToolbarBinding2) bindingHolder).searchBar;
                Intrinsics.checkNotNullExpressionValue(customSearchBar, "binding.searchBar");
                ViewUtils.hideKeyboard(customSearchBar);
                ViewParticipantsFragment.resetParticipants((ViewParticipantsFragment) this.fragment);
                return;
            case 1:
                MediaPickerAudioFragment mediaPickerAudioFragment = (MediaPickerAudioFragment) this.fragment;
                int i2 = MediaPickerAudioFragment.REQUEST_ID;
                ViewBinding bindingHolder2 = mediaPickerAudioFragment.binding;
                Intrinsics.checkNotNull(bindingHolder2);
                ((SearchBaseBinding) bindingHolder2).searchBar.setVisibility(View.GONE);
                // Hiding the bar is followed by the same refreshMediaList call that
                // onSearchCleared and onSearchOpened make.
                MediaPickerAudioFragment.getViewModel((MediaPickerAudioFragment) this.fragment).refreshMediaList();
                return;
            default:
                MediaPickerDocumentFragment mediaPickerDocumentFragment = (MediaPickerDocumentFragment) this.fragment;
                int i3 = MediaPickerDocumentFragment.REQUEST_ID;
                ViewBinding bindingHolder3 = mediaPickerDocumentFragment.binding;
                Intrinsics.checkNotNull(bindingHolder3);
                ((BaseSearchToolbarBinding) bindingHolder3).searchBar.setVisibility(View.GONE);
                MediaPickerDocumentFragment.getViewModel((MediaPickerDocumentFragment) this.fragment).refreshDocumentList();
                return;
        }
    }

    /**
     * Both arguments are passed on unchanged; a null str throws at checkNotNullParameter before
     * any search starts.
     */
    public final void onSearchRequested(int i, String str) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "searchName");
                ChatroomDetailViewModel viewModel = LanvofenDetailFragment.getViewModel((LanvofenDetailFragment) this.fragment);
                String chatroomId = ((LanvofenDetailFragment) this.fragment).getChatroomId();
                Intrinsics.checkNotNullParameter(chatroomId, "chatroomId");
                // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT schedules the
                // tagging search in viewModelScope and returns at once, so the search is cancelled
                // if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaggingListContinuation(chatroomId, i, str, viewModel, null));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "searchName");
                ConversationAudioSendEditFragment conversationAudioSendEditFragment = (ConversationAudioSendEditFragment) this.fragment;
                int i2 = ConversationAudioSendEditFragment.REQUEST_ID;
                // getViewModel's result is cast to MediaBrowserViewModel; a screen with another
                // view model type throws ClassCastException here.
                MediaBrowserViewModel taggingViewModel = (MediaBrowserViewModel) conversationAudioSendEditFragment.getViewModel();
                MediaExtras mediaExtras = ((ConversationAudioSendEditFragment) this.fragment).mediaExtras;
                // mediaExtras must be set before the first search; while it is null the call
                // throws UninitializedPropertyAccessException naming "mediaExtras" and no search
                // is sent.
                if (mediaExtras != null) {
                    taggingViewModel.searchMedia(mediaExtras.getChatroomId(), i, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaExtras");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(str, "searchName");
                ConversationDocumentSendFragment conversationDocumentSendFragment = (ConversationDocumentSendFragment) this.fragment;
                int i3 = ConversationDocumentSendFragment.REQUEST_ID;
                MediaBrowserViewModel taggingViewModel2 = (MediaBrowserViewModel) conversationDocumentSendFragment.getViewModel();
                MediaExtras mediaExtras2 = ((ConversationDocumentSendFragment) this.fragment).mediaExtras;
                if (mediaExtras2 != null) {
                    taggingViewModel2.searchMedia(mediaExtras2.getChatroomId(), i, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaExtras");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(str, "searchName");
                ConversationGifSendFragment conversationGifSendFragment = (ConversationGifSendFragment) this.fragment;
                int i4 = ConversationGifSendFragment.REQUEST_ID;
                MediaBrowserViewModel taggingViewModel3 = (MediaBrowserViewModel) conversationGifSendFragment.getViewModel();
                MediaExtras mediaExtras3 = ((ConversationGifSendFragment) this.fragment).mediaExtras;
                if (mediaExtras3 != null) {
                    taggingViewModel3.searchMedia(mediaExtras3.getChatroomId(), i, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaExtras");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(str, "searchName");
                // Same steps as the send screens, but this screen's view model and mediaExtras
                // supply the chatroom id.
                ConversationMediaEditFragment conversationMediaEditFragment = (ConversationMediaEditFragment) this.fragment;
                int i5 = ConversationMediaEditFragment.DEFAULT_POSITION;
                MediaBrowserViewModel taggingViewModel4 = (MediaBrowserViewModel) conversationMediaEditFragment.getViewModel();
                MediaExtras mediaExtras4 = ((ConversationMediaEditFragment) this.fragment).mediaExtras;
                if (mediaExtras4 != null) {
                    taggingViewModel4.searchMedia(mediaExtras4.getChatroomId(), i, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaExtras");
                    throw null;
                }
        }
    }

    /**
     * Both variants pass false to showProgress, so this hook only ever hides the indicator and
     * never shows it.
     */
    public final void stopLoading() {
        switch (this.variant) {
            case 0:
                ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                ProgressBaseBinding progressBaseBinding = ChatRoomMediaEditFragment.getBinding((ChatRoomMediaEditFragment) this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBaseBinding, "binding.progressBar");
                analyticsLogger.showProgress(progressBaseBinding, false);
                return;
            default:
                ProgressHelper analyticsLogger2 = ProgressHelper.INSTANCE;
                ProgressBaseBinding progressBaseBinding2 = ConversationMediaEditFragment.getBinding((ConversationMediaEditFragment) this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBaseBinding2, "binding.progressBar");
                analyticsLogger2.showProgress(progressBaseBinding2, false);
                return;
        }
    }

    public final void onMediaError() {
        switch (this.variant) {
            case 0:
                ProgressBaseBinding progressBaseBinding = ChatRoomMediaEditFragment.getBinding((ChatRoomMediaEditFragment) this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBaseBinding, "binding.progressBar");
                // Only the inner view of the progress binding is hidden before the generic error
                // toast.
                progressBaseBinding.i.setVisibility(View.GONE);
                Context requireContext = ((ChatRoomMediaEditFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the toast needs a live fragment; the message is fixed and shown for
                // Toast.LENGTH_SHORT.
                Toast.makeText(requireContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                return;
            default:
                ProgressBaseBinding progressBaseBinding2 = ConversationMediaEditFragment.getBinding((ConversationMediaEditFragment) this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBaseBinding2, "binding.progressBar");
                progressBaseBinding2.i.setVisibility(View.GONE);
                Context requireContext2 = ((ConversationMediaEditFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Toast.makeText(requireContext2, "Something went wrong!", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onSearchCleared() {
        switch (this.variant) {
            case 0:
                ViewParticipantsFragment.resetParticipants((ViewParticipantsFragment) this.fragment);
                return;
            case 1:
                MediaPickerAudioFragment.getViewModel((MediaPickerAudioFragment) this.fragment).refreshMediaList();
                return;
            default:
                MediaPickerDocumentFragment.getViewModel((MediaPickerDocumentFragment) this.fragment).refreshDocumentList();
                return;
        }
    }

    @Override
    public final void onSearchOpened() {
        switch (this.variant) {
            case 0:
                ViewParticipantsFragment.resetParticipants((ViewParticipantsFragment) this.fragment);
                return;
            case 1:
                MediaPickerAudioFragment.getViewModel((MediaPickerAudioFragment) this.fragment).refreshMediaList();
                return;
            default:
                MediaPickerDocumentFragment.getViewModel((MediaPickerDocumentFragment) this.fragment).refreshDocumentList();
                return;
        }
    }

    @Override
    public final void onSearchSubmitted() {
    }

    @Override
    public final void onQueryChanged(String str) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "keyword");
                ViewParticipantsFragment viewParticipantsFragment = (ViewParticipantsFragment) this.fragment;
                // The scroll listener must exist before typing starts; otherwise
                // UninitializedPropertyAccessException is thrown for "scrollListener".
                EndlessScrollListener endlessScrollListener = viewParticipantsFragment.scrollListener;
                if (endlessScrollListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                    throw null;
                }
                // previousTotalItemCount, loading and currentPage are reset together so paging for
                // the new keyword starts again from page 1.
                endlessScrollListener.previousTotalItemCount = 0;
                endlessScrollListener.loading = true;
                endlessScrollListener.currentPage = 1;
                BaseRecyclerAdapter baseRecyclerAdapter = viewParticipantsFragment.adapter;
                if (baseRecyclerAdapter != null) {
                    // Old results are removed before the request, so the first page of the new
                    // keyword does not mix with earlier rows.
                    baseRecyclerAdapter.clearItems();
                    ViewParticipantsFragment viewParticipantsFragment2 = (ViewParticipantsFragment) this.fragment;
                    // The keyword is saved on the fragment before the view model call.
                    viewParticipantsFragment2.searchQuery = str;
                    LanvofenActionViewModel lanvofenActionViewModel = (LanvofenActionViewModel) viewParticipantsFragment2.getViewModel();
                    ViewParticipantsExtra viewParticipantsExtra = ((ViewParticipantsFragment) this.fragment).extra;
                    if (viewParticipantsExtra == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    boolean isSecretChatroom = viewParticipantsExtra.isSecretChatroom();
                    ViewParticipantsExtra viewParticipantsExtra2 = ((ViewParticipantsFragment) this.fragment).extra;
                    if (viewParticipantsExtra2 != null) {
                        // The literal 1 matches the currentPage value set above; extra must be
                        // set, or UninitializedPropertyAccessException names "extra".
                        lanvofenActionViewModel.submitMessage(isSecretChatroom, viewParticipantsExtra2.getChatroomId(), 1, str);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                }
                // Reached only when the adapter is null, after the scroll listener has already
                // been reset.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(str, "keyword");
                MediaBrowserViewModel viewModel2 = MediaPickerAudioFragment.getViewModel((MediaPickerAudioFragment) this.fragment);
                // Split on single spaces: "rain song" gives ["rain", "song"]. An empty query gives
                // [""], and double spaces give empty pieces; every non-null name contains the
                // empty string, so such queries keep every named item.
                Iterable keywords = StringsKt.split(str, new String[]{" "}, false, 0);
                Iterable mediaList = viewModel2.getMediaList();
                ArrayList arrayList = new ArrayList();
                for (Object obj : mediaList) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : keywords) {
                        String mediaName = ((MediaViewData) obj).mediaName();
                        // Case is ignored for audio: the name "Song of Rain" matches both
                        // keywords, and filteredKeywords becomes ["rain", "song"] in query order.
                        if (mediaName != null && StringsKt.contains(mediaName, (String) next, true)) {
                            arrayList2.add(next);
                        }
                    }
                    // Items that match no keyword, including every item with a null name, are
                    // dropped from the result.
                    if (Boolean.valueOf(!arrayList2.isEmpty())) {
                        arrayList.add(((MediaViewData) obj).toBuilder().filteredKeywords(arrayList2).build());
                    }
                }
                // The filtered copies replace the view model's list in their original order.
                viewModel2.setMediaList(arrayList);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "keyword");
                MediaBrowserViewModel viewModel3 = MediaPickerDocumentFragment.getViewModel((MediaPickerDocumentFragment) this.fragment);
                Iterable keywords2 = StringsKt.split(str, new String[]{" "}, false, 0);
                Iterable documentList = viewModel3.getDocumentList();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : documentList) {
                    ArrayList arrayList4 = new ArrayList();
                    for (Object next2 : keywords2) {
                        String mediaName2 = ((MediaViewData) obj2).mediaName();
                        // Case counts for documents: "report" matches "report.pdf" but not
                        // "Report.pdf".
                        if (mediaName2 != null && StringsKt.contains(mediaName2, (String) next2, false)) {
                            arrayList4.add(next2);
                        }
                    }
                    if (Boolean.valueOf(!arrayList4.isEmpty())) {
                        arrayList3.add(((MediaViewData) obj2).toBuilder().filteredKeywords(arrayList4).build());
                    }
                }
                // Same rule as audio: documents with no matched keyword are dropped, and the rest
                // replace the document list.
                viewModel3.setDocumentList(arrayList3);
                return;
        }
    }
}
