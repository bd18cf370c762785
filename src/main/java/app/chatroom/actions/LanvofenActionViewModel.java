/*
 * View model that launches an AppConfigROProxy coroutine on viewModelScope with submitMessage's
 * arguments and itself, and exposes two live data objects, each also under an alias.
 */
package app.chatroom.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.chatroom.ChatroomRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LanvofenActionViewModel extends ViewModel {
    public final ChatroomRepository chatroomRepository;
    // Each alias exposes the same live data instance as its source field
    public final MutableLiveData detailLiveData;
    public final MutableLiveData detailLiveDataAlias;
    /**
     * Field initializers run before the constructor body, so the alias below already sees this
     * instance.
     */
    public final MutableLiveData actionLiveData = new MutableLiveData();
    public final MutableLiveData actionLiveDataAlias = this.actionLiveData;

    public LanvofenActionViewModel(ChatroomRepository chatroomRepository) {
        Intrinsics.checkNotNullParameter(chatroomRepository, "chatroomRepository");
        this.chatroomRepository = chatroomRepository;
        this.detailLiveData = new MutableLiveData();
        // Must come after detailLiveData is assigned; placed above it, the alias would stay null.
        this.detailLiveDataAlias = this.detailLiveData;
    }

    public final void submitMessage(boolean z, String str, int i, String str2) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppConfigROProxy(z, str, i, str2, this, null));
    }
}
