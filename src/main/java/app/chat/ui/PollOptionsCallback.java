/*
 * Kotlin one-argument function that takes a list of poll options and passes it, with its PollView,
 * to PollView.J. For types 0 to 2 nothing else happens. Any other type then asks the view's
 * listener for the answer binding of the view's conversation id, and submits the vote only when
 * such a binding exists. invoke casts its argument to List and returns Unit.
 */
package app.chat.ui;

import com.dordenia.likemindschat.chatroom.detail.util.PollView;

import java.util.List;

import app.databinding.LanvoFenAnswerBinding;
import app.chat.conversation.PollAnswerDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Every type refreshes the poll options; only the last one also submits the vote.
public final class PollOptionsCallback extends Lambda implements Function1 {
   public final int type;
   public final PollView pollView;

   public PollOptionsCallback(PollView pollView, int type) {
      // An arity of 1 for the Lambda base matches Function1.
      super(1);
      this.type = type;
      this.pollView = pollView;
   }

   public final void updateOptions(List list) {
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(list, "list");
            PollView.J(this.pollView, list);
            return;
         case 1:
            Intrinsics.checkNotNullParameter(list, "list");
            PollView.J(this.pollView, list);
            return;
         case 2:
            Intrinsics.checkNotNullParameter(list, "list");
            PollView.J(this.pollView, list);
            return;
         default: {
            Intrinsics.checkNotNullParameter(list, "list");
            PollView.J(this.pollView, list);
            PollView pollView = this.pollView;
            // pollViewListener is cast to PollAnswerDelegate; if it is unset, this throws before
            // any lookup happens.
            PollAnswerDelegate listener = (PollAnswerDelegate) pollView.pollViewListener;
            if (listener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pollViewListener");
               throw null;
            }

            String conversationId = pollView.conversationId;
            if (conversationId == null) {
               Intrinsics.throwUninitializedPropertyAccessException("conversationId");
               throw null;
            }

            LanvoFenAnswerBinding pollBinding = listener.findPollBinding(conversationId);
            // When no binding exists for the conversation, no vote is submitted and nothing
            // reports it.
            if (pollBinding != null) {
               listener.submitVote(pollBinding);
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object list) {
      // An argument that is not a List fails the cast here.
      this.updateOptions((List) list);
      return Unit.INSTANCE;
   }
}
