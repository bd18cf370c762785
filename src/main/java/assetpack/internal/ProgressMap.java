/*
 * Tracks progress per pack name. Registering a pack sets its entry to 0.0 and replaces any earlier
 * value.
 */
package assetpack.internal;

import java.util.HashMap;

public final class ProgressMap {

    public final HashMap entries = new HashMap();

    public final synchronized void registerPack(final String packName) {
        entries.put(packName, 0D);
    }
}
