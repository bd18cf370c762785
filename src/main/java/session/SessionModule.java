/*
 * Stores the SDK instance it is given in a public final field and does nothing else with it.
 */
package session;

import com.elledor.sdk.DordeNiaSdk;

/**
 * Built from the SDK holder by ComponentProvider (kind 14) for SessionRepository (kind 15); no
 * screen reads more of it yet.
 */
public final class SessionModule {
    public final DordeNiaSdk sdk;

    public SessionModule(DordeNiaSdk sdk) {
        this.sdk = sdk;
    }
}
