package app.callbacks;

/**
 * Callbacks for a view's start, loading changes, finish and refresh.
 */
public interface ViewStateListener {
    void onStarted();
    void onLoadingChanged(boolean loading);
    void onFinished();
    void onRefresh();
}
