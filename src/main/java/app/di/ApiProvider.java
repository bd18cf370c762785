package app.di;

import com.elledor.sdk.utils.retrofit.NetworkResponseAdapterFactory;
import com.google.gson.Gson;

import runtime.Intrinsics;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.usermeta.UserMetaApi;
import app.user.network.UserApi;
import config.ApiBaseUrls;
import rest.RetrofitBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import http.OkHttpCallFactory;
import http.OkHttpClientBuilder;

import cache.JsonApiModule;

/**
 * Builds a Retrofit service: UserMetaApi for kind 0, and UserApi for any other kind. dep1 to dep3
 * must supply an OkHttpClientBuilder, a Gson and an ApiBaseUrls, in that order.
 */
public final class ApiProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	public final JsonApiModule module;
	public final Provider dep1;
	public final Provider dep2;
	public final Provider dep3;
	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				JsonApiModule module = this.module;
				OkHttpClientBuilder okHttpClientBuilder = (OkHttpClientBuilder) this.dep1.get();
				Gson gson = (Gson) this.dep2.get();
				ApiBaseUrls baseUrl = (ApiBaseUrls) this.dep3.get();
				Objects.requireNonNull(module);
				// The inputs are null-checked before use, so a binding that provides null fails
				// here with the parameter name.
				Intrinsics.checkNotNullParameter(okHttpClientBuilder, "clientBuilder");
				Intrinsics.checkNotNullParameter(gson, "gson");
				Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
				RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
				retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
				// Each get() wraps the builder it received in a new client, so services do not
				// share one call factory instance.
				retrofitBuilder.callFactory = new OkHttpCallFactory(okHttpClientBuilder);
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				((List) retrofitBuilder.converterFactories).add(converterFactory);
				NetworkResponseAdapterFactory adapterFactory = new NetworkResponseAdapterFactory(gson);
				((List) retrofitBuilder.adapterFactories).add(adapterFactory);
				Object api = retrofitBuilder.build().create(UserMetaApi.class);
				Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026taNetworkApi::class.java)");
				return (UserMetaApi) api;
			}
			// Every kind other than 0 lands here, so a wrong kind quietly builds UserApi.
			default: {
				JsonApiModule module = this.module;
				OkHttpClientBuilder okHttpClientBuilder = (OkHttpClientBuilder) this.dep1.get();
				Gson gson = (Gson) this.dep2.get();
				ApiBaseUrls baseUrl = (ApiBaseUrls) this.dep3.get();
				Objects.requireNonNull(module);
				Intrinsics.checkNotNullParameter(okHttpClientBuilder, "clientBuilder");
				Intrinsics.checkNotNullParameter(gson, "gson");
				Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
				RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
				retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
				retrofitBuilder.callFactory = new OkHttpCallFactory(okHttpClientBuilder);
				GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
				((List) retrofitBuilder.converterFactories).add(converterFactory);
				NetworkResponseAdapterFactory adapterFactory = new NetworkResponseAdapterFactory(gson);
				((List) retrofitBuilder.adapterFactories).add(adapterFactory);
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
