// Stand-in for Fresco's bitmap data subscriber as R8 named it in the notification library: told
// the loaded bitmap, or the failure.
package imaging;

import android.graphics.Bitmap;

import loading.LoadError;

public abstract class ImageCallback {
    public abstract void onSuccess(Bitmap result);

    public abstract void onFailure(LoadError error);
}
