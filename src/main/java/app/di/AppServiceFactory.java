/*
 * Builds a Retrofit client for one of two chat-room sync interfaces on every get() call, and keeps
 * no result between calls. Each call takes an OkHttp client builder, a Gson and an ApiBaseUrls
 * holder from the three injected providers. It then derives a second Gson that also maps org.json
 * JSONObject and JSONArray, and wires a new Retrofit instance around them. The two branches differ
 * only in base URL and target interface, so an edit to the shared wiring has to be made in both.
 */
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

import chatroom.sync.ChatroomSyncApi;

import api.ApiBaseUrls;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Two bindings share this class: index 0 builds chatroom.sync.ChatroomSyncApi, any other index
 * builds api.chatroom.ChatroomSyncApi.
 */
public final class AppServiceFactory implements Provider {
    /**
     * Fixed at construction. 0 selects the first branch, and every other value, negative ones
     * included, selects the default branch.
     */
    public final int providerIndex;
    public final AppModule module;
    /**
     * Its result is cast to OkHttpClient.Builder, and build() is called on it once per get(), so
     * each service is built with the client that builder produces at that moment.
     */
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
            case 0: {
                AppModule module = this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                // The module is read only for this check. A null module throws
                // NullPointerException after the three providers have already been queried.
                Objects.requireNonNull(module);
                Objects.requireNonNull(gson);

                // newBuilder() starts from the injected Gson's configuration and leaves that
                // instance unchanged, so the adapters registered below apply only to jsonGson.
                GsonBuilder gsonBuilder = gson.newBuilder();
                gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Retrofit rejects a base URL whose path does not end in '/'. A bad value
                // therefore fails here, when get() runs, rather than at injection time.
                retrofitBuilder.baseUrl(baseUrl.getAltBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                // The call adapter factory gets the original gson while the converter uses
                // jsonGson, so the two do not share the JSONObject and JSONArray adapters.
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                ChatroomSyncApi chatroomSyncApi = (ChatroomSyncApi) retrofitBuilder.build().create(ChatroomSyncApi.class);

                // Retrofit's create() returns a proxy or throws, so this check only restates the
                // non-null contract of the binding.
                Objects.requireNonNull(chatroomSyncApi, "Cannot return null from a non-@Nullable @Provides method");
                return chatroomSyncApi;
            }
            default: {
                AppModule module = this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Objects.requireNonNull(gson);
                GsonBuilder gsonBuilder = gson.newBuilder();
                gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Same wiring as the index-0 branch apart from this URL and the interface created
                // below.
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                api.chatroom.ChatroomSyncApi chatroomDataApi = (api.chatroom.ChatroomSyncApi) retrofitBuilder.build().create(api.chatroom.ChatroomSyncApi.class);

                Objects.requireNonNull(chatroomDataApi, "Cannot return null from a non-@Nullable @Provides method");
                return chatroomDataApi;
            }
        }
    }
}
