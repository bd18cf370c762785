/*
 * Wraps the error text of a failed poll-option add as an ActionFailure; its equality, hash and
 * string form all depend on that one message.
 */
package app.chatroom.actions;

import kotlin.jvm.internal.Intrinsics;

public final class AddPollOptionFailure extends ActionFailure {
   public final String errorMessage;

   public AddPollOptionFailure(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddPollOptionFailure)) {
         return false;
      } else if (!Intrinsics.areEqual(this.errorMessage, ((AddPollOptionFailure) other).errorMessage)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String message = this.errorMessage;
      int hash;
      // A null message hashes to 0, which agrees with equals, since that treats two null messages
      // as equal.
      if (message == null) {
         hash = 0;
      } else {
         hash = message.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // The printed name drops the Failure suffix, so a null message prints as
      // AddPollOption(errorMessage=null).
      StringBuilder builder = new StringBuilder("AddPollOption(errorMessage=");
      return builder.append(this.errorMessage).append(')').toString();
   }
}
