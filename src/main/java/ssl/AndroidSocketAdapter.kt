/*
 * Adapts SSL sockets on the Android runtime at API 29 or later through android.net.ssl.SSLSockets.
 * It reports the ALPN protocol that the handshake selected and writes the offered protocol list
 * into the socket's SSL parameters.
 */
package ssl

import android.net.ssl.SSLSockets
import android.os.Build
import platform.Platform
import sockets.SocketAdapterFactory
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean {
        return Platform.isDalvikRuntime() && Build.VERSION.SDK_INT >= 29
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol: String? = sslSocket.getApplicationProtocol()
        // A null or empty protocol both mean that none was negotiated, so both map to null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<String?>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, edited and then assigned back, because edits to the
            // returned copy take effect only once they are set on the socket.
            val sslParameters = socket.sslParameters
            val names = Platform.toProtocolNames(protocols)
            sslParameters.applicationProtocols = names.toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the platform calls is rethrown as an IOException.
            throw IOException("Android internal error", iae)
        }
    }

    companion object {
        internal val factory = SocketAdapterFactory()
    }
}
