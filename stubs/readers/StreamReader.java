package readers;

// Stand-in: a library internal (CleverTap's bitmap stream reader) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import bitmaps.BitmapResult;
import java.io.InputStream;
import java.net.HttpURLConnection;

public interface StreamReader {
    BitmapResult decodeGzipBitmap(InputStream inputStream, HttpURLConnection httpURLConnection, long downloadStartTime);
}
