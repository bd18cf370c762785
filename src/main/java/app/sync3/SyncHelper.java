/*
 * Static entry points that write sync results to Realm: chatrooms through a default Realm opened
 * and closed here, and conversations through a ConversationWriteTask handed to the repository.
 */
package app.sync3;

import com.elledor.sdk.sync.api.model.Chatroom;
import com.elledor.sdk.sync.api.model.SyncChatroomData;

import database.ConversationDatabase;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sync2.ChatroomSyncLambda;

import app.elledor.sync.RealmRepository;


import kotlin.jvm.internal.Intrinsics;

public final class SyncHelper {

    public static final SyncHelper INSTANCE = new SyncHelper();

    public static final List chatroomTypes = Arrays.asList(0, 7);

    public static void syncChatrooms(ConversationDatabase sdkPreferences, SyncChatroomData response) {
        Intrinsics.checkNotNullParameter(sdkPreferences, "sdkPreferences");
        // response must be non-null; its chatrooms are read before the Realm is opened and passed
        // to the write along with the full response.
        List<Chatroom> chatrooms = response.getChatrooms();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmRepository.INSTANCE.executeWrite(realm, new ChatroomSyncLambda(sdkPreferences, response, chatrooms, realm, 1));
        // Closed once executeWrite returns; the same Realm was also handed to ChatroomSyncLambda.
        realm.close();
    }

    public static void scheduleConversationSync(int chatroomId, ConversationDatabase sdkPreferences, ArrayList dataList) {
        Intrinsics.checkNotNullParameter(sdkPreferences, "sdkPreferences");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // No Realm is opened here; the task receives its Realm from executeWriteOnDefault.
        RealmRepository.INSTANCE.executeWriteOnDefault(
                new ConversationWriteTask(dataList, sdkPreferences, chatroomId)
        );
    }
}
