/*
 * Resolves a picked content uri to a file path through FileUtils and reports that path to the
 * FilePathHandler.
 */
package app.filepath;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.filepick.FilePathHandler;
import app.fileutil.FileUtils;

/**
 * Finds a readable file path for a picked uri (FileUtils copies the file when its provider gives
 * no usable path) and hands it to the listener.
 */
public final class FilePathResolver {
    public final Context context;
    public final FilePathHandler listener;
    public final Activity activity;

    public FilePathResolver(Context context, FilePathHandler listener, Activity activity) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    public final void getPath(Uri uri) {
        // getFileData, including any copy it makes, runs synchronously on the calling thread
        // before onFilePicked hears anything, and its result is read without a null check.
        listener.onFilePicked(FileUtils.INSTANCE.getFileData(context, uri).getPath());
    }
}
