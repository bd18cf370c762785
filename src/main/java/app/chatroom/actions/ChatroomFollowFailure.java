/*
 * Carries the error text of a failed chatroom follow as an ActionFailure, with equality, hash and
 * string form all based on that one message.
 */
package app.chatroom.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ChatroomFollowFailure extends ActionFailure {
   public final String errorMessage;

   public ChatroomFollowFailure(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatroomFollowFailure)) {
         return false;
      } else if (!Intrinsics.areEqual(this.errorMessage, ((ChatroomFollowFailure) other).errorMessage)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String message = this.errorMessage;
      int hash;
      // Hash 0 for a null message keeps hashCode consistent with equals.
      if (message == null) {
         hash = 0;
      } else {
         hash = message.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // The printed name omits the Failure suffix, giving e.g. ChatroomFollow(errorMessage=null).
      StringBuilder builder = new StringBuilder("ChatroomFollow(errorMessage=");
      return builder.append(this.errorMessage).append(')').toString();
   }
}
