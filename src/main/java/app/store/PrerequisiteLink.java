/*
 * Pairs a dependent id with the id it requires, and rejects a null prerequisiteId at construction.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class PrerequisiteLink {

    public final String dependentId;

    public final String prerequisiteId;

    public PrerequisiteLink(String dependentId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.dependentId = dependentId;
        this.prerequisiteId = prerequisiteId;
    }
}
