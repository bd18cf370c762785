/*
 * Forwards each error string to the module held as target, always under the chat error code.
 */
package callbacks;

import app.lorsalix.ErrorCallback;

import com.pelvolio.LorsalixSdkModule;

/**
 * Chat error callback; kind 9 is a chat opened from a notification, whose error goes to JS as a
 * chat error like any other.
 */
public final class ChatCallbackAdapter implements ErrorCallback {
    public final Object target;
    public final int kind;

    public ChatCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The cast needs target to be the module; any other object throws ClassCastException when an
     * error arrives.
     */
    @Override
    public void onError(String error) {
        ((LorsalixSdkModule) target).showErrorMessage("LORSALIX::CHAT_ERROR", error);
    }
}
