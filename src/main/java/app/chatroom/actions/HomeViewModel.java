/*
 * Home-screen view model whose live data are built lazily on first access; the three getters
 * unwrap the Lazy fields and cast them to MutableLiveData. Poll and member-state work runs in
 * coroutines launched on viewModelScope, which are cancelled when the view model is cleared.
 */
package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.chatroom.ChatroomRepository;
import app.tagging.ComponentFactory2;
import com.elledor.sdk.community.model.MemberState;
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData;
import preference.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HomeViewModel extends ViewModel {
    public final ChatroomRepository chatroomRepository;
    public final Lazy headerLiveData;
    public final Lazy listLiveData;
    public final PreferenceStore profileRepository;
    public final Lazy shimmerLiveData;
    public final Lazy topicLiveData;

    public HomeViewModel(ChatroomRepository chatroomRepository, PreferenceStore profileRepository) {
        Intrinsics.checkNotNullParameter(chatroomRepository, "chatroomRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.chatroomRepository = chatroomRepository;
        this.profileRepository = profileRepository;
        // Shimmer, header and list each get a new MutableLiveData from HomeItemType on first
        // getValue; the topic value comes from ComponentFactory2, and LanvofenAnswerLoader casts
        // it to MutableLiveData.
        this.shimmerLiveData = LazyKt.lazy(HomeItemType.LIVE_DATA_LOADING);
        this.headerLiveData = LazyKt.lazy(HomeItemType.LIVE_DATA_EMPTY);
        this.listLiveData = LazyKt.lazy(HomeItemType.LIST_EMPTY);
        this.topicLiveData = LazyKt.lazy(ComponentFactory2.PROVIDER_29);
    }

    public final MutableLiveData getHeaderLiveData() {
        return (MutableLiveData) this.headerLiveData.getValue();
    }

    public final MutableLiveData getListLiveData() {
        return (MutableLiveData) this.listLiveData.getValue();
    }

    public final MutableLiveData getShimmerLiveData() {
        return (MutableLiveData) this.shimmerLiveData.getValue();
    }

    public final boolean isCurrentMemberAdmin() {
        MemberState.Companion companion = MemberState.Companion;
        // The shimmer live data holds MemberStateData here; if no value has been set yet, isAdmin
        // receives null.
        MemberStateData value = (MemberStateData) getShimmerLiveData().getValue();
        return companion.isAdmin(value != null ? Integer.valueOf(value.getState()) : null);
    }

    public final void submitAnswer(String str, String str2, String str3) {
        // Nothing is launched unless str and str2 are non-null and both str and str3 are
        // non-empty: ("12", "a", "") and ("", "a", "x") both stop before the launch.
        if (str == null || str2 == null) {
            return;
        }
        boolean z = false;
        if (str3 == null || str3.length() == 0) {
            z = true;
        }
        if (z) {
            return;
        }
        if (str.length() == 0) {
            return;
        }
        // The last two arguments swap places: for ("12", "a", "x") the task receives "12", "x",
        // "a".
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPollUsersTask(this, str, str3, str2, null));
    }

    /** The viewer's member state (FetchMemberStateTask), which the poll result tab reads its voters by. */
    public final void fetchMemberState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMemberStateTask(this, null));
    }

    /** The voters of poll str, under the name the poll result tab's observer calls it by. */
    public final void fetchPollUsers(String str, String str2, String str3) {
        // Same checks and the same launch as submitAnswer.
        submitAnswer(str, str2, str3);
    }
}
