/*
 * Handles the result of one file upload among several answer files, and shares a counter and the
 * current answer list with its sibling callbacks through Ref holders. Each successful result swaps
 * the uploaded url into the answer whose value refers to this instance's file. Every result,
 * success or error, counts toward the total. When the count reaches the number of file requests,
 * the updated answers are saved through saveProfile with the stored context, community, source and
 * join flag.
 */
package app.profile.form;

import android.content.Context;
import android.net.Uri;

import com.elledor.sdk.utils.model.GenericFileRequest;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QuestionFileUpdate extends Lambda implements Function2 {
   public final GenericFileRequest fileRequest;
   public final Ref.IntRef uploadCount;
   public final Ref.ObjectRef questions;
   public final List fileRequests;
   public final EditProfileViewModel viewModel;
   public final Context context;
   public final String communityId;
   public final String source;
   public final boolean fromJoinForm;

   public QuestionFileUpdate(Ref.IntRef intRef, Ref.ObjectRef objectRef, List list, EditProfileViewModel editProfileViewModel, Context context, String str, String str2, boolean z, GenericFileRequest genericFileRequest) {
      super(2);
      this.uploadCount = intRef;
      this.questions = objectRef;
      this.fileRequests = list;
      this.viewModel = editProfileViewModel;
      this.context = context;
      this.communityId = str;
      this.source = str2;
      this.fromJoinForm = z;
      this.fileRequest = genericFileRequest;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      String error = (String) o;
      String fileUrl = (String) o1;
      // An error skips the answer rewrite but still counts, so one failed file does not hold back
      // the save.
      if(error == null) {
         boolean isEmpty = fileUrl == null || fileUrl.length() == 0;
         if(!isEmpty || !Intrinsics.areEqual(fileUrl, "null")) {
            ++this.uploadCount.element;
            Ref.ObjectRef questionsRef = this.questions;
            Iterable questionList = (Iterable)questionsRef.element;
            GenericFileRequest request = this.fileRequest;
            // A new list replaces the shared one, so later callbacks build on the answers already
            // rewritten by earlier ones.
            ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questionList, 10));

            for(QuestionViewData data : (Iterable<QuestionViewData>)questionList) {
               String value = data.getValue();
               String requestUri = null;
               // A file answer keeps the uri of its file as the third "$#"-separated part.
               List parts;
               if(value != null) {
                  parts = StringsKt.split(value, new String[]{"$#"}, false, 0);
               } else {
                  parts = null;
               }

               if(parts != null && parts.size() > 2) {
                  Object part = parts.get(2);
                  Uri uri = request.fileUri();
                  if(uri != null) {
                     requestUri = uri.toString();
                  }

                  if(Intrinsics.areEqual(part, requestUri)) {
                     data = data.toBuilder().value(fileUrl).build();
                  }
               }

               updated.add(data);
            }

            questionsRef.element = updated;
            // With three file requests, the third callback to arrive triggers the save, whatever
            // order the uploads finish in.
            if(this.uploadCount.element == this.fileRequests.size()) {
               this.viewModel.saveProfile(this.context, (List)this.questions.element, this.communityId, this.source, this.fromJoinForm);
            }
         }
      } else if(++this.uploadCount.element == this.fileRequests.size()) {
         this.viewModel.saveProfile(this.context, (List)this.questions.element, this.communityId, this.source, this.fromJoinForm);
      }

      return Unit.INSTANCE;
   }
}
