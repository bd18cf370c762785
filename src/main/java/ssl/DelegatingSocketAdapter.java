/*
 * Wraps a SocketAdapter that the factory creates lazily from the first socket it matches. Protocol
 * calls go through selectDelegate. With no delegate yet, getSelectedProtocol returns null and
 * configureProtocols does nothing.
 */
package ssl;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
    /**
     * Stays null until a matching socket arrives; once set, it is reused for every later socket,
     * whether the factory would match that socket or not.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

    // Creates the delegate once, the first time the factory accepts a socket.
    public final synchronized SocketAdapter selectDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Synchronized, so concurrent first calls build at most one delegate; a socket that
        // doesn't match leaves it null for a later attempt.
        if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
            this.delegate = this.factory.createDelegate(sSLSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean isSupported() {
        // Reports support unconditionally; whether a given socket is handled is decided by
        // matchesSocket.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        return this.factory.matchesSocket(sSLSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter selectDelegate = selectDelegate(sSLSocket);
        if (selectDelegate == null) {
            return null;
        }
        return selectDelegate.getSelectedProtocol(sSLSocket);
    }

    @Override
    public void configureProtocols(SSLSocket sSLSocket, String str, List protocols) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter selectDelegate = selectDelegate(sSLSocket);
        if (selectDelegate != null) {
            selectDelegate.configureProtocols(sSLSocket, str, protocols);
        }
    }
}
