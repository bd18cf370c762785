/*
 * Builds one of eleven Retrofit service interfaces, picked by an index fixed at construction.
 * Indexes 0 to 9 each have a branch, and any other value falls to the default. The module field is
 * typed Object and each branch casts it to the module type it expects, so a factory whose module
 * does not match its index fails with ClassCastException on get(). Every branch takes an OkHttp
 * builder, a Gson and an ApiBaseUrls holder from the providers, and builds a new client and
 * Retrofit instance per call, keeping nothing. Only cases 2 and 5 use the alternate base URL and a
 * Gson extended with org.json adapters, and those two add no call adapter.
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

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.conversation.ConversationApi;
import app.chatroom.network.ChatroomApi;
import app.community.network.CommunityApi;
import app.network.media.MediaUploadApi;

import jsondata.JsonDataApi;
import jsonmessage.JsonMessageApi;
import api.ChatNetworkApi;
import moderation.api.ProfileNetworkApi;
import member.MediaNetworkApi;
import search.SearchApi;
import sync.SyncNetworkApi;

import api.ApiBaseUrls;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * The providers are raw javax.inject.Provider values whose results are cast in each branch; this
 * silences the raw-type warnings that produces.
 */
@SuppressWarnings("rawtypes")
public final class NetworkApiFactory implements Provider {
    public final int providerIndex;
    /**
     * Holds an AnalyticsLogger for cases 0, 3 and 6, an SdkComponents for 1, 4, 7 and the default,
     * a JsonApiModule for 2, 5 and 8, and an AppModule for 9. The cast happens on each get().
     */
    public final Object module;
    public final Provider clientBuilderProvider;
    public final Provider gsonProvider;
    public final Provider baseUrlProvider;

    /**
     * Nothing is checked here; a mismatched module or a null provider surfaces only when get()
     * runs.
     */
    public NetworkApiFactory(Object module, Provider clientBuilderProvider, Provider gsonProvider, Provider baseUrlProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.gsonProvider = gsonProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final Object get() {
        // The index picks which Retrofit service this provider builds
        switch (providerIndex) {
            case 0: {
                AnalyticsLogger module = (AnalyticsLogger) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                // The providers have already been queried by now, so a null module throws only
                // after they have run. The module is used for nothing but this check.
                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // Call adapter and converter factories live in separate lists, so adding the
                // adapter before the converter changes nothing; order matters only within each
                // list.
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // create() throws IllegalArgumentException if ChatroomApi is not an interface.
                // Otherwise it returns a proxy whose methods are checked when first invoked.
                Object api = retrofitBuilder.build().create(ChatroomApi.class);
                return (ChatroomApi) api;
            }
            case 1: {
                SdkComponents module = (SdkComponents) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // Retrofit asks call adapter factories in registration order and uses the first
                // that accepts a return type. An RxJava 2 type such as Observable therefore goes
                // to this factory, even if NetworkResponseAdapterFactory would also take it.
                retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                // CommunityApi is the only interface here whose methods can use both RxJava 2
                // return types and NetworkResponseAdapterFactory.
                Object api = retrofitBuilder.build().create(CommunityApi.class);
                return (CommunityApi) api;
            }
            case 2: {
                JsonApiModule module = (JsonApiModule) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                // Checked because newBuilder() below dereferences it; branches that pass gson
                // straight to the factories have no such check.
                Objects.requireNonNull(gson);
                GsonBuilder gsonBuilder = gson.newBuilder();
                gsonBuilder.registerTypeAdapter(JSONObject.class, JSONObjectAdapter.instance);
                gsonBuilder.registerTypeAdapter(JSONArray.class, JSONArrayAdapter.instance);
                Gson jsonGson = gsonBuilder.create();

                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Cases 2 and 5 are the only branches that use the alternate base URL.
                retrofitBuilder.baseUrl(baseUrl.getAltBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // No call adapter is registered, so JsonDataApi methods are limited to the return
                // types Retrofit handles without one. Any other declared type throws
                // IllegalArgumentException when that method is first invoked.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                JsonDataApi jsonDataApi = (JsonDataApi) retrofitBuilder.build().create(JsonDataApi.class);

                Objects.requireNonNull(jsonDataApi, "Cannot return null from a non-@Nullable @Provides method");
                return jsonDataApi;
            }
            case 3: {
                AnalyticsLogger module = (AnalyticsLogger) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // Same wiring as case 0 with a different target interface.
                Object api = retrofitBuilder.build().create(ConversationApi.class);
                return (ConversationApi) api;
            }
            case 4: {
                SdkComponents module = (SdkComponents) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // Converter before adapter here, the reverse of case 0, with the same effect since
                // the two lists are separate.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                Object api = retrofitBuilder.build().create(ChatNetworkApi.class);
                return (ChatNetworkApi) api;
            }
            case 5: {
                JsonApiModule module = (JsonApiModule) this.module;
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
                retrofitBuilder.baseUrl(baseUrl.getAltBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                // The derived jsonGson lets message bodies be read or written as org.json
                // JSONObject and JSONArray values through the adapters registered above. As in
                // case 2, no call adapter is added.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonGson));
                JsonMessageApi jsonMessageApi = (JsonMessageApi) retrofitBuilder.build().create(JsonMessageApi.class);

                Objects.requireNonNull(jsonMessageApi, "Cannot return null from a non-@Nullable @Provides method");
                return jsonMessageApi;
            }
            case 6: {
                AnalyticsLogger module = (AnalyticsLogger) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();
                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                // Case 6 casts the module to AnalyticsLogger, the same type as cases 0 and 3,
                // although it builds ProfileNetworkApi.
                Object api = retrofitBuilder.build().create(ProfileNetworkApi.class);
                return (ProfileNetworkApi) api;
            }
            case 7: {
                // Same module type and wiring order as case 4, targeting MediaNetworkApi.
                SdkComponents module = (SdkComponents) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                Object api = retrofitBuilder.build().create(MediaNetworkApi.class);
                return (MediaNetworkApi) api;
            }
            case 8: {
                // Although it casts the module to JsonApiModule like cases 2 and 5, this branch
                // uses the plain gson, the main base URL and NetworkResponseAdapterFactory.
                JsonApiModule module = (JsonApiModule) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                SearchApi searchApi = (SearchApi) retrofitBuilder.build().create(SearchApi.class);
                // create() returns a proxy or throws, so this check only restates the non-null
                // contract. The branches that return a bare create() result skip it.
                Objects.requireNonNull(searchApi, "Cannot return null from a non-@Nullable @Provides method");
                return searchApi;
            }
            case 9: {
                // Case 9 is the only branch that expects an AppModule.
                AppModule module = (AppModule) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();
                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                Object api = retrofitBuilder.build().create(SyncNetworkApi.class);
                return (SyncNetworkApi) api;
            }
            // Reached by any index outside 0 to 9, negative values included, so an out-of-range
            // index builds MediaUploadApi instead of throwing.
            default: {
                SdkComponents module = (SdkComponents) this.module;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) clientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                ApiBaseUrls baseUrl = (ApiBaseUrls) baseUrlProvider.get();

                Objects.requireNonNull(module);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl.getBaseUrl());
                retrofitBuilder.callFactory(clientBuilder.build());
                retrofitBuilder.addCallAdapterFactory(new NetworkResponseAdapterFactory(gson));
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                Object api = retrofitBuilder.build().create(MediaUploadApi.class);
                return (MediaUploadApi) api;
            }
        }
    }
}
