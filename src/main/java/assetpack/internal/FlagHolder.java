/*
 * Holds one mutable boolean flag, set at construction and changeable later.
 */
package assetpack.internal;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

}
