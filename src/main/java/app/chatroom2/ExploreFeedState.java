/*
 * Another FeedState variant that carries an optional error message. Instances are compared and
 * hashed by that message alone, so equal messages mean equal states.
 */
package app.chatroom2;


import kotlin.jvm.internal.Intrinsics;

public final class ExploreFeedState extends FeedState {
    public final String errorMessage;

    public ExploreFeedState(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreFeedState)) {
            return false;
        }
        ExploreFeedState exploreFeedState = (ExploreFeedState) obj;
        return Intrinsics.areEqual(this.errorMessage, exploreFeedState.errorMessage);
    }

    @Override
    public final int hashCode() {
        String str = this.errorMessage;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as ExploreFeed(errorMessage=...), where a null message appears as the text null.
        return new StringBuilder("ExploreFeed(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
