/*
 * Wraps one SDK instance, fixed at construction, in a public final field that its users read
 * directly.
 */
package media;

import com.elledor.sdk.DordeNiaSdk;

/**
 * Built from the SDK holder by ComponentProvider (kind 20) and handed to the search view model
 * (kind 21, no.ResourceKey, which names it SearchRepository).
 */
public final class MediaStore {
    public final DordeNiaSdk sdk;

    public MediaStore(DordeNiaSdk sdk) {
        this.sdk = sdk;
    }
}
