package app.chatroom2;

/**
 * Base of the explore feed's states (ExploreFeedState, ChatroomFollowState), each carrying an
 * optional error message.
 */
public abstract class FeedState {
}
