/*
 * Coroutine body launched by CheckAnswerExistsCoroutine when the replied conversation is found
 * nearby; it posts the page built around the answer to the view model's title LiveData.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PublishRepliedPageCoroutine extends ContinuationImpl implements Function2 {
   public final PaginatedData paginatedData;

   public final ChatroomDetailViewModel viewModel;

   public PublishRepliedPageCoroutine(ChatroomDetailViewModel viewModel, PaginatedData paginatedData, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.paginatedData = paginatedData;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new PublishRepliedPageCoroutine(this.viewModel, this.paginatedData, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke ignores its scope and runs a new instance tied to the given continuation; the body
      // never suspends.
      return ((PublishRepliedPageCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Observers of this LiveData receive the page on the main thread, and receive only the last
      // of several quick posts.
      ChatroomDetailViewModel.getTitleLiveData(this.viewModel).postValue(this.paginatedData);
      return Unit.INSTANCE;
   }
}
