package com.elledor.sdk;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;

import chatroom.ChatroomService;
import chatroomdb.ChatroomDbImpl;
import chatroom.sync.ChatroomSyncApiImpl;
import community.CommunityApi;
import communitysync.CommunitySyncApi;
import app.di.AppComponent;
import components.SdkComponents;
import app.sync.api.ConversationSyncApi;
import app.conversation.sync.ConversationSyncApiImpl;
import database.MemberDb;
import kotlin.jvm.internal.Intrinsics;
import app.network.media.AwsFolders;
import media.MediaApi;
import mediacache.MediaCache;
import membercache.MemberCache;
import preferences.SdkPreferences;
import reactions.ReactionsApi;
import realtime.RealtimeClient;
import scheduling.TaskScheduler;
import storage.FileStorage;
import upload.FileUploader;
import user.UserApi;

/**
 * Holds the SDK's shared instance and the components it works with.
 */
public final class DordeNiaSdk {

    /**
     * Static fields are shared by the whole process and not tied to any one instance.
     */
    public static DordeNiaCallback callback;
    public static final SdkComponents lock = new SdkComponents(null, 2);
    public static DordeNiaSdk instance;
    /**
     * Tracks whether setup has finished.
     */
    public boolean initialized;
    public Application application;
    public RealtimeClient realtimeClient;
    public UserApi socketClient;
    public FileStorage fileStorage;
    public MemberDb memberDb;
    public FileUploader fileUploader;
    public MediaCache mediaCache;
    public MemberCache memberCache;
    public AwsFolders authState;
    public MediaApi apiClient;
    public CommunityApi credentials;
    public Gson gson;
    public SdkPreferences preferences;
    public TaskScheduler scheduler;
    public TransferUtility transferUtility;
    public ChatroomDbImpl chatroomDb;
    public ChatroomService chatroomService;
    public ChatroomSyncApiImpl logger;
    public ReactionsApi reactions;
    public ChatroomSyncApiImpl auditLogger;
    public ConversationSyncApi attachments;
    public ConversationSyncApiImpl notifications;
    public CommunitySyncApi backupAnalytics;
    public CommunitySyncApi analytics;
    public ConversationSyncApiImpl backupNotifications;
    public AppComponent sessionStore;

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

    public final ChatroomDbImpl getChatroomDb() {
        ChatroomDbImpl chatroomDb = this.chatroomDb;
        if (chatroomDb == null) {
            // The message names "chatroomDbImpl", not the field name chatroomDb.
            Intrinsics.throwUninitializedPropertyAccessException("chatroomDbImpl");
            throw null;
        }
        return chatroomDb;
    }
}
