/*
 * Same kind of table as PhaseSwitchMapA, but numbered START 1, END 2, MOVE 3, CANCEL 4, so the two
 * tables differ for MOVE and CANCEL.
 */
package app.gesture;

/**
 * Ordinal lookup table used when switching over {@link GesturePhase}.
 */
public abstract class PhaseSwitchMapB {
    /**
     * Sized to all phases; a slot left at 0 matches no case, as when a phase is absent at run
     * time.
     */
    public static final int[] $SwitchMap$app$gesture$GesturePhase = new int[GesturePhase.values().length];

    static {
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.MOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
