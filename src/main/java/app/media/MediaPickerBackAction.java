/*
 * Connects an ActionCallback to a MediaPickerActivity. Both callbacks end in the activity's
 * onBackPressed, so going back and cancelling cannot be told apart by the activity.
 */
package app.media;

import com.dordenia.likemindschat.media.view.MediaPickerActivity;

import callback.ActionCallback;

public final class MediaPickerBackAction implements ActionCallback {
    /**
     * Only chooses a switch branch; every branch does the same thing.
     */
    public final int mode;
    public final MediaPickerActivity activity;

    public MediaPickerBackAction(MediaPickerActivity mediaPickerActivity, int mode) {
        this.mode = mode;
        this.activity = mediaPickerActivity;
    }

    // Every mode closes the picker the same way.
    @Override
    public final void onBack() {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
