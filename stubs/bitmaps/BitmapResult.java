package bitmaps;

// Stand-in: a library internal (CleverTap's downloaded bitmap) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import android.graphics.Bitmap;

public class BitmapResult {
    public final Bitmap bitmap;
    public final BitmapStatus status;
    public final long downloadTime;

    public BitmapResult(Bitmap bitmap, BitmapStatus status, long downloadTime) {
        this.bitmap = bitmap;
        this.status = status;
        this.downloadTime = downloadTime;
    }
}
