/*
 * One shared instance of a feed state that adds no fields.
 */
package app.chatroom.sync;

import app.chatroom2.FeedState;

public final class DefaultState extends FeedState {
    public static final DefaultState INSTANCE = new DefaultState();
}
