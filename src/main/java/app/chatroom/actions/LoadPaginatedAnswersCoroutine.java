/*
 * Builds one page of answers around a given answer at a given position from the local Realm store.
 * It then launches PublishPaginatedDataCoroutine in the view model's scope to post that page; a
 * null page posts nothing.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import java.util.List;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import io.realm.Realm;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadPaginatedAnswersCoroutine extends ContinuationImpl implements Function2 {
   public final LanvofenAnswerViewData answer;

   public final List answers;

   /**
    * Passed unchanged to buildPaginatedData$default as its position argument.
    */
   public final int position;

   public final ChatroomDetailViewModel viewModel;

   public LoadPaginatedAnswersCoroutine(ChatroomDetailViewModel viewModel, int position, LanvofenAnswerViewData answer, List answers, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.position = position;
      this.answer = answer;
      this.answers = answers;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new LoadPaginatedAnswersCoroutine(this.viewModel, this.position, this.answer, this.answers, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is ignored; a fresh instance bound to the continuation runs the body in one go.
      return ((LoadPaginatedAnswersCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Opened and closed on the same thread, because Realm instances are confined to the thread
      // that opened them.
      Realm realm = Realm.getDefaultInstance();
      ChatroomDetailViewModel viewModel = this.viewModel;
      PaginatedData data = ChatroomDetailViewModel.buildPaginatedData$default(viewModel, realm, this.position, this.answer, this.answers, null, null, null, 112);
      if (data != null) {
         // The launch only schedules publishing; the Realm is closed right after, whether or not
         // that coroutine has run yet.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishPaginatedDataCoroutine(this.viewModel, data, null));
      }

      realm.close();
      return Unit.INSTANCE;
   }
}
