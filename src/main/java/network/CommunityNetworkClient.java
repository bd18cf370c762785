/*
 * Carries one preferences holder, set at construction and exposed as a public final field, with no
 * behaviour of its own.
 */
package network;

import store.PreferencesHolder;

/**
 * The community repository's client; the join form reads the member's login preferences through
 * it when it names the upload folders of file answers.
 */
public final class CommunityNetworkClient {
    public final PreferencesHolder components;

    public CommunityNetworkClient(PreferencesHolder components) {
        this.components = components;
    }
}
