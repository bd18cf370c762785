package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.chatroom.ChatroomRepository;
import kotlin.jvm.internal.Intrinsics;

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
}
