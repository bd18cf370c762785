/*
 * Callback bound to a media picker activity. invoke calls the activity's proceed for type 0 and
 * for every other type alike, so type does not change the outcome.
 */
package app.media;

import com.dordenia.likemindschat.media.view.MediaPickerActivity;
import callback.SimpleCallback;

public final class MediaPickerCallback implements SimpleCallback {
    public final int type;
    public final MediaPickerActivity activity;

    public MediaPickerCallback(MediaPickerActivity mediaPickerActivity, int i) {
        this.type = i;
        this.activity = mediaPickerActivity;
    }

    @Override
    public final void invoke() {
        switch (this.type) {
            case 0:
                MediaPickerActivity mediaPickerActivity = this.activity;
                mediaPickerActivity.proceed();
                return;
            default:
                MediaPickerActivity mediaPickerActivity2 = this.activity;
                mediaPickerActivity2.proceed();
                return;
        }
    }
}
