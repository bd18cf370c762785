/*
 * Failure value carrying an optional error message; two instances are equal exactly when their
 * messages are equal, and null matches null.
 */
package app.chatroom.actions;

import kotlin.jvm.internal.Intrinsics;

public final class SetChatroomTopicError extends ActionFailure {
    public final String errorMessage;

    public SetChatroomTopicError(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetChatroomTopicError)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, ((SetChatroomTopicError) obj).errorMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.errorMessage;
        // A null message hashes to 0, consistent with equals treating two null messages as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // For a null message this gives SetChatroomTopic(errorMessage=null).
        return new StringBuilder("SetChatroomTopic(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
