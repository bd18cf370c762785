package components;

/**
 * Hands a component's module context on to the component built from it (ChatManager).
 */
public final class ConversationHolder {
    public final Object value;

    public ConversationHolder(Object value) {
        this.value = value;
    }
}
