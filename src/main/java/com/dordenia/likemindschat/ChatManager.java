/*
 * Process-wide entry point that starts the chat SDK and hands out its service objects. initialize
 * wires the host application into storage, Realm and the DordeNiaSdk singleton, then creates the
 * ModuleContext that every service getter builds from. Each getter creates its service on first
 * use and caches it. Before initialize the context is null, so getters return null and cache
 * nothing, and a call after initialize still builds the service. getSdkPreferences instead throws
 * when uninitialized.
 */
package com.dordenia.likemindschat;

import app.sync2.SyncTaskRunner;
import polls.p4_2;

import media.MediaHelper;
import brandingsvc.BrandingHelper;
import components.TypedHolder;
import services.ReactionHelper;

import android.app.Application;

import com.elledor.sdk.DordeNiaCallback;
import com.elledor.sdk.DordeNiaSdk;
import app.di.AppComponent;
import com.elledor.sdk.SdkMarker;

import database.ConversationDatabase;

import io.realm.Realm;

import chat.ChatService;

import components.ComponentHolder;

import components.ConversationHolder;

import kotlin.jvm.internal.Intrinsics;

import query.QueryBuilder;

import polls.PollResultCompanion;

import components.WrappedDelegate;

import di.ModuleContext;

import users.UserService;

public final class ChatManager {
    public static DordeNiaCallback callback;
    public DordeNiaSdk sdkConfig;
    public ModuleContext component;
    public ChatService chatService;
    public UserService userService;
    public ConversationDatabase sdkPreferences;
    public TypedHolder channelService;
    public p4_2 pollHelper;
    public ReactionHelper reactionHelper;
    public MediaHelper mediaHelper;
    public QueryBuilder fileService;
    public BrandingHelper brandingService;
    public SdkMarker sdkCallbacks;
    public TypedHolder searchService;
    public static final PollResultCompanion defaultConfig = new PollResultCompanion(null, 8);
    public static ChatManager instance;

    /**
     * Creates the manager on the first call and returns that same object afterwards.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * Starts the SDK for the host application: its settings and its storage, handed to the SDK
     * holder (the network graph is app/di's AppComponent).
     */
    public final void initialize(Application application, DordeNiaCallback dordeNiaCallback) {
        // Stored statically, so a second initialize replaces the callback for every reader of this
        // field.
        callback = dordeNiaCallback;
        this.sdkCallbacks = new ChatSdkSetup(application);
        this.sdkPreferences = new ConversationDatabase(application);
        // Realm must be initialized before any Realm.getDefaultInstance call, such as the one in
        // AppFontConfig.loadBranding.
        Realm.init(application);
        this.sdkConfig = DordeNiaSdk.getInstance();
        // The application graph is built and stored first, then injects into the SDK object itself
        // before the application and preferences fields are assigned.
        this.sdkConfig.sessionStore = AppComponent.builder().application(application).build();
        this.sdkConfig.sessionStore.inject(this.sdkConfig);
        this.sdkConfig.application = application;
        this.sdkConfig.preferences = this.sdkPreferences;
        // Every service getter depends on this; until it is set they all return null.
        this.component = new ModuleContext();
        // With a session kept from before, its access token is renewed at the start once it is
        // older than 14 minutes (SyncTaskRunner kind 9 enqueues RefreshAccessTokenWorker).
        new SyncTaskRunner(new ChatClient(this.sdkPreferences), application, 9).invoke(!this.sdkPreferences.getRefreshToken().isEmpty());
    }

    /** The chat screens' component; null until the SDK is initialized. */
    public final ChatService getChatComponent() {
        return getChatService();
    }

    /** What the chat room screen reads at its start: the chat component, null before initialize. */
    public final ChatService getSDKInitData() {
        return getChatService();
    }

    /** The holder the chatroom list screens take their component from. */
    public static ComponentHolder componentHolder() {
        return new ComponentHolder(getInstance().component);
    }

    /**
     * For example, a call before initialize returns null and leaves the field null, while the
     * first call after initialize builds and keeps a ChatService.
     */
    public final ChatService getChatService() {
        if (this.chatService == null) {
            ModuleContext comp = this.component;
            this.chatService = comp != null ? new ChatService(comp.base) : null;
        }
        return this.chatService;
    }

    public final UserService getUserService() {
        if (this.userService == null) {
            ModuleContext cm = this.component;
            this.userService = cm != null ? new UserService(cm.base) : null;
        }
        return this.userService;
    }

    public final TypedHolder getChannelService() {
        if (this.channelService == null) {
            ModuleContext cm = this.component;
            // Differs from the holder built in getSearchService only by its third argument.
            this.channelService = cm != null ? new TypedHolder(cm.base, null, 10) : null;
        }
        return this.channelService;
    }

    public final p4_2 getPollService() {
        if (this.pollHelper == null) {
            ModuleContext cm = this.component;
            // The helper is built from the delegate of a WrappedDelegate around the base, cast
            // back to ModuleContext.
            this.pollHelper = cm != null ? new p4_2((ModuleContext) new WrappedDelegate(cm.base).delegate, null) : null;
        }
        return this.pollHelper;
    }

    public final ReactionHelper getReactionService() {
        if (this.reactionHelper == null) {
            ModuleContext cm = this.component;
            this.reactionHelper = cm != null ? new ReactionHelper(cm.base) : null;
        }
        return this.reactionHelper;
    }

    public final MediaHelper getMediaService() {
        if (this.mediaHelper == null) {
            ModuleContext cm = this.component;
            // As with polls and branding, the base is wrapped and its inner value is cast back to
            // ModuleContext before use.
            this.mediaHelper = cm != null ? new MediaHelper((ModuleContext) new ConversationHolder(cm.base).value, null) : null;
        }
        return this.mediaHelper;
    }

    public final QueryBuilder getFileService() {
        if (this.fileService == null) {
            ModuleContext cm = this.component;
            this.fileService = cm != null ? new QueryBuilder(cm.base, null) : null;
        }
        return this.fileService;
    }

    public final BrandingHelper getBrandingService() {
        if (this.brandingService == null) {
            ModuleContext cm = this.component;
            this.brandingService = cm != null ? new BrandingHelper((ModuleContext) new ComponentHolder(cm.base).component) : null;
        }
        return this.brandingService;
    }

    public final TypedHolder getSearchService() {
        if (this.searchService == null) {
            ModuleContext cm = this.component;
            this.searchService = cm != null ? new TypedHolder(cm.base, null, 11) : null;
        }
        return this.searchService;
    }

    /**
     * Unlike the service getters, this throws Kotlin's UninitializedPropertyAccessException before
     * initialize rather than returning null; the throw null after it is never reached.
     */
    public final ConversationDatabase getSdkPreferences() {
        ConversationDatabase c = this.sdkPreferences;
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkPreferences");
            throw null;
        }
        return c;
    }
}
