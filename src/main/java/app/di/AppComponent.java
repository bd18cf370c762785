/*
 * Assembles the app's dependency graph by hand. The constructor creates each provider in
 * dependency order, passing earlier providers into later ones, and wraps most in DoubleCheck so
 * the first get() builds the value and later calls reuse it. The shown providers resolve their
 * dependencies only inside get(), so objects are built on first request rather than at
 * construction. Builder.build supplies fresh module instances and a ChatSdkSetup holding the
 * Application. The inject methods then fill the notification handler and the SDK, while
 * loginViewModel and createUploader build new objects on each call.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import api.ChatNetworkApi;
import app.community.network.CommunityApi;
import app.conversation.sync.ConversationSyncApiImpl;
import app.sync.api.ConversationSyncApi2;
import app.user.network.UserApi;
import app.user.network.UserApiImpl;
import app.usermeta.UserMetaApi;
import chatroom.sync.ChatroomSyncApiImpl;
import com.dordenia.likemindschat.ChatSdkSetup;
import com.elledor.sdk.DordeNiaSdk;
import app.api.conversation.ConversationApi;
import app.chatroom.network.ChatroomApi;
import com.google.gson.Gson;
import database.ConversationDatabase;
import kotlin.LazyKt;
import memberdb.MemberDb;
import app.elledor.sync.RealmRepository;
import app.notification.LoginViewModel;
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler;
import login.LoginPreferences;
import service.AuthenticatedApi;

import app.network.media.AwsFolders;
import app.network.media.MediaUploadApi;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.elledor.sdk.ComponentProvider;
import com.elledor.sdk.ProviderFactory;
import com.elledor.sdk.SdkMarker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import transfer.TransferUtilityProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppComponent {
	/**
	 * Wraps the SdkMarker passed in, which Builder.build makes a ChatSdkSetup; ApplicationProvider
	 * casts it back to read the Application.
	 */
	public InstanceFactory delegate;
	public Provider applicationProvider;
	public Provider cacheProvider;
	public Provider contextProvider;
	public Provider adapterFactoryProvider;
	public Provider gsonProvider;
	public Provider okHttpProvider;
	public Provider interceptorProvider;
	public ProviderFactory networkBuilderProvider;
	public ComponentProvider apiNetworkProvider;
	public ComponentProvider retrofitProvider;
	public Provider clientBuilderProvider;
	public ProviderFactory loggingProvider;
	public Provider authProvider;
	public Provider uploadProvider;
	public ModuleProvider retrofitHolder;
	public Provider cacheApiProvider;
	public Provider sessionApiProvider;
	public Provider messageApiProvider;
	public Provider roomApiProvider;
	public Provider userApiProvider;
	public Provider fileApiProvider;
	public Provider pushApiProvider;
	public Provider storageProvider;
	public Provider reportApiProvider;
	public Provider chatApiProvider;
	public Provider tokenProvider;
	public Provider refreshProvider;
	public Provider transferProvider;
	public Provider syncProvider;
	public Provider pollProvider;
	public Provider mediaProvider;
	public Provider configProvider;
	public Provider analyticsProvider;
	public Provider searchProvider;
	public Provider reactionProvider;
	/** The SDK's holder, and the signed-in member's preferences (NotificationActionBroadcastReceiver reads both). */
	public Provider sdkClientProvider;
	public Provider loginPreferencesProvider;
	public AppComponent(AnalyticsLogger applicationLogger, AppModule appModule, SdkComponents reactionComponents, SdkComponents searchComponents, SdkComponents sessionComponents, AppModule fileModule, JsonApiModule storageApiModule, AppModule messageModule, JsonApiModule userApiModule, SdkComponents chatComponents, NetworkModule networkModule, AppModule cacheModule, JsonApiModule syncApiModule, JsonApiModule reportApiModule, AnalyticsLogger mediaLogger,
						AnalyticsLogger configLogger, AnalyticsLogger analyticsLogger, SdkMarker sdkMarker) {
		Objects.requireNonNull(sdkMarker, "instance cannot be null");
		this.delegate = (InstanceFactory) InstanceFactory.create(sdkMarker);
		// Both ApplicationProvider kinds return the same Application, so applicationProvider and
		// contextProvider hold one instance. The Application also serves as the Context for the
		// cache interceptor.
		this.applicationProvider = DoubleCheck.provider(new ApplicationProvider(applicationLogger, this.delegate, 1));
		this.cacheProvider = DoubleCheck.provider(new ModuleProvider(appModule, this.applicationProvider, 0));
		this.contextProvider = DoubleCheck.provider(new ApplicationProvider(applicationLogger, this.delegate, 0));
		this.adapterFactoryProvider = DoubleCheck.provider(new InterceptorProvider(appModule, 1));
		// One Gson for the whole graph, configured with the custom type adapter factory from
		// adapterFactoryProvider; every API factory and the SDK receive this same instance.
		this.gsonProvider = DoubleCheck.provider(new ModuleProvider(appModule, this.adapterFactoryProvider, 1));
		this.okHttpProvider = DoubleCheck.provider(new ProviderFactory(this.contextProvider, this.gsonProvider, 2));
		this.interceptorProvider = DoubleCheck.provider(new ComponentProvider(this.contextProvider, 2));
		this.networkBuilderProvider = new ProviderFactory(this.okHttpProvider, this.interceptorProvider, 0);
		this.apiNetworkProvider = new ComponentProvider(this.okHttpProvider, 4);
		this.retrofitProvider = new ComponentProvider(this.interceptorProvider, 0);
		// NetworkProvider kind 1 yields the AuthenticatedApi. Its client has only the cache
		// interceptor and an authenticator, and it is built apart from the shared client below,
		// without the 30 second timeouts.
		this.clientBuilderProvider = DoubleCheck.provider(new NetworkProvider(syncApiModule, this.cacheProvider, this.gsonProvider, this.apiNetworkProvider, this.retrofitProvider, 1));
		this.loggingProvider = new ProviderFactory(this.interceptorProvider, this.clientBuilderProvider, 1);
		// Kind 0 is the Sentry interceptor, which the shared client adds after the cache
		// interceptor.
		this.authProvider = DoubleCheck.provider(new InterceptorProvider(appModule, 0));
		// Kind 0 builds the shared OkHttpClient. retrofitHolder (line 79) copies it into a
		// builder with 30 second timeouts for every API factory below.
		this.uploadProvider = DoubleCheck.provider(new NetworkProvider(appModule, this.cacheProvider, this.networkBuilderProvider, this.loggingProvider, this.authProvider, 0));
		// Not cached: each get() returns a new builder from the cached client. Every API factory
		// that reads it is itself cached, so each asks only once.
		this.retrofitHolder = new ModuleProvider(appModule, this.uploadProvider, 2);
		this.cacheApiProvider = DoubleCheck.provider(new NetworkApiFactory(cacheModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 9));
		this.sessionApiProvider = DoubleCheck.provider(new NetworkApiFactory(sessionComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 7));
		// messageModule serves two bindings, kinds 1 and 0. inject() hands the first to the SDK as
		// the chatroom sync API and the second, lazily, to ChatroomSyncApiImpl.
		this.messageApiProvider = DoubleCheck.provider(new AppServiceFactory(messageModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.roomApiProvider = DoubleCheck.provider(new AppServiceFactory(messageModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.userApiProvider = DoubleCheck.provider(new NetworkApiFactory(userApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 2));
		this.fileApiProvider = DoubleCheck.provider(new JsonServiceFactory(fileModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.pushApiProvider = DoubleCheck.provider(new JsonServiceFactory(fileModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.storageProvider = DoubleCheck.provider(new NetworkApiFactory(storageApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 5));
		// ApiProvider kind 0 gives the UserMetaApi and, further down, kind 1 gives the UserApi;
		// both share reportApiModule.
		this.reportApiProvider = DoubleCheck.provider(new ApiProvider(reportApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.chatApiProvider = DoubleCheck.provider(new NetworkApiFactory(chatComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 10));
		// tokenProvider feeds refreshProvider, which together with the Application feeds the
		// TransferUtility. Each stage is cached, so uploads and the SDK share one TransferUtility.
		this.tokenProvider = DoubleCheck.provider(new AwsClientFactory(networkModule, this.applicationProvider, 0));
		this.refreshProvider = DoubleCheck.provider(new AwsClientFactory(networkModule, this.tokenProvider, 1));
		this.transferProvider = DoubleCheck.provider(new TransferUtilityProvider(networkModule, this.applicationProvider, this.refreshProvider));
		this.syncProvider = DoubleCheck.provider(new NetworkApiFactory(syncApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 8));
		this.pollProvider = DoubleCheck.provider(new ApiProvider(reportApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.mediaProvider = DoubleCheck.provider(new NetworkApiFactory(mediaLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 6));
		this.configProvider = DoubleCheck.provider(new NetworkApiFactory(configLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.analyticsProvider = DoubleCheck.provider(new NetworkApiFactory(analyticsLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 3));
		this.searchProvider = DoubleCheck.provider(new NetworkApiFactory(searchComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.reactionProvider = DoubleCheck.provider(new NetworkApiFactory(reactionComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 4));
		// Not wrapped in DoubleCheck, so each get() calls DordeNiaSdk.getInstance again.
		this.sdkClientProvider = DordeNiaSdk::getInstance;
		// Cached, so the handler, every LoginViewModel and the SDK's readers share one
		// LoginPreferences built from the Application and the shared Gson.
		this.loginPreferencesProvider = DoubleCheck.provider(() -> new LoginPreferences((Application) this.applicationProvider.get(), (Gson) this.gsonProvider.get()));
	}
	/**
	 * Builds a new AwsFolders on each call, though its MediaUploadApi, Application and
	 * TransferUtility come from cached providers and so are shared.
	 */
	public final AwsFolders createUploader() {
		return new AwsFolders((MediaUploadApi) this.chatApiProvider.get(), (Context) this.applicationProvider.get(), (TransferUtility) this.transferProvider.get());
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds the graph for the host application, with a fresh instance of each module.
	 */
	public static final class Builder {
		public Application application;

		public final Builder application(Application application) {
			this.application = application;
			return this;
		}

		public final AppComponent build() {
			// Fails with a NullPointerException carrying this message if application() was never
			// called.
			Objects.requireNonNull(application, "application must be set");
			// Arguments are matched to the constructor by position, and several share a type, so
			// swapping two of the same type still compiles but rewires the graph. Each module is a
			// new instance, and no instance is shared between parameters.
			return new AppComponent(new AnalyticsLogger(), new AppModule(), new SdkComponents(), new SdkComponents(), new SdkComponents(), new AppModule(), new JsonApiModule(), new AppModule(), new JsonApiModule(), new SdkComponents(), new NetworkModule(), new AppModule(), new JsonApiModule(), new JsonApiModule(), new AnalyticsLogger(),
					new AnalyticsLogger(), new AnalyticsLogger(), new ChatSdkSetup(application));
		}
	}

	/** The view model the chat notifications read their settings and the member's calls from. */
	public final LoginViewModel loginViewModel() {
		// A new view model on each call; only the LoginPreferences and the other cached inputs are
		// shared between instances.
		return new LoginViewModel((LoginPreferences) this.loginPreferencesProvider.get(), (Application) this.applicationProvider.get(),
				(ConversationDatabase) this.interceptorProvider.get(), (DordeNiaSdk) this.sdkClientProvider.get());
	}

	/** Hands the chat's notification handler its view model, the SDK and Gson. */
	public final void inject(DordeNiaNotificationHandler handler) {
		// Each inject gives the handler a fresh LoginViewModel from loginViewModel().
		handler.setElledorMessagingViewModel(loginViewModel());
		handler.setElledorSdk((DordeNiaSdk) this.sdkClientProvider.get());
		handler.setGson((Gson) this.gsonProvider.get());
	}

	/**
	 * Hands the SDK its settings and services from this graph.
	 */
	public final void inject(DordeNiaSdk sdk) {
		// Order matters: sdk.gson must be set before memberSyncApiImpl reads it, and socketClient
		// must be set before UserApiImpl wraps it. Moving either assignment later would hand those
		// objects the field's earlier value.
		sdk.application = (Application) this.applicationProvider.get();
		// MemberDb is made here directly, not through a provider, so each inject creates a new one
		// over RealmRepository.INSTANCE.
		sdk.memberDbImpl = new MemberDb(RealmRepository.INSTANCE);
		sdk.gson = (Gson) this.gsonProvider.get();
		sdk.preferences = (ConversationDatabase) this.interceptorProvider.get();
		sdk.authenticatedApi = (AuthenticatedApi) this.clientBuilderProvider.get();
		sdk.socketClient = (UserApi) this.pollProvider.get();
		sdk.userApiImpl = new UserApiImpl(sdk.socketClient);
		sdk.userMetaApiImpl = (UserMetaApi) this.reportApiProvider.get();
		sdk.credentials = (CommunityApi) this.searchProvider.get();
		sdk.chatNetworkApi = (ChatNetworkApi) this.reactionProvider.get();
		sdk.searchApi = (search.SearchApi) this.syncProvider.get();
		sdk.profileNetworkApi = (moderation.api.ProfileNetworkApi) this.mediaProvider.get();
		sdk.kettleChatroomSyncApiImpl = (api.chatroom.ChatroomSyncApi) this.messageApiProvider.get();
		// LazyKt.lazy defers roomApiProvider.get() until the lazy value is first read, so wrapping
		// it here does not by itself create the Retrofit service.
		sdk.logger = new ChatroomSyncApiImpl(LazyKt.lazy(this.roomApiProvider::get));
		sdk.attachments = (ConversationSyncApi2) this.pushApiProvider.get();
		// The same deferral applies to the conversation, community and member sync implementations
		// below.
		sdk.notifications = new ConversationSyncApiImpl(LazyKt.lazy(this.fileApiProvider::get));
		sdk.communitySyncApiImpl = new communitysync.CommunitySyncApi(LazyKt.lazy(this.storageProvider::get));
		sdk.memberSyncApiImpl = new membersync.MemberSyncApiImpl(LazyKt.lazy(this.userApiProvider::get), sdk.gson);
		sdk.chatroomApiImpl = (ChatroomApi) this.configProvider.get();
		sdk.conversationApiImpl = (ConversationApi) this.analyticsProvider.get();
		sdk.memberApi = (member.MediaNetworkApi) this.sessionApiProvider.get();
		// A new AwsFolders; the TransferUtility set next is the same cached instance it holds.
		sdk.fileReceiver = createUploader();
		sdk.transferUtility = (TransferUtility) this.transferProvider.get();
	}
}
