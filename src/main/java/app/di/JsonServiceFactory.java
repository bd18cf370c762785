/*
 * Builds one of two conversation-sync Retrofit services per get() call, chosen by the index fixed
 * at construction: ConversationSyncService for index 0 and ConversationSyncApi2 for any other.
 * Each call builds an OkHttp client from the provided builder and reads a Gson and an ApiBaseUrls
 * holder from the other providers. It then derives a Gson that also maps org.json JSONObject and
 * JSONArray and uses it for body conversion. The branches differ in call adapters as well as base
 * URL: only the default branch registers NetworkResponseAdapterFactory.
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

import app.conversation.sync.ConversationSyncService;
import app.sync.api.ConversationSyncApi2;

import api.ApiBaseUrls;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class JsonServiceFactory implements Provider {
    /**
     * 0 selects ConversationSyncService. Every other value, negative ones included, selects
     * ConversationSyncApi2.
     */
    public final int providerIndex;
    public final AppModule module;
    public final Provider clientBuilderProvider;
    public final Provider gsonProvider;
    public final Provider baseUrlProvider;

    public JsonServiceFactory(AppModule module, Provider clientBuilderProvider, Provider gsonProvider, Provider baseUrlProvider, int providerIndex) {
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

                // Only a null check; the module plays no other part in the build.
                Objects.requireNonNull(module);
                Objects.requireNonNull(gson);
                // newBuilder() copies the injected configuration, so the original gson stays
                // without these adapters.
                GsonBuilder gsonBuilder = gson.newBuilder();
                gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getAltBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // No call adapter is added here, so ConversationSyncService methods can only use
                // the return types Retrofit supports on its own. Invoking a method that declares
                // any other type throws IllegalArgumentException.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                ConversationSyncService conversationSyncService = (ConversationSyncService) retrofitBuilder.build().create(ConversationSyncService.class);

                // create() returns a proxy or throws, so this check only restates the binding's
                // non-null contract.
                Objects.requireNonNull(conversationSyncService, "Cannot return null from a non-@Nullable @Provides method");
                return conversationSyncService;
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
                // The main base URL; Retrofit rejects one whose path lacks a trailing '/'.
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                // Unlike AppServiceFactory, the adapter factory here receives jsonGson, so it
                // shares the JSONObject and JSONArray adapters with the converter.
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(jsonGson));
                ConversationSyncApi2 conversationSyncApi2 = (ConversationSyncApi2) retrofitBuilder.build().create(ConversationSyncApi2.class);

                Objects.requireNonNull(conversationSyncApi2, "Cannot return null from a non-@Nullable @Provides method");
                return conversationSyncApi2;
            }
        }
    }
}
