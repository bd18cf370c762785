package app.elledor.sync;

import io.realm.CompactOnLaunchCallback;

/**
 * Compaction policy for startup: returns true if the file is larger than
 * 50 MiB and less than 50% of its space is used.
 */
public final class CompactOnLaunchPolicy implements CompactOnLaunchCallback {
    /**
     * Example: a 100 MiB file with 40 MiB used compacts; a 40 MiB file never does, whatever its
     * usage.
     */
    @Override
    public final boolean shouldCompact(long totalBytes, long usedBytes) {
        // 52428800 is 50 * 1024 * 1024. A zero total never reaches the division because the first
        // test fails.
        return totalBytes > 52428800 && ((double) usedBytes) / ((double) totalBytes) < 0.5d;
    }

    /**
     * All instances are interchangeable, so equality is by type and the hash is a constant.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CompactOnLaunchPolicy;
    }

    @Override
    public final int hashCode() {
        return 20;
    }
}
