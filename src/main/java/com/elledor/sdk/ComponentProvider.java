/*
 * Builds SDK dependencies on demand, as a javax.inject Provider whose output depends on a fixed
 * case index. Every call to get() first asks the wrapped delegate provider for one input, casts it
 * to the type that case expects, and passes it to a single constructor. Several cases consume what
 * another case produces, so instances can be chained: indices 8 to 10 take the ChatroomRepository
 * made by index 6, index 15 takes index 14's SessionModule, and index 18 takes index 17's
 * PreferenceStore.
 */
package com.elledor.sdk;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Provider;

import app.chat.ui.ReactionHintPrefs;
import app.chatroom.ChatroomRepository;
import app.chatroom.actions.LanvofenActionViewModel;
import app.chatroom.actions.CommunityNameViewModel;
import app.chatroom.actions.CreatePollViewModel;
import app.community.network.FileUploader;
import app.sync3.SyncPreferences;
import preference.PreferenceStore;
import database.ConversationDatabase;
import profile.viewmodel.ProfileViewModel;
import notification.NotificationManager2;
import io.SearchRepository;
import no.ResourceKey;
import login.LoginPreferences;
import api.ApiBaseUrls;
import repo.ApiHolder;
import repo.UserRepository;
import session.SessionModule;
import storage.s3.S3Uploader;
import community.CommunityRepository;
import sessiondata.SessionRepository;
import sdk.viewmodel.SdkPreferencesViewModel;

public final class ComponentProvider implements Provider {
    /**
     * The delegate is queried again on every get() call, and its value is the only argument given
     * to the constructor that case builds.
     */
    public final Provider delegate;
    /**
     * Indices 0 to 21 pick a named case; any other value, negative ones included, falls through to
     * the default S3Uploader case.
     */
    public final int caseIndex;

    public ComponentProvider(Provider delegate, int caseIndex) {
        this.delegate = delegate;
        this.caseIndex = caseIndex;
    }

    /**
     * Index 11 builds a CommunityRepository from a delegate that must supply a DordeNiaSdk.
     */
    public static ComponentProvider ofIndex11(Provider delegate) {
        return new ComponentProvider(delegate, 11);
    }

    /**
     * Index 13 builds a UserRepository, so the delegate must supply a DordeNiaSdk.
     */
    public static ComponentProvider ofIndex13(Provider delegate) {
        return new ComponentProvider(delegate, 13);
    }

    /**
     * Index 17 builds a PreferenceStore from a DordeNiaSdk, which index 18 can then consume.
     */
    public static ComponentProvider ofIndex17(Provider delegate) {
        return new ComponentProvider(delegate, 17);
    }

    // Each index builds one dependency from the value of the delegate provider.
    @Override
    public Object get() {
        // Nothing is cached here, so two get() calls return two separate objects. If the delegate
        // supplies the wrong type for the case, the cast throws ClassCastException; for example,
        // index 2 fails unless the delegate yields an Application.
        switch (caseIndex) {
            case 0: {
// Index 0 can be chained to an index-2 provider, because index 2 produces a ConversationDatabase.
ConversationDatabase database = (ConversationDatabase) delegate.get();
return new ApiAuthenticator(database);
            }
            case 1: {
Application application = (Application) delegate.get();
return new FileUploader(application);
            }
            case 2: {
Application application = (Application) delegate.get();
return new ConversationDatabase(application);
            }
            case 3: {
Application application = (Application) delegate.get();
return new SyncPreferences(application);
            }
            case 4: {
LoginPreferences loginPreferences = (LoginPreferences) delegate.get();
return new ApiBaseUrls(loginPreferences);
            }
            case 5: {
Application application = (Application) delegate.get();
return new com.dordenia.likemindschat.d_2(application);
            }
            case 6: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new ChatroomRepository(sdk);
            }
            case 7: {
Application application = (Application) delegate.get();
return new ReactionHintPrefs(application);
            }
            case 8: {
ChatroomRepository repository = (ChatroomRepository) delegate.get();
return new CreatePollViewModel(repository);
            }
            case 9: {
ChatroomRepository repository = (ChatroomRepository) delegate.get();
return new CommunityNameViewModel(repository);
            }
            case 10: {
ChatroomRepository repository = (ChatroomRepository) delegate.get();
return new LanvofenActionViewModel(repository);
            }
            case 11: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new CommunityRepository(sdk);
            }
            case 12: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new ApiHolder(sdk);
            }
            case 13: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new UserRepository(sdk);
            }
            case 14: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new SessionModule(sdk);
            }
            case 15: {
SessionModule sessionModule = (SessionModule) delegate.get();
return new SessionRepository(sessionModule);
            }
            case 16: {
// Index 16 shares its input type with index 0, so both can wrap the same ConversationDatabase
// provider.
ConversationDatabase database = (ConversationDatabase) delegate.get();
return new SdkPreferencesViewModel(database);
            }
            case 17: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new PreferenceStore(sdk);
            }
            case 18: {
PreferenceStore preferenceStore = (PreferenceStore) delegate.get();
return new ProfileViewModel(preferenceStore);
            }
            case 19: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new NotificationManager2(sdk);
            }
            case 20: {
DordeNiaSdk sdk = (DordeNiaSdk) delegate.get();
return new SearchRepository(sdk);
            }
            case 21: {
// Index 21 consumes the SearchRepository that index 20 produces.
SearchRepository mediaStore = (SearchRepository) delegate.get();
return new ResourceKey(mediaStore);
            }
            default: {
// The default case needs a TransferUtility from the delegate; this is the only input type here
// that comes from the AWS S3 transfer library.
TransferUtility transferUtility = (TransferUtility) delegate.get();
return new S3Uploader(transferUtility);
            }
        }
    }
}
