package com.google.firebase.analytics.connector.internal;

// Stand-in: Firebase Analytics' component registrar (Firebase isn't served); only
// app/typesystem/TypeSystemContext names its component factory, and nothing runs it here.
import components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    /**
     * Null here; Firebase's returns a connector.
     */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
