/*
 * Builds a lookup table that turns a TransferState into the small case number
 * MediaTransferListener switches on.
 */
package app.mediaupload;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public abstract class TransferStateMapping {
    // Switch cases by TransferState ordinal: 1 = completed, 2 = failed, 0 = any other state.
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState;

    static {
        // The table is sized by the enum's value count, so every ordinal is a valid index.
        int[] cases = new int[TransferState.values().length];
        cases[TransferState.COMPLETED.ordinal()] = 1;
        cases[TransferState.FAILED.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = cases;
    }
}
