/*
 * Works out, off the main thread, how to show the conversation that an answer replied to. It looks
 * in the local Realm store for that conversation among the 100 answers just before the given one
 * in the same chatroom. If it is found, a paginated page is built around the answer and passed to
 * PublishRepliedPageCoroutine. If not, a page for the replied id is built and passed to
 * PublishSearchPageCoroutine. Both publishers are launched in the view model's scope, and the
 * Realm instance opened here is closed before returning.
 */
package app.chatroom.actions;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CheckAnswerExistsCoroutine extends ContinuationImpl implements Function2 {
   public final LanvofenAnswerViewData answer;

   public final List answers;

   public final String repliedConversationId;

   public final ChatroomDetailViewModel viewModel;

   public CheckAnswerExistsCoroutine(ChatroomDetailViewModel viewModel, LanvofenAnswerViewData answer, String repliedConversationId, List answers, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.answer = answer;
      this.repliedConversationId = repliedConversationId;
      this.answers = answers;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new CheckAnswerExistsCoroutine(this.viewModel, this.answer, this.repliedConversationId, this.answers, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is unused; a new instance bound to the given continuation runs the
      // whole body at once, as the body never suspends.
      return ((CheckAnswerExistsCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Realm instances are confined to the thread that opens them, so this one is opened and
      // closed within the same call.
      Realm realm = Realm.getDefaultInstance();
      LanvofenAnswerViewData answer = this.answer;
      String repliedConversationId = this.repliedConversationId;
      String lanvofenId = answer.lanvofenId();
      Intrinsics.checkNotNull(lanvofenId);
      // The chatroom key is stored as an int, so a null or non-numeric id fails here with
      // NullPointerException or NumberFormatException before any query runs.
      int chatroomId = Integer.parseInt(lanvofenId);
      String answerId = answer.id();
      Long createdEpoch = answer.createdEpoch();
      Intrinsics.checkNotNull(createdEpoch);
      long createdAt = createdEpoch;
      // Look for the replied conversation among the answers stored around this one
      RealmQuery query = realm.where(LanvofenAnswerRO.class);
      query.equalTo("chatroomId", chatroomId);
      Sort descending = Sort.DESCENDING;
      // Sorts newest first with ties broken by id, keeps only strictly older answers other than
      // this one, and caps them at 100; e.g. with 250 older answers, the replied id is found only
      // if it is among the 100 most recent.
      query.sort("createdEpoch", descending, "id", descending);
      query.lessThan("createdEpoch", createdAt);
      query.notEqualTo("id", answerId);
      query.limit(100);
      // The second query narrows the capped results to the replied id, so findFirst returns null
      // when that id lies outside the window.
      RealmQuery repliedQuery = query.findAll().where();
      repliedQuery.equalTo("id", repliedConversationId);
      if (repliedQuery.findFirst() != null) {
         PaginatedData data = ChatroomDetailViewModel.buildPaginatedData$default(this.viewModel, realm, 0, this.answer, this.answers, null, this.repliedConversationId, null, 80);
         if (data != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishRepliedPageCoroutine(this.viewModel, data, null));
         }
      } else {
         ChatroomDetailViewModel viewModel = this.viewModel;
         LanvofenViewData chatroom = viewModel.getChatroomOrNull();
         Intrinsics.checkNotNull(chatroom);
         List list = ChatroomDetailViewModel.buildAnswerPage(viewModel, realm, chatroom, null, this.repliedConversationId, 4);
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishSearchPageCoroutine(this.viewModel, list, this.repliedConversationId, null));
      }

      realm.close();
      return Unit.INSTANCE;
   }
}
