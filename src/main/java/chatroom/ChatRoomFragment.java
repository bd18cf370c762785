package chatroom;

/**
 * Holder whose kind says what it carries in b; kind 11 carries the MentionLinkListener that a
 * clickable mention span reports its route to.
 */
public final class ChatRoomFragment {
    public final Object b;
    public final int kind;

    public ChatRoomFragment(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
