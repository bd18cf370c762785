package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's MediaStore for a test: files made for the run, listed under the images, videos,
 * audio and files collections of the external volume, with their folders (buckets); queries
 * filter, sort and project as MediaStore does, and a content uri opens its file.
 */
public final class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;
    private int lastAdded = 1_700_000_000;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT,"
                + " _size INTEGER, date_added INTEGER, duration INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, media_type INTEGER, _data TEXT)");
        return true;
    }

    /** Writes [content] to a new file in the folder [folder] and lists it; its content uri. */
    public Uri add(String folder, String name, String mimeType, byte[] content, Long durationMs) throws IOException {
        Context context = getContext();
        File dir = new File(context.getFilesDir(), "media/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        int type = mimeType.startsWith("image/") ? 1 : mimeType.startsWith("audio/") ? 2
                : mimeType.startsWith("video/") ? 3 : 0;
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", mimeType);
        values.put("_size", file.length());
        values.put("date_added", lastAdded++);
        values.put("duration", durationMs);
        values.put("bucket_id", String.valueOf(folder.hashCode()));
        values.put("bucket_display_name", folder);
        values.put("media_type", type);
        values.put("_data", file.getAbsolutePath());
        long id = db.insert("files", null, values);
        String collection = type == 1 ? "images/media" : type == 2 ? "audio/media" : type == 3 ? "video/media" : "file";
        return Uri.parse("content://media/external/" + collection + "/" + id);
    }

    /** The rows a uri names: a collection (by its media type) or one row of it. */
    private String where(Uri uri, String selection) {
        String path = uri.getPath();
        String type = path.contains("/images/") ? "media_type = 1" : path.contains("/audio/") ? "media_type = 2"
                : path.contains("/video/") ? "media_type = 3" : "1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            type += " AND _id = " + Long.parseLong(last);
        }
        return selection == null ? type : type + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) {
            projection = new String[]{"_id", "_display_name AS " + OpenableColumns.DISPLAY_NAME,
                    "_size AS " + OpenableColumns.SIZE, "mime_type"};
        }
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = db.query("files", new String[]{"mime_type"}, where(uri, null), null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where(uri, null), null, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
