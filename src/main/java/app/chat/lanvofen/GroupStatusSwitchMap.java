package app.chat.lanvofen;

/**
 * Maps each l2.g0_2 constant, by ordinal, to a small switch key; any constant not listed stays 0.
 */
public abstract class GroupStatusSwitchMap {
    public static final int[] STATUS_SWITCH_MAP;

    static {
        int[] mapping = new int[l2.g0_2.values().length];
        mapping[l2.g0_2.SUCCEEDED.ordinal()] = 1;
        mapping[l2.g0_2.CANCELLED.ordinal()] = 2;
        mapping[l2.g0_2.FAILED.ordinal()] = 3;
        STATUS_SWITCH_MAP = mapping;
    }
}
