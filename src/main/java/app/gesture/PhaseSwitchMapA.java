/*
 * Maps each GesturePhase ordinal to the case number a switch uses: START 1, END 2, CANCEL 3, MOVE
 * 4.
 */
package app.gesture;

/**
 * Ordinal lookup table used when switching over {@link GesturePhase}.
 */
public abstract class PhaseSwitchMapA {
    public static final int[] $SwitchMap$app$gesture$GesturePhase = new int[GesturePhase.values().length];

    static {
        // A phase missing at run time throws NoSuchFieldError, which is caught, so its slot keeps
        // 0 and the switch takes its default branch.
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$gesture$GesturePhase[GesturePhase.MOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
