/*
 * Builds either the shared OkHttpClient (kind 0) or the AuthenticatedApi Retrofit service (any
 * other kind) from four dependency providers, each cast to the type its slot expects. AppComponent
 * wires kind 0 to the cache, request and Sentry interceptors plus a client authenticator. It wires
 * the other kind to the cache interceptor, Gson, base URLs and an API authenticator. The two
 * clients are built independently, so a change to one does not reach the other.
 */
package app.di;

import com.elledor.sdk.ApiAuthenticator;
import com.elledor.sdk.ClientAuthenticator;
import com.elledor.sdk.RequestInterceptor;
import com.elledor.sdk.utils.retrofit.NetworkResponseAdapterFactory;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import app.expiry.CacheInterceptor;
import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import api.ApiBaseUrls;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import service.AuthenticatedApi;


public final class NetworkProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	public final Object module;
	public final Provider dep1;
	public final Provider dep2;
	public final Provider dep3;
	public final Provider dep4;
	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				AppModule module = (AppModule) this.module;
				CacheInterceptor cacheInterceptor = (CacheInterceptor) this.dep1.get();
				RequestInterceptor requestInterceptor = (RequestInterceptor) this.dep2.get();
				ClientAuthenticator intAuthenticator = (ClientAuthenticator) this.dep3.get();
				SentryOkHttpInterceptor sentryOkHttpInterceptor = (SentryOkHttpInterceptor) this.dep4.get();
				Objects.requireNonNull(module);
				OkHttpClient.Builder builderInternal = new OkHttpClient.Builder();
				// Application interceptors run in the order added: cache, then Sentry, then the
				// request interceptor, which sees each request last before it goes out.
				builderInternal.addInterceptor(cacheInterceptor);
				builderInternal.addInterceptor(sentryOkHttpInterceptor);
				Intrinsics.checkNotNullParameter(intAuthenticator, "authenticator");
				// OkHttp calls the authenticator when a response demands credentials, such as a
				// 401, and retries with the request it returns.
				builderInternal.authenticator(intAuthenticator);
				builderInternal.addInterceptor(requestInterceptor);
				return builderInternal.build();
			// Any kind other than 0 lands here; this client gets no Sentry or request interceptor
			// and keeps OkHttp's default timeouts.
			default:
				JsonApiModule module1 = (JsonApiModule) this.module;
				CacheInterceptor apiCacheInterceptor = (CacheInterceptor) this.dep1.get();
				Gson gson = (Gson) this.dep2.get();
				ApiBaseUrls baseUrl = (ApiBaseUrls) this.dep3.get();
				ApiAuthenticator authenticator = (ApiAuthenticator) this.dep4.get();
				Objects.requireNonNull(module1);
				OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
				clientBuilder.addInterceptor(apiCacheInterceptor);
				Intrinsics.checkNotNullParameter(authenticator, "authenticator");
				clientBuilder.authenticator(authenticator);
				OkHttpClient client = clientBuilder.build();
				Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
				retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
				retrofitBuilder.callFactory(client);
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				retrofitBuilder.addConverterFactory(converterFactory);
				NetworkResponseAdapterFactory adapterFactory = new NetworkResponseAdapterFactory(gson);
				retrofitBuilder.addCallAdapterFactory(adapterFactory);
				AuthenticatedApi api = (AuthenticatedApi) retrofitBuilder.build().create(AuthenticatedApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
		}
	}
	public NetworkProvider(Object module, Provider dep1, Provider dep2, Provider dep3, Provider dep4, int kind) {
		this.kind = kind;
		this.module = module;
		this.dep1 = dep1;
		this.dep2 = dep2;
		this.dep3 = dep3;
		this.dep4 = dep4;
	}
}
