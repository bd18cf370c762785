/*
 * Holds one start time, which is 0 until setStartTime sets it.
 */
package com.ixtelin.androidsdk.core.appevents;

/**
 * Start of the numbering window of incremental values: the server's time of the SDK's start.
 */
public class IncrementalStore {
    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
