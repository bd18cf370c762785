package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import coroutine.SuspendBlock;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import runtime.UnitResult;

/**
 * Publishes a built page to the title live data; postValue makes it safe to call from a background
 * thread, and rapid posts may collapse into the latest value.
 */
public final class PublishPageCoroutine extends SuspendBlock implements BinaryFunction {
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
      return ((PublishPageCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatroomDetailViewModel.getTitleLiveData(this.viewModel).postValue(this.paginatedData);
      return UnitResult.INSTANCE;
   }
}
