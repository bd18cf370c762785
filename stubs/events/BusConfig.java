// Stand-in for greenrobot EventBus's builder as R8 named it in the notification library: the bus's
// settings, the defaults here.
package events;

public final class BusConfig {
    public boolean logNoSubscriberMessages = true;
}
