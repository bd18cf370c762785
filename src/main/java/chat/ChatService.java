/*
 * Builds a view-model factory over a map from class to provider. Each entry builds its view model
 * only when the factory is asked, reading the SDK singleton and the module context's preference
 * providers at that moment. The lambda entries build a new instance on every request. A class with
 * no entry fails with IllegalArgumentException. The map is built anew on each viewModelFactory
 * call.
 */
package chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elledor.sdk.DordeNiaSdk;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.chatroom.actions.LanvofenDetailFactory;
import app.chatroom.sync.HomeFeedViewModel;
import app.community.network.FileUploader;
import app.chatroom.ChatroomRepository;
import app.chatroom.actions.LanvofenActionViewModel;
import app.profile.form.EditProfileViewModel;
import repo.ApiHolder;
import app.chatroom.actions.CreatePollViewModel;
import app.chatroom.actions.HomeViewModel;
import com.elledor.sdk.ComponentProvider;
import app.sdk.SdkViewModel;
import community.CommunityRepository;
import media.MediaRepository;
import preference.PreferenceStore;
import profile.viewmodel.ProfileViewModel;
import storage.s3.S3Uploader;
import di.ModuleContext;
import notification.NotificationManager2;
import repo.UserRepository;
import sdk.viewmodel.SdkPreferencesViewModel;
import com.dordenia.likemindschat.moderation.viewmodel.MemberModerationViewModel;
import com.dordenia.likemindschat.moderation.viewmodel.ReportViewModel;

/**
 * The chat screens' component of the chat SDK, built by ChatManager from its module context: the
 * module context the screens read their preferences from, and their view models.
 */
public final class ChatService {
    /**
     * The source of the login and SDK preference providers that the entries read.
     */
    public final ModuleContext moduleContext;

    public ChatService(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** The module context, under the name the chat room screen reads it by. */
    public final ModuleContext getSdkModule() {
        return moduleContext;
    }

    /** Makes the view models the chat screens ask for, each from the SDK's graph. */
    public final ViewModelProvider.Factory viewModelFactory() {
        // Keys are exact classes, so a subclass or superclass of a registered view model finds no
        // entry.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(SdkViewModel.class, () -> {
            // The SDK is fetched inside the provider, so it is read when the view model is made,
            // not when the factory is built.
            DordeNiaSdk sdk = DordeNiaSdk.getInstance();
            return new SdkViewModel(moduleContext.getSdkPreferencesProvider().get(), moduleContext.getLoginPreferencesProvider().get(),
                    new UserRepository(sdk), new NotificationManager2(sdk), new CommunityRepository(sdk), sdk);
        });
        viewModels.put(SdkPreferencesViewModel.class, () -> new SdkPreferencesViewModel(moduleContext.getSdkPreferencesProvider().get()));
        viewModels.put(ReportViewModel.class, () -> new ReportViewModel(() -> DordeNiaSdk.getInstance().profileNetworkApi));
        viewModels.put(MemberModerationViewModel.class, () -> new MemberModerationViewModel(() -> DordeNiaSdk.getInstance().profileNetworkApi));
        // Builds its SdkViewModel through the map's own entry, so it always gets a new one. The
        // lookup works because it runs only when this lambda runs, after the map is full.
        viewModels.put(EditProfileViewModel.class, () -> {
            DordeNiaSdk sdk = DordeNiaSdk.getInstance();
            return new EditProfileViewModel(new CommunityRepository(sdk), new MediaRepository(), new PreferenceStore(sdk),
                    moduleContext.getLoginPreferencesProvider().get(), new UserRepository(sdk),
                    (SdkViewModel) viewModels.get(SdkViewModel.class).get(), new S3Uploader(sdk.transferUtility), sdk.gson);
        });
        viewModels.put(HomeFeedViewModel.class, () -> {
            DordeNiaSdk sdk = DordeNiaSdk.getInstance();
            // Hands LanvofenDetailFactory lazy suppliers for each dependency, the two preference
            // providers as they are and kind 2, then casts what get returns to ViewModel.
            return (ViewModel) new LanvofenDetailFactory(() -> new ApiHolder(sdk), () -> new CommunityRepository(sdk),
                    moduleContext.getLoginPreferencesProvider(), moduleContext.getSdkPreferencesProvider(),
                    () -> new FileUploader(sdk.getApplication()), () -> sdk, () -> new NotificationManager2(sdk),
                    () -> new UserRepository(sdk), 2).get();
        });
        viewModels.put(ProfileViewModel.class, () -> new ProfileViewModel(new PreferenceStore(DordeNiaSdk.getInstance())));
        viewModels.put(LanvofenActionViewModel.class, () -> new LanvofenActionViewModel(new ChatroomRepository(DordeNiaSdk.getInstance())));
        // The poll sheet's and the poll result tabs' view models (ComponentProvider kind 8 builds the sheet's).
        viewModels.put(CreatePollViewModel.class, new ComponentProvider(() -> new ChatroomRepository(DordeNiaSdk.getInstance()), 8));
        viewModels.put(HomeViewModel.class, () -> new HomeViewModel(new ChatroomRepository(DordeNiaSdk.getInstance()),
                new PreferenceStore(DordeNiaSdk.getInstance())));
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Provider<ViewModel> viewModel = viewModels.get(modelClass);
                if (viewModel == null) {
                    // An unregistered class fails at once, with its name in the message.
                    throw new IllegalArgumentException("No view model of class " + modelClass.getName());
                }
                // cast checks the built object against the requested class, so a provider that
                // returns another type throws ClassCastException here rather than at the caller.
                return modelClass.cast(viewModel.get());
            }
        };
    }
}
