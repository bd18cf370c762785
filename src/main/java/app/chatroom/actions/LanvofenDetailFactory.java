/*
 * Builds one of three view models from eight injected providers, with kind choosing which: 0
 * yields ChatroomDetailViewModel, 1 EditProfileViewModel, and any other value HomeFeedViewModel.
 * The same eight provider slots feed all three, so what each slot holds depends on kind and not on
 * its field name. The casts in get show what must be bound in each position.
 */
package app.chatroom.actions;

import javax.inject.Provider;

import app.chatroom.ChatroomRepository;
import com.elledor.sdk.DordeNiaSdk;
import community.CommunityRepository;
import database.ConversationDatabase;
import app.chatroom.sync.HomeFeedViewModel;
import login.LoginPreferences;
import notification.NotificationManager2;
import preference.PreferenceStore;
import app.profile.form.EditProfileViewModel;
import app.chat.ui.ReactionHintPrefs;
import repo.ApiHolder;
import repo.UserRepository;
import app.sdk.SdkViewModel;
import storage.s3.S3Uploader;
import app.community.network.FileUploader;

public final class LanvofenDetailFactory implements Provider {
   public final Provider clientProvider;
   public final Provider configProvider;
   public final int kind;
   public final Provider preferencesProvider;
   public final Provider realmProvider;
   public final Provider repositoryProvider;
   public final Provider schedulerProvider;
   public final Provider serviceProvider;
   public final Provider sessionProvider;

   /**
    * Arguments must arrive in this order for the casts in get to line up. The kind chosen here
    * never changes for this factory.
    */
   public LanvofenDetailFactory(Provider repositoryProvider, Provider clientProvider, Provider configProvider, Provider sessionProvider, Provider preferencesProvider, Provider schedulerProvider, Provider serviceProvider, Provider realmProvider, int kind) {
      this.kind = kind;
      this.repositoryProvider = repositoryProvider;
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.preferencesProvider = preferencesProvider;
      this.schedulerProvider = schedulerProvider;
      this.serviceProvider = serviceProvider;
      this.realmProvider = realmProvider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            // A provider that yields the wrong type fails here with ClassCastException, when get
            // is called rather than when the factory is built.
            return new ChatroomDetailViewModel(
               (ChatroomRepository) this.repositoryProvider.get(),
               (community.CommunityRepository) this.clientProvider.get(),
               (CommunityRepository) this.configProvider.get(),
               (LoginPreferences) this.sessionProvider.get(),
               (PreferenceStore) this.preferencesProvider.get(),
               (UserRepository) this.schedulerProvider.get(),
               (ReactionHintPrefs) this.serviceProvider.get(),
               (ConversationDatabase) this.realmProvider.get()
            );
         case 1:
            return new EditProfileViewModel(
               (community.CommunityRepository) this.repositoryProvider.get(),
               (media.MediaRepository) this.clientProvider.get(),
               (PreferenceStore) this.configProvider.get(),
               (LoginPreferences) this.sessionProvider.get(),
               (UserRepository) this.preferencesProvider.get(),
               (SdkViewModel) this.schedulerProvider.get(),
               (S3Uploader) this.serviceProvider.get(),
               (com.google.gson.Gson) this.realmProvider.get()
            );
         // Every kind other than 0 and 1, including negative values, reaches this branch.
         default:
            return new HomeFeedViewModel(
               (ApiHolder) this.repositoryProvider.get(),
               (community.CommunityRepository) this.clientProvider.get(),
               (LoginPreferences) this.configProvider.get(),
               (ConversationDatabase) this.sessionProvider.get(),
               (FileUploader) this.preferencesProvider.get(),
               (DordeNiaSdk) this.schedulerProvider.get(),
               (NotificationManager2) this.serviceProvider.get(),
               (UserRepository) this.realmProvider.get()
            );
      }
   }
}
