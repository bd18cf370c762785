package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
public class NetworkMonitor {
    public ConnectivityManager connectivityManager;
    public Network network;
    public NetworkCapabilities capabilities;

    public void notifyChanged() {
    }
}
