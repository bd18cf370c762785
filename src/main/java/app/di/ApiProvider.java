/*
 * Builds a Retrofit service proxy for one of two interfaces, chosen by kind. get() pulls a client
 * builder, a Gson and base URLs from the three dependency providers. It then makes a new
 * OkHttpClient and Retrofit with Gson conversion and a NetworkResponseAdapterFactory that shares
 * that Gson, and creates the interface. Nothing is cached here; AppComponent wraps each instance
 * in DoubleCheck, so each service is built once per provider.
 */
package app.di;

import com.elledor.sdk.utils.retrofit.NetworkResponseAdapterFactory;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.usermeta.UserMetaApi;
import app.user.network.UserApi;
import api.ApiBaseUrls;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;


/**
 * Builds a Retrofit service: UserMetaApi for kind 0, and UserApi for any other kind. dep1 to dep3
 * must supply an OkHttpClient.Builder, a Gson and an ApiBaseUrls, in that order.
 */
public final class ApiProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	/**
	 * Checked for null in get() only after all three dependencies have been resolved, so a null
	 * module still triggers their creation before the call fails.
	 */
	public final JsonApiModule module;
	public final Provider dep1;
	public final Provider dep2;
	public final Provider dep3;
	@Override
	public final Object get() {
		// Only 0 is a distinct case: every other value, not just 1, falls to the UserApi branch,
		// so an unexpected kind yields a UserApi.
		switch (this.kind) {
			case 0: {
				JsonApiModule module = this.module;
				OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) this.dep1.get();
				Gson gson = (Gson) this.dep2.get();
				ApiBaseUrls baseUrl = (ApiBaseUrls) this.dep3.get();
				Objects.requireNonNull(module);
				Intrinsics.checkNotNullParameter(okHttpClientBuilder, "clientBuilder");
				Intrinsics.checkNotNullParameter(gson, "gson");
				Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
				Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
				retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
				// build() makes a fresh OkHttpClient from the supplied builder on every get().
				// Given the retrofitHolder builder from AppComponent, it keeps that builder's 30
				// second timeouts and the shared client's interceptors.
				retrofitBuilder.callFactory(okHttpClientBuilder.build());
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				retrofitBuilder.addConverterFactory(converterFactory);
				NetworkResponseAdapterFactory adapterFactory = new NetworkResponseAdapterFactory(gson);
				retrofitBuilder.addCallAdapterFactory(adapterFactory);
				// Retrofit creates a dynamic proxy for the interface; the Kotlin check after it
				// fails fast if that ever comes back null.
				Object api = retrofitBuilder.build().create(UserMetaApi.class);
				Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026taNetworkApi::class.java)");
				return (UserMetaApi) api;
			}
			default: {
				JsonApiModule module = this.module;
				OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) this.dep1.get();
				Gson gson = (Gson) this.dep2.get();
				ApiBaseUrls baseUrl = (ApiBaseUrls) this.dep3.get();
				Objects.requireNonNull(module);
				Intrinsics.checkNotNullParameter(okHttpClientBuilder, "clientBuilder");
				Intrinsics.checkNotNullParameter(gson, "gson");
				Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
				Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
				retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
				retrofitBuilder.callFactory(okHttpClientBuilder.build());
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				retrofitBuilder.addConverterFactory(converterFactory);
				NetworkResponseAdapterFactory adapterFactory = new NetworkResponseAdapterFactory(gson);
				retrofitBuilder.addCallAdapterFactory(adapterFactory);
				Object api = retrofitBuilder.build().create(UserApi.class);
				Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026erNetworkApi::class.java)");
				return (UserApi) api;
			}
		}
	}
	public ApiProvider(JsonApiModule module, Provider dep1, Provider dep2, Provider dep3, int kind) {
		this.kind = kind;
		this.module = module;
		this.dep1 = dep1;
		this.dep2 = dep2;
		this.dep3 = dep3;
	}
}
