/*
 * Adapts sockets from the BouncyCastle JSSE provider. A socket matches only when it is a
 * BCSSLSocket, and the ALPN protocol is read from it and written to it through its parameters.
 */
package ssl

import platform.BouncyCastlePlatform
import platform.Platform
import sockets.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so callers must pass a socket that matchesSocket accepts.
        val protocol: String? = (sslSocket as BCSSLSocket).applicationProtocol
        // A null or empty protocol is reported as null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<String?>) {
        // A socket that is not a BCSSLSocket is left unchanged.
        if (matchesSocket(socket)) {
            val socketBouncy = socket as BCSSLSocket
            val parameters = socketBouncy.parameters
            val names = Platform.toProtocolNames(protocols)
            parameters.setApplicationProtocols(names.toTypedArray())
            socketBouncy.parameters = parameters
        }
    }

    companion object {
        internal val factory = SocketAdapterFactory()
    }
}
