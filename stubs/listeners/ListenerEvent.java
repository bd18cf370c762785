// Stand-in for ExoPlayer's listener-set event (an R8-named library internal): one event handed to
// each listener.
package listeners;

public interface ListenerEvent {
    void dispatch(Object listener);
}
