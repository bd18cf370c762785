/*
 * Immutable record that ties a work spec id and its generation to an integer system id. Equality
 * and hashing cover all three fields, and a null workSpecId is rejected at construction.
 */
package app.store;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class SystemIdInfo {

    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final String toString() {
        StringBuilder t = StringUtils.newBuilder("SystemIdInfo(workSpecId=");
        t.append(this.workSpecId);
        t.append(", generation=");
        t.append(this.generation);
        t.append(", systemId=");
        // The final helper receives the systemId and the closing ')' to finish the text, and its
        // returned string is the result.
        return LanvofenHelpers.appendIntChar(t, this.systemId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        // Generation is compared too, so the same workSpecId under two generations gives two
        // distinct values.
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31: an id hash h, generation 2 and systemId 7
        // give (h*31+2)*31+7.
        return ((this.workSpecId.hashCode() * 31) + this.generation) * 31 + this.systemId;
    }
}
