package io.realm;

/**
 * Sort order, ascending or descending.
 */
public enum Sort {
    /**
     * Each order carries a flag, true for ascending.
     */
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    /**
     * Returns the corresponding boolean value.
     *
     * @return the corresponding value.
     */
    public boolean getValue() {
        return value;
    }

}
