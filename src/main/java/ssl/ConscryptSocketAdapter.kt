/*
 * Adapts Conscrypt sockets through Conscrypt's static helpers. These read the selected ALPN
 * protocol, turn on session tickets and set the offered protocols.
 */
package ssl

import platform.ConscryptFactory
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter: SocketAdapter {

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A socket that Conscrypt does not recognise yields null rather than an error.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<String?>) {
        // Sockets from other providers are not touched.
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val names = Platform.toProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
        }
    }

    companion object {
        internal val factory = ConscryptFactory()
    }
}
