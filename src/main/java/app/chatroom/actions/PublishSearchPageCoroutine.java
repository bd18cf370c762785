/*
 * Coroutine body launched by CheckAnswerExistsCoroutine when the replied conversation is not among
 * the nearby answers. It wraps the list it was given in a new PaginatedData and posts that to the
 * view model's subtitle LiveData.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import java.util.List;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PublishSearchPageCoroutine extends ContinuationImpl implements Function2 {
   public final List items;

   /**
    * Holds the replied conversation id as CheckAnswerExistsCoroutine passes it.
    */
   public final String keyword;

   public final ChatroomDetailViewModel viewModel;

   public PublishSearchPageCoroutine(ChatroomDetailViewModel viewModel, List items, String keyword, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.items = items;
      this.keyword = keyword;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new PublishSearchPageCoroutine(this.viewModel, this.items, this.keyword, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope goes unused; a copy bound to the continuation runs the body straight through.
      return ((PublishSearchPageCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The page carries the replied conversation's id; the other fields keep their defaults.
      ChatroomDetailViewModel.getSubtitleLiveData(this.viewModel).postValue(new PaginatedData(0, this.items, null, this.keyword, null));
      return Unit.INSTANCE;
   }
}
