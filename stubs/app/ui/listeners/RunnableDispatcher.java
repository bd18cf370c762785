package app.ui.listeners;

/**
 * Stands in for the unidentified library task that LayoutChangeDispatcher's kind 1 posts once the
 * container's collapsed state (kind 5) or width (kind 6) changed: the container is laid out again.
 */
public final class RunnableDispatcher implements Runnable {
    private final CollapsibleContainer container;
    private final int kind;

    public RunnableDispatcher(CollapsibleContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        container.parentView.requestLayout();
    }
}
