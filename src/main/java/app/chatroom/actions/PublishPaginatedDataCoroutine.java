/*
 * Coroutine body launched by LoadPaginatedAnswersCoroutine that posts the page it built to the
 * view model's title LiveData.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PublishPaginatedDataCoroutine extends ContinuationImpl implements Function2 {
   public final PaginatedData paginatedData;

   public final ChatroomDetailViewModel viewModel;

   public PublishPaginatedDataCoroutine(ChatroomDetailViewModel viewModel, PaginatedData paginatedData, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.paginatedData = paginatedData;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new PublishPaginatedDataCoroutine(this.viewModel, this.paginatedData, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is never read; a fresh instance with the given continuation runs to
      // completion at once.
      return ((PublishPaginatedDataCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // postValue can be called off the main thread and delivers there later; a newer page posted
      // before delivery replaces this one.
      ChatroomDetailViewModel.getTitleLiveData(this.viewModel).postValue(this.paginatedData);
      return Unit.INSTANCE;
   }
}
