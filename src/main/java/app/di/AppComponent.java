package app.di;

import android.content.Context;

import app.network.media.AwsFolders;
import app.network.media.MediaUploadApi;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.elledor.sdk.ComponentProvider;
import com.elledor.sdk.ProviderFactory;
import com.elledor.sdk.SdkMarker;
import core.AppModule;
import sdkmodule.SdkComponents;
import cache.JsonApiModule;
import analytics.AnalyticsLogger;
import scoping.CachedProvider;
import scoping.InstanceProvider;
import transfer.TransferUtilityProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Hand-wired dependency graph: every binding is a Provider built once in the constructor, and
 * createUploader() pulls from it on demand.
 */
public final class AppComponent {
	public InstanceProvider delegate;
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
	public AppComponent(AnalyticsLogger applicationLogger, AppModule appModule, SdkComponents reactionComponents, SdkComponents searchComponents, SdkComponents sessionComponents, AppModule fileModule, JsonApiModule storageApiModule, AppModule messageModule, JsonApiModule userApiModule, SdkComponents chatComponents, NetworkModule networkModule, AppModule cacheModule, JsonApiModule syncApiModule, JsonApiModule reportApiModule, AnalyticsLogger mediaLogger,
						AnalyticsLogger configLogger, AnalyticsLogger analyticsLogger, SdkMarker sdkMarker) {
		// The marker is the root of the graph; every Application lookup goes through delegate, so
		// a null marker would only fail later, deep inside a get().
		Objects.requireNonNull(sdkMarker, "instance cannot be null");
		this.delegate = new InstanceProvider(sdkMarker);
		// Construction order matters: each provider is built from fields assigned above it, so
		// moving a line below one of its users would pass null into that constructor.
		this.applicationProvider = CachedProvider.of(new ApplicationProvider(applicationLogger, this.delegate, 1));
		this.cacheProvider = CachedProvider.of(new ModuleProvider(appModule, this.applicationProvider, 0));
		this.contextProvider = CachedProvider.of(new ApplicationProvider(applicationLogger, this.delegate, 0));
		this.adapterFactoryProvider = CachedProvider.of(new InterceptorProvider(appModule, 1));
		this.gsonProvider = CachedProvider.of(new ModuleProvider(appModule, this.adapterFactoryProvider, 1));
		this.okHttpProvider = CachedProvider.of(new ProviderFactory(this.contextProvider, this.gsonProvider, 2));
		this.interceptorProvider = CachedProvider.of(new ComponentProvider(this.contextProvider, 2));
		// networkBuilderProvider, loggingProvider and authProvider become dep2, dep3 and dep4 of
		// the kind 0 NetworkProvider on line 78. That branch casts them to RequestInterceptor,
		// ClientAuthenticator and SentryOkHttpInterceptor.
		this.networkBuilderProvider = new ProviderFactory(this.okHttpProvider, this.interceptorProvider, 0);
		this.apiNetworkProvider = new ComponentProvider(this.okHttpProvider, 4);
		this.retrofitProvider = new ComponentProvider(this.interceptorProvider, 0);
		// Kind 1 takes the default branch of NetworkProvider. It casts its deps to
		// CacheInterceptor, Gson, ApiBaseUrls and ApiAuthenticator, so these four arguments must
		// keep this order.
		this.clientBuilderProvider = CachedProvider.of(new NetworkProvider(syncApiModule, this.cacheProvider, this.gsonProvider, this.apiNetworkProvider, this.retrofitProvider, 1));
		this.loggingProvider = new ProviderFactory(this.interceptorProvider, this.clientBuilderProvider, 1);
		this.authProvider = CachedProvider.of(new InterceptorProvider(appModule, 0));
		// Kind 0 builds the shared OkHttpCallFactory. retrofitHolder (line 79) copies it into a
		// builder with 30 second timeouts for every API factory below.
		this.uploadProvider = CachedProvider.of(new NetworkProvider(appModule, this.cacheProvider, this.networkBuilderProvider, this.loggingProvider, this.authProvider, 0));
		// retrofitHolder is not cached, so each API factory's get() calls newBuilder() and gets
		// its own builder. They all derive from the one cached client made by uploadProvider.
		this.retrofitHolder = new ModuleProvider(appModule, this.uploadProvider, 2);
		// The trailing int picks the service inside each factory. The same module may appear twice
		// with different kinds, as on lines 82-83, 85-86 and 88/94.
		this.cacheApiProvider = CachedProvider.of(new NetworkApiFactory(cacheModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 9));
		this.sessionApiProvider = CachedProvider.of(new NetworkApiFactory(sessionComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 7));
		this.messageApiProvider = CachedProvider.of(new AppServiceFactory(messageModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.roomApiProvider = CachedProvider.of(new AppServiceFactory(messageModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.userApiProvider = CachedProvider.of(new NetworkApiFactory(userApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 2));
		this.fileApiProvider = CachedProvider.of(new ServiceApiFactory(fileModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.pushApiProvider = CachedProvider.of(new ServiceApiFactory(fileModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.storageProvider = CachedProvider.of(new NetworkApiFactory(storageApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 5));
		this.reportApiProvider = CachedProvider.of(new ApiProvider(reportApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.chatApiProvider = CachedProvider.of(new NetworkApiFactory(chatComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 10));
		// The token chain runs tokenProvider, then refreshProvider, then transferProvider, and
		// each link is built from the one before it. Reordering these three lines would pass null
		// into the next constructor.
		this.tokenProvider = CachedProvider.of(new AwsProvider(networkModule, this.applicationProvider, 0));
		this.refreshProvider = CachedProvider.of(new AwsProvider(networkModule, this.tokenProvider, 1));
		this.transferProvider = CachedProvider.of(new TransferUtilityProvider(networkModule, this.applicationProvider, this.refreshProvider));
		this.syncProvider = CachedProvider.of(new NetworkApiFactory(syncApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 8));
		this.pollProvider = CachedProvider.of(new ApiProvider(reportApiModule, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.mediaProvider = CachedProvider.of(new NetworkApiFactory(mediaLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 6));
		this.configProvider = CachedProvider.of(new NetworkApiFactory(configLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 0));
		this.analyticsProvider = CachedProvider.of(new NetworkApiFactory(analyticsLogger, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 3));
		this.searchProvider = CachedProvider.of(new NetworkApiFactory(searchComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 1));
		this.reactionProvider = CachedProvider.of(new NetworkApiFactory(reactionComponents, this.retrofitHolder, this.gsonProvider, this.apiNetworkProvider, 4));
	}
	/**
	 * Each call returns a new AwsFolders. The API, Context and TransferUtility it receives are
	 * cached, so every instance shares them.
	 */
	public final AwsFolders createUploader() {
		// The casts depend on the kind values: chatApiProvider (kind 10) must yield a
		// MediaUploadApi, and transferProvider must yield a TransferUtility, or this throws
		// ClassCastException.
		return new AwsFolders((MediaUploadApi) this.chatApiProvider.get(), (Context) this.applicationProvider.get(), (TransferUtility) this.transferProvider.get());
	}
}
