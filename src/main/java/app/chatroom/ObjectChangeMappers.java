/*
 * Wraps two ChatroomRepository companion functions as RxJava Function constants, so Java code can
 * pass them to a map step on a Realm object-change stream; each one turns a change into an
 * Optional view data.
 */
package app.chatroom;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LanvofenRO;

import java.util.Optional;

import io.reactivex.functions.Function;
import io.realm.rx.ObjectChange;

/**
 * The chat room screen's maps from a stored chatroom's or community's change to its view data
 * (ChatroomRepository's), as ObserveChatroomChanges subscribes them.
 */
public final class ObjectChangeMappers {
    public static final Function<ObjectChange<LanvofenRO>, Optional<LanvofenViewData>> lanvofen =
            ChatroomRepository.Companion::mapLanvofenChange;
    public static final Function<ObjectChange<CommunityRO>, Optional<CommunityViewData>> community =
            ChatroomRepository.Companion::mapCommunityChange;

    /**
     * Private, so the class only ever holds its constants.
     */
    private ObjectChangeMappers() {
    }
}
