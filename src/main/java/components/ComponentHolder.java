package components;

import com.dordenia.likemindschat.ChatManager;

/**
 * Hands a component's module context on to the component built from it (ChatManager).
 */
public final class ComponentHolder {
    public final Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }

    /** The explore screen's component (ChatManager's channel service), null before initialize. */
    public final TypedHolder chatroomComponent() {
        return ChatManager.getInstance().getChannelService();
    }
}
