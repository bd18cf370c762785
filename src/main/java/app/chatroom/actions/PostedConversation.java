/*
 * Event that carries one posted conversation answer; its equality, hash and printed form all defer
 * to that answer object.
 */
package app.chatroom.actions;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import kotlin.jvm.internal.Intrinsics;

public final class PostedConversation extends ConversationEvent {
   public final LanvofenAnswerViewData conversation;

   public PostedConversation(LanvofenAnswerViewData conversation) {
      this.conversation = conversation;
   }

   public final LanvofenAnswerViewData getConversation() {
      return this.conversation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PostedConversation)) {
         return false;
      } else if (!Intrinsics.areEqual(this.conversation, ((PostedConversation) other).conversation)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Relies on the answer's own hashCode, so two events match only as far as
      // LanvofenAnswerViewData's equals and hashCode agree; a null conversation throws here even
      // though equals accepts it.
      return this.conversation.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PostedConversation(conversation=");
      builder.append(this.conversation);
      builder.append(')');
      return builder.toString();
   }
}
