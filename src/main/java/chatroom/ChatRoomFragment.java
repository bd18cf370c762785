/*
 * Holds both fields immutably and has no behaviour; whatever reads it must cast b according to
 * kind.
 */
package chatroom;

/**
 * One small class that several callbacks share, told apart by kind; b is the object the callback
 * acts on (kind 11: a mention's link listener, which a click on the mention is handed to).
 */
public final class ChatRoomFragment {
    public final int kind;
    public final Object b;

    public ChatRoomFragment(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
