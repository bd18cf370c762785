/*
 * Posts one InitialData value to the view model's pinned LiveData from within a coroutine.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.InitialData;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PublishInitialDataCoroutine extends ContinuationImpl implements Function2 {
   public final InitialData initialData;

   public final ChatroomDetailViewModel viewModel;

   public PublishInitialDataCoroutine(ChatroomDetailViewModel viewModel, InitialData initialData, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.initialData = initialData;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new PublishInitialDataCoroutine(this.viewModel, this.initialData, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is ignored; a copy bound to the continuation runs the body, which finishes
      // without suspending.
      return ((PublishInitialDataCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // postValue may be called from any thread and delivers on the main thread; if several values
      // are posted before delivery, observers see only the last.
      this.viewModel.pinnedLiveData.postValue(this.initialData);
      return Unit.INSTANCE;
   }
}
