package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The device's MediaStore for a test: files made for the run, listed under the images, videos,
 * audio and files collections of the external volume, with their folders (buckets); queries
 * filter, sort and project as MediaStore does, and a content uri opens its file.
 */
public final class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;
    /**
     * date_added is in seconds. Each add takes the current value and then bumps it: the first row
     * gets 1_700_000_000 and the next 1_700_000_001, so later rows have later dates.
     */
    private int lastAdded = 1_700_000_000;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // create(null) gives an in-memory database, which lasts only as long as this provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT,"
                + " _size INTEGER, date_added INTEGER, duration INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, media_type INTEGER, _data TEXT)");
        return true;
    }

    /** Writes [content] to a new file in the folder [folder] and lists it; its content uri. */
    public Uri add(String folder, String name, String mimeType, byte[] content, Long durationMs) throws IOException {
        Context context = getContext();
        // Files live at filesDir/media/<folder>/<name>. A file with the same name in that folder
        // is overwritten.
        File dir = new File(context.getFilesDir(), "media/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // The codes match MediaStore's file media types: 1 image, 2 audio, 3 video, and 0 for
        // anything else, such as a PDF.
        int type = mimeType.startsWith("image/") ? 1 : mimeType.startsWith("audio/") ? 2
                : mimeType.startsWith("video/") ? 3 : 0;
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", mimeType);
        values.put("_size", file.length());
        values.put("date_added", lastAdded++);
        // durationMs may be null, which is stored as SQL NULL.
        values.put("duration", durationMs);
        // The same folder name always gives the same bucket_id, so files of one folder group into
        // one bucket.
        values.put("bucket_id", String.valueOf(folder.hashCode()));
        values.put("bucket_display_name", folder);
        values.put("media_type", type);
        values.put("_data", file.getAbsolutePath());
        long id = db.insert("files", null, values);
        String collection = type == 1 ? "images/media" : type == 2 ? "audio/media" : type == 3 ? "video/media" : "file";
        return Uri.parse("content://media/external/" + collection + "/" + id);
    }

    /**
     * Adds a file made for the run, its kind by its name: a 40x20 PNG (".png"), a 10 s MP4 with
     * sound only (".mp4"), a PDF (".pdf"), else a 3 s MP3.
     */
    public Uri add(String folder, String name) throws Exception {
        if (name.endsWith(".png")) {
            return add(folder, name, "image/png", png(Color.BLUE), null);
        } else if (name.endsWith(".mp4")) {
            // 430 frames of 1024 samples at 44100 Hz is 440320 samples, about 9.98 s of sound.
            return add(folder, name, "video/mp4", mp4(430), 9987L);
        } else if (name.endsWith(".pdf")) {
            return add(folder, name, "application/pdf", ("%PDF-1.4 " + name).getBytes(), null);
        }
        // Any other name is audio/mpeg with four bytes of content and a listed duration of 3000
        // ms.
        return add(folder, name, "audio/mpeg", new byte[]{1, 2, 3, 4}, 3000L);
    }

    /** A 40x20 PNG of one colour. */
    public static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 changes nothing.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** An MP4 of [frames] AAC frames (1024 samples at 44.1 kHz each), as a camera's video file holds its sound. */
    public static byte[] mp4(int frames) throws Exception {
        ByteArrayOutputStream adts = new ByteArrayOutputStream();
        // Each frame is a 7-byte header followed by 16 zero bytes, 23 bytes in all.
        int length = 7 + 16;
        for (int i = 0; i < frames; i++) {
            // The 13-bit frame length is split across three header bytes. For 23: (23>>11)&3 is 0,
            // (23>>3)&0xFF is 2, and the top three bits of the next byte hold 23&7, which is 7.
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x80 | ((length >> 11) & 3)),
                    (byte) ((length >> 3) & 0xFF), (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC});
            adts.write(new byte[16]);
        }
        // The AAC track reads from a file, so the frames are written to a temp file first.
        File aac = File.createTempFile("sound", ".aac");
        Files.write(aac.toPath(), adts.toByteArray());
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new FileDataSourceImpl(aac)));
        Container container = new DefaultMp4Builder().build(movie);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The built MP4 is written to memory through a channel over out.
        container.writeContainer(java.nio.channels.Channels.newChannel(out));
        return out.toByteArray();
    }

    /** The rows a uri names: a collection (by its media type) or one row of it. */
    private String where(Uri uri, String selection) {
        String path = uri.getPath();
        // A path naming no typed collection gives "1", which matches every row.
        String type = path.contains("/images/") ? "media_type = 1" : path.contains("/audio/") ? "media_type = 2"
                : path.contains("/video/") ? "media_type = 3" : "1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            type += " AND _id = " + Long.parseLong(last);
        }
        // The caller's selection is wrapped in parentheses, so an OR inside it cannot widen the
        // type and id filter.
        return selection == null ? type : type + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) {
            // With no projection, the query returns the id, name, size and MIME type, with name
            // and size under the OpenableColumns names that callers read.
            projection = new String[]{"_id", "_display_name AS " + OpenableColumns.DISPLAY_NAME,
                    "_size AS " + OpenableColumns.SIZE, "mime_type"};
        }
        // selectionArgs bind any ? in the caller's selection. There is no grouping.
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = db.query("files", new String[]{"mime_type"}, where(uri, null), null, null, null, null)) {
            // Returns the first matching row's MIME type, or null when the uri names no row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where(uri, null), null, null, null, null)) {
            if (!cursor.moveToFirst()) {
                // A uri that names no row fails as a missing file.
                throw new FileNotFoundException(uri.toString());
            }
            // The file is opened read-only, whatever mode asks for.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows are added only through add.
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
