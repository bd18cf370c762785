package app.chatroom.sync;

/**
 * Registered as the value change listener on the community channel; keeps only its owning view
 * model.
 */
public final class ChatBridge {
    public final HomeFeedViewModel owner;

    public ChatBridge(HomeFeedViewModel homeFeedViewModel) {
        this.owner = homeFeedViewModel;
    }
}
