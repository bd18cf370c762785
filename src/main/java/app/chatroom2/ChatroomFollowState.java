/*
 * A FeedState variant that holds a nullable error message and behaves as a value. Two instances
 * are equal when their messages are equal, including when both are null.
 */
package app.chatroom2;


import kotlin.jvm.internal.Intrinsics;

public final class ChatroomFollowState extends FeedState {
    public final String errorMessage;

    public ChatroomFollowState(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatroomFollowState)) {
            return false;
        }
        ChatroomFollowState chatroomFollowState = (ChatroomFollowState) obj;
        return Intrinsics.areEqual(this.errorMessage, chatroomFollowState.errorMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.errorMessage;
        // A null message hashes to 0. This keeps hashCode consistent with equals, which treats two
        // null messages as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChatroomFollow(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
