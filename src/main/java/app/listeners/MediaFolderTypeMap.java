package app.listeners;

import com.dordenia.likemindschat.media.model.MediaFolderType;

/**
 * Maps each MediaFolderType ordinal to a case number: CAMERA 1, DORDENIA 2, every other constant
 * 0.
 */
public abstract class MediaFolderTypeMap {
    public static final int[] $SwitchMap$com$dordenia$likemindschat$media$model$MediaFolderType;

    static {
        int[] mapping = new int[MediaFolderType.values().length];
        mapping[MediaFolderType.CAMERA.ordinal()] = 1;
        mapping[MediaFolderType.DORDENIA.ordinal()] = 2;
        $SwitchMap$com$dordenia$likemindschat$media$model$MediaFolderType = mapping;
    }
}
