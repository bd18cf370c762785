/*
 * Backs the profile edit and community join form: it holds the repositories and the S3 uploader it
 * is given, and exposes progress, error and update streams that the screen observes. A picked
 * image is uploaded to S3. On success, a UserImageUpdate coroutine writes its key into the stored
 * user and the key is posted as an update; on failure an error message is posted instead. Answers
 * are saved by launching a SaveProfileRoutine in the view model's scope, and joinCommunity sends
 * both the join and the edit flow down that same path. The remaining methods send analytics events
 * for viewed, submitted and updated forms.
 */
package app.profile.form;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsLogger;

import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.elledor.sdk.profile.model.MemberStateResponse;
import com.google.gson.Gson;
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData;
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras;
import com.dordenia.likemindschat.editprofile.model.QuestionAnswerAnalytics;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import community.CommunityRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.LoginPreferences;

import kotlin.collections.CollectionsKt;

import media.MediaRepository;

import org.json.JSONObject;

import preference.PreferenceStore;

import app.sdk.SdkViewModel;

import storage.s3.S3Uploader;
import storage.s3.UploadListener;

import java.io.File;

import kotlin.Unit;

import app.inappupdate.Analytics;

import androidx.lifecycle.ViewModelKt;

import repo.UserRepository;

public final class EditProfileViewModel extends ViewModel {
   public final CommunityRepository communityRepository;
   public final MediaRepository mediaRepository;
   public final PreferenceStore profileRepository;
   public final LoginPreferences loginPreferences;
   public final UserRepository userRepository;
   public final SdkViewModel sdkViewModel;
   public final S3Uploader storage;
   public final Gson gson;
   /** The join form reads the repository and the uploader under these names. */
   public final CommunityRepository repository;
   public final S3Uploader fileUploader;
   public final MutableLiveData mutableChatState;
   /**
    * Aliases mutableChatState instead of wrapping it, so both names refer to one object.
    */
   public final MutableLiveData chatState;
   public final MutableLiveData mutableProgress;
   public final MutableLiveData mutableError;
   public final MutableLiveData mutableUpdate;
   /**
    * Bindings are keyed by an int; getBinding looks them up with the autoboxed key and returns
    * null for a key that was never stored.
    */
   public final HashMap bindings;
   /**
    * mutableMemberStateData backs getMemberState, while mutableMemberState is the one exposed as
    * memberStateLiveData; these are two separate streams.
    */
   public final MutableLiveData mutableMemberStateData;
   public final MutableLiveData mutableMemberState;
   public final MutableLiveData<MemberStateResponse> memberStateLiveData;

   public EditProfileViewModel(CommunityRepository communityRepository, MediaRepository mediaRepository, PreferenceStore profileRepository, LoginPreferences loginPreferences, UserRepository userRepository, SdkViewModel sdkViewModel, S3Uploader storage, Gson gson) {
      super();
      this.communityRepository = communityRepository;
      this.mediaRepository = mediaRepository;
      this.profileRepository = profileRepository;
      this.loginPreferences = loginPreferences;
      this.userRepository = userRepository;
      this.sdkViewModel = sdkViewModel;
      this.storage = storage;
      this.gson = gson;
      this.repository = communityRepository;
      this.fileUploader = storage;
      this.mutableChatState = new MutableLiveData();
      this.chatState = this.mutableChatState;
      this.mutableProgress = new MutableLiveData();
      this.mutableError = new MutableLiveData();
      this.mutableUpdate = new MutableLiveData();
      this.bindings = new HashMap<>();
      this.mutableMemberStateData = new MutableLiveData();
      this.mutableMemberState = new MutableLiveData();
      this.memberStateLiveData = this.mutableMemberState;
   }

   public final ViewDataBinding getBinding(int key) {
      return (ViewDataBinding)this.bindings.get(key);
   }

   /** Set once the profile is saved; the form then closes. */
   public final LiveData getUpdate() {
      return this.mutableUpdate;
   }

   /**
    * Set to TRUE when an image upload starts and to FALSE when its listener reports back, whatever
    * the outcome.
    */
   public final LiveData<Boolean> getProgress() {
      return this.mutableProgress;
   }

   public final LiveData<String> getError() {
      return this.mutableError;
   }

   /** Logs that the join form of the community was shown. */
   public final void trackFormViewed(String communityId) {
      AnalyticsLogger logger = Analytics.logger;
      logger.track("Join form viewed", new Pair[]{new Pair("community_id", communityId)});
   }

   /**
    * Uploads the picked profile image under the member's folder; once stored, its key becomes the
    * member's image and the form is told the profile changed. A failed upload reports an error.
    */
   public final void uploadProfileImageToCDN(Uri uri) {
      // Progress is raised before the transfer starts and lowered in the listener on both
      // outcomes, so any reported result clears it.
      this.mutableProgress.postValue(Boolean.TRUE);
      // The key is the member's folder plus the uri's last segment: for user id 42 and a uri
      // ending in cat.jpg it is files/profile/42/cat.jpg, so two images with the same file name
      // map to the same key.
      String path = "files/profile/" + this.loginPreferences.getUserId() + "/" + uri.getLastPathSegment();
      // The file is read from uri.getPath(), so the uri must point at a local file; the object is
      // stored with a public-read ACL.
      this.storage.transferUtility.upload(path, new File(uri.getPath()), CannedAccessControlList.PublicRead)
              .setTransferListener(new UploadListener(path, (uploaded, key) -> {
                 this.mutableProgress.postValue(Boolean.FALSE);
                 // Only an explicit TRUE counts as success; FALSE or null both post the error
                 // message.
                 if (Boolean.TRUE.equals(uploaded)) {
                    // The stored user is updated in a separate coroutine and the key is posted
                    // right after launching it, so observers may see the update before the local
                    // user record holds the new image.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserImageUpdate(this, (String) key, null));
                    this.mutableUpdate.postValue(key);
                 } else {
                    this.mutableError.postValue("Image upload failed");
                 }
                 return Unit.INSTANCE;
              }));
   }

   /**
    * Sends the form's answers: an update of the member's profile, or the answers of a join, which
    * are saved on the profile the same way and logged as a join form.
    */
   public final void joinCommunity(Context context, List questionList, String imageUrl, String communityId, boolean isUpdateFlow) {
      // Saving uses a null source, and the join flag is the inverse of isUpdateFlow: true for a
      // join and false for an edit.
      saveProfile(context, questionList, communityId, null, !isUpdateFlow);
   }

   public final MemberStateData getMemberState() {
      // Returns null until a value has been set on mutableMemberStateData.
      return (MemberStateData)this.mutableMemberStateData.getValue();
   }

   public final void saveProfile(Context context, List questionList, String communityId, String source, boolean fromJoinForm) {
      // The routine runs in viewModelScope, so it is cancelled when the view model is cleared;
      // this call itself returns at once.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveProfileRoutine(this, questionList, context, communityId, fromJoinForm, source, null));
   }

   public final void trackProfileUpdate(EditMemberProfileExtras extras) {
      try {
         // Only the two listed sources log an event; any other source, or a null one, logs
         // nothing, since areEqual compares nulls without throwing.
         if(Intrinsics.areEqual(extras.getSource(), "intro_room_edit") || Intrinsics.areEqual(extras.getSource(), "update_profile_app_toast")) {
            AnalyticsLogger logger = Analytics.logger;
            JSONObject properties = new JSONObject();
            properties.put("community_id", extras.getCommunityId());
            properties.put("source", extras.getSource());
            logger.track("Updated Profile", properties);
         }
      } catch (Throwable thrown) {
         // JSONObject.put declares the checked JSONException; it is rethrown unchanged rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }

   }

   public static final void trackJoinFormSubmit(EditProfileViewModel viewModel, String communityId, List questions) {
      // Capacity is the list's size when it is a collection, else 10; the answers keep the
      // questions' order, with one title and value pair per question.
      ArrayList answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
      // Every element must be a QuestionViewData, or the cast fails with ClassCastException.
      for(QuestionViewData data : (List<QuestionViewData>)questions) {
         answers.add(new QuestionAnswerAnalytics(data.getQuestionTitle(), data.getValue()));
      }

      AnalyticsLogger logger = Analytics.logger;
      Pair[] properties = new Pair[2];
      properties[0] = new Pair("community_id", communityId);
      Gson gson = viewModel.gson;
      String responses;
      // Both branches serialise with the view model's Gson.
      if(!(gson instanceof Gson)) {
         responses = gson.toJson(answers);
      } else {
         responses = gson.toJson(answers);
      }

      // The responses property carries the whole answer list as one JSON string.
      properties[1] = new Pair("responses", responses);
      logger.track("Join form submit success", properties);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
      // cast is erased, so the original throwable propagates as it is. The return type exists only
      // so callers can write throw before the call.
      throw (T)thrown;
   }
}
