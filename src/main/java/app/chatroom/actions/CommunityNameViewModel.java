package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.chatroom.ChatroomRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the community name that LanvofenCommunityNameLoader fills in. Both live data fields
 * start with no value.
 */
public final class CommunityNameViewModel extends ViewModel {
    public final ChatroomRepository chatroomRepository;
    public MutableLiveData<String> communityName;
    public MutableLiveData pendingLiveData;

    public CommunityNameViewModel(ChatroomRepository chatroomRepository) {
        Intrinsics.checkNotNullParameter(chatroomRepository, "chatroomRepository");
        this.chatroomRepository = chatroomRepository;
        this.communityName = new MutableLiveData();
        this.pendingLiveData = new MutableLiveData();
    }

    /** Posts the community name of the chatroom to communityName. */
    public final void lanvofenCommunityName(Integer chatroomId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LanvofenCommunityNameLoader(this, chatroomId, null));
    }

    /** Posts the chatroom's unread answers, with a date row before each day, to pendingLiveData. */
    public final void buildDateSeparatedAnswers(Integer chatroomId, Integer communityId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BuildDateSeparatedAnswers(this, chatroomId, communityId, null));
    }
}
