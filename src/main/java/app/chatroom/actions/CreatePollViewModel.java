/*
 * Holds the state of the poll-creation screen: live data for the created conversation and for
 * answer text, drafts keyed by integer, an optional expiry time, and a factory for an empty poll.
 * CreateConversationSuspend fills chatroomLiveData after it writes the conversation locally.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData;

import java.util.LinkedHashMap;

import app.chatroom.ChatroomRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class CreatePollViewModel extends androidx.lifecycle.ViewModel {
    public final MutableLiveData<String> answersLiveData;
    public final MutableLiveData<com.elledor.sdk.conversation.model.CreateConversationResponse> chatroomLiveData;
    public final ChatroomRepository chatroomRepository;
    /**
     * LinkedHashMap keeps drafts in insertion order, so iterating them returns them in the order
     * they were added.
     */
    public final LinkedHashMap<Integer, app.databinding.CreatePollBaseBinding> drafts;
    /**
     * Boxed and left null by the constructor until a value is assigned.
     */
    public Long expiryTime;

    public CreatePollViewModel(ChatroomRepository chatroomRepository) {
        super();
        Intrinsics.checkNotNullParameter(chatroomRepository, "chatroomRepository");
        this.chatroomRepository = chatroomRepository;
        this.chatroomLiveData = new MutableLiveData();
        this.answersLiveData = new MutableLiveData();
        this.drafts = new LinkedHashMap<>();
    }

    public final CreateLanvofenPollViewData createDefaultPoll() {
        // The builder is called with no settings, so every field of the poll has the builder's
        // default.
        CreateLanvofenPollViewData data = CreateLanvofenPollViewData.builder().build();
        Intrinsics.checkNotNullExpressionValue(data, "builder().build()");
        return data;
    }
}
