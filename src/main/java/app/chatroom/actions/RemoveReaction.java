/*
 * Failure value for removing a reaction, carrying an optional error message; equality and hash
 * depend only on that message, so instances with the same message or both null are equal.
 */
package app.chatroom.actions;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveReaction extends ActionFailure {
    public final String errorMessage;

    @Override
    public final String toString() {
        // A null message prints as RemoveReaction(errorMessage=null).
        return new StringBuilder("RemoveReaction(errorMessage=").append(this.errorMessage).append(')').toString();
    }

    public RemoveReaction(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveReaction)) {
            return false;
        }
        RemoveReaction other = (RemoveReaction) obj;
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String errorMessage = this.errorMessage;
        // A null message hashes to 0, which matches the null handling of areEqual in equals.
        return errorMessage == null ? 0 : errorMessage.hashCode();
    }
}
