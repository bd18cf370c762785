/*
 * Stateless static helpers between the send path and Realm storage: they copy plain collections
 * into new RealmLists, turn byte counts into short size labels, convert picked media into the list
 * the send steps take, and build cached thumbnails for videos and PDFs. Each helper stands alone.
 * The thumbnail helpers return null instead of throwing, so callers must cope with a missing
 * preview.
 */
package assetpack.internal;

import io.realm.RealmList;

import java.util.Collection;
import java.util.Locale;

/**
 * Turns plain lists into the RealmList fields the stored models hold, and file sizes into text.
 */
public final class ConversationMapper {
    private ConversationMapper() {
    }

    /**
     * A new unmanaged RealmList with the items in order; null gives null.
     */
    public static <T> RealmList<T> toRealmList(Collection<? extends T> items) {
        if (items == null) {
            return null;
        }
        // An empty collection gives an empty list, not null; only a null collection gives null.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }

    /**
     * A size in bytes as the media lists show it: "512 B", "12 KB", "1.5 MB", "2.0 GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            // Integer division truncates, so 1536 bytes gives "1 KB" and 1048575 bytes gives "1023
            // KB", never a fraction.
            return (bytes / 1024) + " KB";
        }
        if (bytes < 1024L * 1024 * 1024) {
            // Locale.US keeps the decimal point a dot on any device locale; for example, 1572864
            // bytes gives "1.5 MB".
            return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1f GB", bytes / (1024.0 * 1024 * 1024));
    }

    /**
     * The picked medias as the send steps take them (app.media.getSingleUriDataList); null gives an
     * empty list.
     */
    public static java.util.ArrayList<com.dordenia.likemindschat.media.model.SingleUriData> toSingleUriData(
            android.content.Context context, java.util.List<com.dordenia.likemindschat.media.model.MediaViewData> medias) {
        return medias == null ? new java.util.ArrayList<>()
                : new java.util.ArrayList<>(app.media.SingleUriDataListKt.getSingleUriDataList(context, medias));
    }

    /** A picked video's thumbnail: a frame near its start, saved in the cache; null when none can be read. */
    public static android.net.Uri createThumbnail(android.content.Context context, android.net.Uri uri) {
        return app.fileutil.FileUtils.INSTANCE.getVideoThumbnailUri(context, uri);
    }

    /** A picked PDF's thumbnail: its first page drawn on white, saved in the cache; null when it can't be read. */
    public static android.net.Uri getPdfThumbnailUri(android.content.Context context, android.net.Uri uri) {
        // Try-with-resources closes the page, the renderer and the descriptor in reverse order,
        // even when rendering throws.
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd == null) {
                return null;
            }
            try (android.graphics.pdf.PdfRenderer renderer = new android.graphics.pdf.PdfRenderer(fd)) {
                // A PDF with no pages has nothing to draw, so there is no thumbnail.
                if (renderer.getPageCount() == 0) {
                    return null;
                }
                try (android.graphics.pdf.PdfRenderer.Page page = renderer.openPage(0)) {
                    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                            page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                    // A new ARGB bitmap starts transparent, so filling it white first keeps
                    // see-through parts of the page from showing through in the thumbnail.
                    bitmap.eraseColor(android.graphics.Color.WHITE);
                    page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    return app.fileutil.FileUtils.INSTANCE.saveBitmapToCache(context, bitmap, false, false);
                }
            }
        } catch (Exception e) {
            // Any failure while opening or rendering, such as a missing file, a file that isn't a
            // PDF or a denied read, gives null instead of an exception.
            return null;
        }
    }
}
