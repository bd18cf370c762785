/*
 * Maps a TransferState ordinal to a case number for switches; the array is sized to hold every
 * state, so each state not set here reads 0 and falls to the default.
 */
package storage.s3;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

// switch indices for TransferState: COMPLETED is 1, FAILED is 2
public abstract class TransferStateMap {
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState;

    static {
        int[] is = new int[TransferState.values().length];
        is[TransferState.COMPLETED.ordinal()] = 1;
        is[TransferState.FAILED.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = is;
    }
}
