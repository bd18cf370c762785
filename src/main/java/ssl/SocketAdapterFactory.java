/*
 * Decides whether an SSL socket matches and builds a SocketAdapter for it.
 */
package ssl;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sSLSocket);

    SocketAdapter createDelegate(SSLSocket sSLSocket) throws NoSuchMethodException;
}
