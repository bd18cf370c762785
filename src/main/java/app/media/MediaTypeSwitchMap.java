package app.media;

import media.trimmer.EditTool;

public abstract class MediaTypeSwitchMap {
    // Maps each edit tool's ordinal to its switch case index.
    public static final int[] $SwitchMap$media$trimmer$EditTool;

    static {
        int[] switchMap = new int[EditTool.values().length];
        switchMap[EditTool.DRAW.ordinal()] = 1;
        switchMap[EditTool.TEXT.ordinal()] = 2;
        $SwitchMap$media$trimmer$EditTool = switchMap;
    }
}
