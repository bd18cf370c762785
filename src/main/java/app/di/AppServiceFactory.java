package app.di;

import com.elledor.sdk.utils.JSONArrayAdapter;
import com.elledor.sdk.utils.JSONObjectAdapter;
import com.elledor.sdk.utils.retrofit.NetworkResponseAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.converter.gson.GsonConverterFactory;

import chatroomsync.ChatroomSyncApi;
import chatroomdata.ChatroomDataApi;

import core.AppModule;
import config.ApiBaseUrls;
import net.RetrofitBuilder;
import http.OkHttpCallFactory;
import http.OkHttpClientBuilder;

/**
 * Two bindings share this class: index 0 builds ChatroomSyncApi, any other index builds
 * ChatroomDataApi.
 */
public final class AppServiceFactory implements Provider {
    public final int providerIndex;
    public final AppModule module;
    public final Provider clientBuilderProvider;
    public final Provider gsonProvider;
    public final Provider baseUrlProvider;

    public AppServiceFactory(AppModule module, Provider clientBuilderProvider, Provider gsonProvider, Provider baseUrlProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.gsonProvider = gsonProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        // Index 0 targets the alternate base URL, any other index the main one
        switch (providerIndex) {
            // Uses the alternate base URL; both branches differ only in base URL and service type.
            case 0: {
                AppModule module = this.module;
                OkHttpClientBuilder clientBuilder = (OkHttpClientBuilder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                // A missing Gson fails here instead of inside the GsonBuilder constructor.
                Objects.requireNonNull(gson);

                // Derived from the shared Gson so org.json types can be converted without changing
                // the shared instance, which other services still use.
                GsonBuilder gsonBuilder = new GsonBuilder(gson);
                gsonBuilder.b(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.b(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.baseUrl(baseUrl.getAltBaseUrl());
                retrofitBuilder.callFactory = new OkHttpCallFactory(clientBuilder);
                ((List) retrofitBuilder.converterFactories).add(GsonConverterFactory.create(jsonGson));
                ((List) retrofitBuilder.callAdapterFactories).add(new NetworkResponseAdapterFactory(gson));
                ChatroomSyncApi chatroomSyncApi = (ChatroomSyncApi) retrofitBuilder.build().create(ChatroomSyncApi.class);

                // Guard that turns a null service into an immediate failure with this message.
                Objects.requireNonNull(chatroomSyncApi, "Cannot return null from a non-@Nullable @Provides method");
                return chatroomSyncApi;
            }
            default: {
                AppModule module = this.module;
                OkHttpClientBuilder clientBuilder = (OkHttpClientBuilder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                // Same steps as index 0, but requests go to the main base URL.
                Objects.requireNonNull(module);
                Objects.requireNonNull(gson);
                GsonBuilder gsonBuilder = new GsonBuilder(gson);
                gsonBuilder.b(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.b(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory = new OkHttpCallFactory(clientBuilder);
                ((List) retrofitBuilder.converterFactories).add(GsonConverterFactory.create(jsonGson));
                ((List) retrofitBuilder.callAdapterFactories).add(new NetworkResponseAdapterFactory(gson));
                ChatroomDataApi chatroomDataApi = (ChatroomDataApi) retrofitBuilder.build().create(ChatroomDataApi.class);

                Objects.requireNonNull(chatroomDataApi, "Cannot return null from a non-@Nullable @Provides method");
                return chatroomDataApi;
            }
        }
    }
}
