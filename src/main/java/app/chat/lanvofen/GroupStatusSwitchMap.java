package app.chat.lanvofen;

import androidx.work.WorkInfo;

/**
 * Maps each WorkInfo.State constant, by ordinal, to a small switch key; any constant not listed stays 0.
 */
public abstract class GroupStatusSwitchMap {
    public static final int[] STATUS_SWITCH_MAP;

    static {
        int[] mapping = new int[WorkInfo.State.values().length];
        mapping[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        mapping[WorkInfo.State.CANCELLED.ordinal()] = 2;
        mapping[WorkInfo.State.FAILED.ordinal()] = 3;
        STATUS_SWITCH_MAP = mapping;
    }
}
