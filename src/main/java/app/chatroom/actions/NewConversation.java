/*
 * Event that carries a list of new conversations, compared by that list's contents.
 */
package app.chatroom.actions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewConversation extends ConversationEvent {
   public final List conversations;

   public NewConversation(List conversations) {
      this.conversations = conversations;
   }

   public final List getConversations() {
      return this.conversations;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewConversation)) {
         return false;
      } else if (!Intrinsics.areEqual(this.conversations, ((NewConversation) other).conversations)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which is null-safe, hashing calls the list directly and throws
      // NullPointerException if it is null.
      return this.conversations.hashCode();
   }

   @Override
   public final String toString() {
      // Prints through the list's own toString, e.g. NewConversation(conversations=[a, b]).
      StringBuilder builder = new StringBuilder("NewConversation(conversations=");
      return builder.append(this.conversations).append(')').toString();
   }
}
