/*
 * Posts one PaginatedData page to the view model's title LiveData from within a coroutine.
 * PublishPaginatedDataCoroutine and PublishRepliedPageCoroutine post to the same LiveData in the
 * same way.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PublishPageCoroutine extends ContinuationImpl implements Function2 {
   public final PaginatedData paginatedData;

   public final ChatroomDetailViewModel viewModel;

   public PublishPageCoroutine(ChatroomDetailViewModel viewModel, PaginatedData paginatedData, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.paginatedData = paginatedData;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new PublishPageCoroutine(this.viewModel, this.paginatedData, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create ignores the scope, so invoke only rebinds the fields to a new continuation before
      // running.
      return ((PublishPageCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // postValue may merge pages posted in quick succession, so only the latest reaches
      // observers.
      ChatroomDetailViewModel.getTitleLiveData(this.viewModel).postValue(this.paginatedData);
      return Unit.INSTANCE;
   }
}
