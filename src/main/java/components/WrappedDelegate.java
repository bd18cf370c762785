package components;

/**
 * Hands a component's module context on to the component built from it (ChatManager).
 */
public final class WrappedDelegate {
    public final Object delegate;

    public WrappedDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
