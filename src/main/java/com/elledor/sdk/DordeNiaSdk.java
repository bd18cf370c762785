package com.elledor.sdk;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;

import api.ChatNetworkApi;
import app.api.conversation.ConversationApi;
import app.chatroom.network.ChatroomApi;
import api.chatroom.ChatroomSyncApi;
import app.community.network.CommunityApi;
import app.community.network.FileUploader;
import app.network.media.AwsFolders;
import app.network.media.FileApiImpl;
import app.sync.api.ConversationSyncApi2;
import app.user.network.UserApi;
import app.user.network.UserApiImpl;
import app.usermeta.UserMetaApi;
import chatroom.sync.ChatroomSyncApiImpl;
import app.conversation.sync.ConversationSyncApiImpl;
import app.di.AppComponent;
import database.ConversationDatabase;
import kotlin.jvm.internal.Intrinsics;
import lanvofen.realm.AnswerLookup;
import memberdb.MemberDb;
import service.AuthenticatedApi;

/**
 * Holds the SDK's shared instance and the components it works with.
 */
public final class DordeNiaSdk {

    /**
     * Static fields are shared by the whole process and not tied to any one instance.
     */
    public static DordeNiaCallback callback;
    public static DordeNiaSdk instance;
    /**
     * Services of the network graph, set by AppComponent.inject: kettle calls go to the main host,
     * caravan calls to the alternate host.
     */
    public ChatroomSyncApi kettleChatroomSyncApiImpl;
    public UserApiImpl userApiImpl;
    public UserMetaApi userMetaApiImpl;
    public AuthenticatedApi authenticatedApi;
    public ChatNetworkApi chatNetworkApi;
    public search.SearchApi searchApi;
    /** The report and member rights calls (moderation.api.ProfileNetworkApi). */
    public moderation.api.ProfileNetworkApi profileNetworkApi;
    public MemberDb memberDbImpl;
    /** The chatroom screen's services: chatroom calls and conversation calls. */
    public ChatroomApi chatroomApiImpl;
    public ConversationApi conversationApiImpl;
    /** The member's own state and profile calls. */
    public member.MediaNetworkApi memberApi;
    public AnswerLookup chatroomDb;
    public FileApiImpl fileApiImpl;
    public AwsFolders fileReceiver;
    /**
     * Tracks whether setup has finished.
     */
    public boolean initialized;
    public Application application;
    public UserApi socketClient;
    public FileUploader fileUploader;
    public AwsFolders authState;
    public CommunityApi credentials;
    public Gson gson;
    public ConversationDatabase preferences;
    public TransferUtility transferUtility;
    public ChatroomSyncApiImpl logger;
    public ChatroomSyncApiImpl auditLogger;
    public ConversationSyncApi2 attachments;
    public ConversationSyncApiImpl notifications;
    public ConversationSyncApiImpl backupNotifications;
    /** The community and member syncs' calls (alternate host). */
    public communitysync.CommunitySyncApi communitySyncApiImpl;
    public membersync.MemberSyncApiImpl memberSyncApiImpl;
    public AppComponent sessionStore;

    public final AnswerLookup getChatroomDb() {
        return chatroomDb;
    }

    /**
     * The process's one instance, made on first use.
     */
    public static DordeNiaSdk getInstance() {
        if (instance == null) {
            instance = new DordeNiaSdk();
        }
        return instance;
    }

    public final ChatroomSyncApiImpl getCaravanChatroomSyncApiImpl() {
        return logger;
    }

    public final ConversationSyncApiImpl getCaravanConversationSyncApiImpl() {
        return notifications;
    }

    public final ConversationSyncApi2 getKettleConversationSyncApiImpl() {
        return attachments;
    }

    /**
     * Throws an uninitialized-property exception, rather than returning null, if called before the
     * application is assigned.
     */
    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            // Never reached, because the call above always throws. It keeps the compiler satisfied
            // that the branch ends.
            throw null;
        }
        return application;
    }
}
