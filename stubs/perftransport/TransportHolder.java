// Stand-in for Firebase Performance's transport manager (Firebase is not served); nothing is sent.
package perftransport;

public final class TransportHolder {
    public static final TransportHolder instance = new TransportHolder();
}
