/*
 * Picks the PendingIntent for an update request from the fields of an UpdateIntentHolder; this
 * must be one, since the method casts itself to it. Type 0 and type 1 each return their primary
 * intent when it is present. Otherwise each returns its fallback intent only when the request
 * allows fallback and the required amount does not exceed the available amount. Any other type
 * yields null.
 */
package app.inappupdate;

import android.app.PendingIntent;

/**
 * Resolves an {@link UpdateRequest} to an {@link PendingIntent}.
 */
public abstract class UpdateIntentResolver {
    /**
     * Resolve an {@link UpdateRequest} to an {@link PendingIntent}.
     */
    public final PendingIntent resolveIntent(UpdateRequest updateRequest) {
        boolean allowed = true;
        if (updateRequest.type != 0) {
            if (updateRequest.type == 1) {
                final UpdateIntentHolder updateIntentHolder = (UpdateIntentHolder) this;
                if (updateIntentHolder.typeOneIntent != null) {
                    return updateIntentHolder.typeOneIntent;
                }
                // With fallback allowed, required 10 and available 8, allowed becomes false and
                // null is returned; with required 8, the fallback intent is returned even if that
                // intent is null.
                if (!updateRequest.fallbackAllowed || updateIntentHolder.requiredAmount > updateIntentHolder.availableAmount) {
                    allowed = false;
                }
                if (allowed) {
                    return updateIntentHolder.typeOneFallbackIntent;
                }
            }
            return null;
        } else if (((UpdateIntentHolder) this).typeZeroIntent != null) {
            return ((UpdateIntentHolder) this).typeZeroIntent;
        } else {
            final UpdateIntentHolder updateIntentHolder2 = (UpdateIntentHolder) this;
            if (!updateRequest.fallbackAllowed || updateIntentHolder2.requiredAmount > updateIntentHolder2.availableAmount) {
                allowed = false;
            }
            if (allowed) {
                return ((UpdateIntentHolder) this).typeZeroFallbackIntent;
            }
            return null;
        }
    }
}
