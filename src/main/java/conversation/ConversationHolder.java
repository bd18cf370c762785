package conversation;

import app.lorsalix.ErrorCallback;

import com.pelvolio.LorsalixSdkModule;

/**
 * Holds the module that asked for the chat, and hands a chat error to JS through it.
 */
public final class ConversationHolder implements ErrorCallback {
    public final Object value;

    public ConversationHolder(Object value) {
        this.value = value;
    }

    /** The chat screens' holder (BaseActivity.conversationHolder), set when the chat component is. */
    public ConversationHolder() {
        this(null);
    }

    @Override
    public void onError(String error) {
        ((LorsalixSdkModule) value).showErrorMessage("LORSALIX::CHAT_ERROR", error);
    }
}
