/*
 * Wraps a single PushMessage; its static block sets ZERO to 0 and creates a WrappedDelegate with
 * 8.
 */
package messaging;

import app.ui.button.WrappedDelegate;

public final class MessageEnvelope {

    public static final int ZERO;

    public final PushMessage message;

    static {
        ZERO = 0;
        new WrappedDelegate(8);
    }

    public MessageEnvelope(PushMessage message) {
        this.message = message;
    }
}
