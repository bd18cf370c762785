/*
 * Event that carries a list of updated conversations; two events are equal when their lists hold
 * equal elements in the same order.
 */
package app.chatroom.actions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedConversation extends ConversationEvent {
   public final List conversations;

   public UpdatedConversation(List conversations) {
      this.conversations = conversations;
   }

   public final List getConversations() {
      return this.conversations;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatedConversation)) {
         return false;
      } else if (!Intrinsics.areEqual(this.conversations, ((UpdatedConversation) other).conversations)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashing calls the list directly, so a null list throws NullPointerException here even
      // though equals handles null.
      return this.conversations.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdatedConversation(conversations=");
      // Prints the list through its own toString inside UpdatedConversation(conversations=...).
      return builder.append(this.conversations).append(')').toString();
   }
}
