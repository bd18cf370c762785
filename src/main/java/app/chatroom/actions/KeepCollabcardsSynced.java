/*
 * A coroutine body as a state machine: invoke makes a fresh copy bound to the caller's
 * continuation and runs it. invokeSuspend calls keepCollabcardsSynced once and, if that call
 * suspends, returns the marker so that the caller resumes it later.
 */
package app.chatroom.actions;

import android.content.Context;

import app.coroutines.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the chatroom's live node synced while the launching scope lives (keepCollabcardsSynced).
 */
public final class KeepCollabcardsSynced extends ContinuationImpl implements Function2 {
   public final String chatroomId;

   public final Context context;

   /**
    * 0 before the sync call and 1 once it has been made; a resumption sees 1 and only checks the
    * result.
    */
   public int label;

   public KeepCollabcardsSynced(String chatroomId, Context context, Continuation continuation) {
      super(continuation);
      this.chatroomId = chatroomId;
      this.context = context;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new KeepCollabcardsSynced(this.chatroomId, this.context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((KeepCollabcardsSynced) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result);
         // Set before the call, so a resume after suspension takes the else branch instead of
         // syncing again.
         this.label = 1;
         Object synced = KeepCollabcardsSyncedKt.keepCollabcardsSynced(this.chatroomId, this.context, this);
         if (synced == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return synced;
         }
      } else {
         ResultKt.throwOnFailure(result);
      }
      return Unit.INSTANCE;
   }
}
