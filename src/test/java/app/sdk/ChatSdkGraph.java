package app.sdk;

import android.app.Application;

import com.dordenia.likemindschat.ChatManager;
import com.dordenia.likemindschat.ChatSdkSetup;
import com.elledor.sdk.ApiAuthenticator;
import com.elledor.sdk.ClientAuthenticator;
import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.RequestInterceptor;
import com.google.gson.Gson;

import javax.inject.Provider;

import api.ApiBaseUrls;
import api.ChatNetworkApi;
import app.di.AnalyticsLogger;
import app.di.ApiProvider;
import app.di.AppModule;
import app.di.AppServiceFactory;
import app.di.ApplicationProvider;
import app.di.InterceptorProvider;
import app.di.JsonApiModule;
import app.di.ModuleProvider;
import app.di.NetworkApiFactory;
import app.di.NetworkProvider;
import app.di.SdkComponents;
import app.elledor.sync.RealmRepository;
import app.user.network.UserApi;
import app.user.network.UserApiImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import database.ConversationDatabase;
import login.LoginPreferences;
import memberdb.MemberDb;
import service.AuthenticatedApi;

/**
 * Hands the chat SDK that MainApplication started (ChatManager.initialize, under the setting
 * chat.api_key) its network graph, the way app/di's AppComponent (constructor and inject) builds
 * it, from the same providers; AppComponent itself waits for ComponentProvider and ProviderFactory,
 * whose other bindings are the chat screens'. Returns the view model that signs the user in and
 * out, from the chat component's view model factory.
 */
public final class ChatSdkGraph {
    private ChatSdkGraph() {
    }

    public static SdkViewModel start(Application app) {
        DordeNiaSdk sdk = DordeNiaSdk.getInstance();
        AppModule appModule = new AppModule();
        Provider delegate = InstanceFactory.create(new ChatSdkSetup(app));
        Provider application = DoubleCheck.provider(new ApplicationProvider(new AnalyticsLogger(), delegate, 1));
        Provider cache = DoubleCheck.provider(new ModuleProvider(appModule, application, 0));
        Provider gson = DoubleCheck.provider(new ModuleProvider(appModule, DoubleCheck.provider(new InterceptorProvider(appModule, 1)), 1));
        // ProviderFactory kinds 2, 0, 1 and ComponentProvider kinds 2, 4, 0 in AppComponent:
        Provider<LoginPreferences> loginPreferences = DoubleCheck.provider(() -> new LoginPreferences(app, (Gson) gson.get()));
        Provider<ConversationDatabase> sdkPreferences = () -> sdk.preferences;
        Provider<ApiBaseUrls> baseUrls = () -> new ApiBaseUrls(loginPreferences.get());
        Provider<ApiAuthenticator> apiAuthenticator = () -> new ApiAuthenticator(sdkPreferences.get());
        Provider authenticatedApi = DoubleCheck.provider(new NetworkProvider(new JsonApiModule(), cache, gson, baseUrls, apiAuthenticator, 1));
        Provider<RequestInterceptor> requestInterceptor = () -> new RequestInterceptor(loginPreferences.get(), sdkPreferences.get());
        Provider<ClientAuthenticator> clientAuthenticator = () -> new ClientAuthenticator(sdkPreferences.get(), (AuthenticatedApi) authenticatedApi.get());
        Provider client = DoubleCheck.provider(new NetworkProvider(appModule, cache, requestInterceptor, clientAuthenticator,
                DoubleCheck.provider(new InterceptorProvider(appModule, 0)), 0));
        Provider builder = new ModuleProvider(appModule, client, 2);

        sdk.gson = (Gson) gson.get();
        sdk.memberDbImpl = new MemberDb(RealmRepository.INSTANCE);
        sdk.authenticatedApi = (AuthenticatedApi) authenticatedApi.get();
        sdk.socketClient = (UserApi) new ApiProvider(new JsonApiModule(), builder, gson, baseUrls, 1).get();
        sdk.userApiImpl = new UserApiImpl(sdk.socketClient);
        sdk.chatNetworkApi = (ChatNetworkApi) new NetworkApiFactory(new SdkComponents(), builder, gson, baseUrls, 4).get();
        sdk.kettleChatroomSyncApiImpl = (api.chatroom.ChatroomSyncApi) new AppServiceFactory(appModule, builder, gson, baseUrls, 1).get();
        return ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
    }
}
