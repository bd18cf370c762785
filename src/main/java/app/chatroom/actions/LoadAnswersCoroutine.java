/*
 * Positions the chatroom list on a given answer from a background coroutine. It counts how many
 * stored answers come after that answer, then either builds a paginated window around it or
 * rebuilds the full answer list from the chatroom. The result is handed to PaginatedDataSetter or
 * ChatroomDetailListSetter, launched in the view model's scope to publish it. The Realm instance
 * opened here is closed before returning.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import io.realm.Realm;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadAnswersCoroutine extends ContinuationImpl implements Function2 {
   public final LanvofenAnswerViewData answer;

   public final List answers;

   public final ChatroomDetailViewModel viewModel;

   public LoadAnswersCoroutine(ChatroomDetailViewModel viewModel, LanvofenAnswerViewData answer, List answers, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.answer = answer;
      this.answers = answers;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new LoadAnswersCoroutine(this.viewModel, this.answer, this.answers, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is unused; create binds a copy to the continuation, and the body runs straight
      // through because it never suspends.
      return ((LoadAnswersCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Realm realm = Realm.getDefaultInstance();
      ChatroomDetailViewModel viewModel = this.viewModel;
      // For example, 100 later answers take the paging branch, while 101 fall through to the full
      // rebuild.
      int count = viewModel.countAnswersAfter(realm, this.answer);
      // Close enough to the target answer to page around it; otherwise reload the whole list
      if (count <= 100) {
         PaginatedData data = ChatroomDetailViewModel.buildPaginatedData$default(
            this.viewModel,
            realm,
            -1,
            this.answer,
            this.answers,
            Integer.valueOf(-1),
            null,
            null,
            96
         );
         // A null page publishes nothing and leaves the current list as it is.
         if (data != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaginatedDataSetter(this.viewModel, data, null));
         }
      } else {
         ChatroomDetailViewModel current = this.viewModel;
         LanvofenViewData chatroom = current.getChatroomOrNull();
         // The full rebuild needs the loaded chatroom and throws NullPointerException if none is
         // set.
         Intrinsics.checkNotNull(chatroom);
         List list = ChatroomDetailViewModel.buildAnswerList(current, realm, chatroom);
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatroomDetailListSetter(this.viewModel, list, null));
      }

      realm.close();
      return Unit.INSTANCE;
   }
}
