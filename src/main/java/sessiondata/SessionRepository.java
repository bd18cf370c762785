/*
 * Stores the SessionModule it is given in a public final field, so readers reach the SDK through
 * sessionModule.sdk.
 */
package sessiondata;

import session.SessionModule;

/**
 * Built from SessionModule by ComponentProvider (kind 15); no screen reads more of it yet.
 */
public final class SessionRepository {
    public final SessionModule sessionModule;

    public SessionRepository(SessionModule sessionModule) {
        this.sessionModule = sessionModule;
    }
}
