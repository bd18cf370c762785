/*
 * Logs errors passed to RxJava error callbacks, choosing the tag and format by kind.
 */
package app.chatroom.actions;

import android.util.Log;

import com.dordenia.likemindschat.search.util.CustomSearchBar;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
   public static final ErrorLogConsumer CONVERSATIONS = new ErrorLogConsumer(0);

   public static final ErrorLogConsumer SEARCH_BAR = new ErrorLogConsumer(1);

   public final int kind;

   @Override
   public final void accept(Object error) {
      // Kind 0 logs the full throwable with its stack trace; any other kind logs only the message,
      // and String.valueOf turns a missing message into the text null.
      switch (this.kind) {
         case 0:
            Log.e("observeConversations", "", (Throwable) error);
            break;
         default:
            Throwable throwable = (Throwable) error;
            int state = CustomSearchBar.defaultState;
            Log.e("CustomSearchBar", String.valueOf(throwable.getMessage()));
      }

   }

   public ErrorLogConsumer(int kind) {
      this.kind = kind;
   }
}
