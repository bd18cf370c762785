/*
 * Resolves a list of content URIs into SingleUriData entries and sets them on the view model's
 * selected items. For each URI it reads metadata from the content resolver and settles a file type
 * through several fallbacks. It then copies the file into app cache storage according to that
 * type, adding a thumbnail for pdf, audio and video. URIs with no row, no known type, an unhandled
 * type or a failed copy are dropped, and the rest keep their input order. An exception that
 * escapes one URI, such as a missing _size column, ends the whole run before selectedItems is set.
 */
package app.chatroom.tagging;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.dordenia.likemindschat.media.model.SingleUriData;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.ContinuationImpl;
import app.fileutil.FileUtils;
import assetpack.internal.ConversationMapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import media.MediaRepository;
import kotlin.io.CloseableKt;

/**
 * The coroutine body that prepareMediaData passes to launch. It captures the uris, the view model
 * and the context, and create and invoke build new instances that share them.
 */
public final class UriResolveContinuation extends ContinuationImpl implements Function2 {
    public final List uris;
    public final MediaBrowserViewModel viewModel;
    public final Context context;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the completion and runs its body straight through. The
        // body has no suspension points, so it finishes before invoke returns Unit.
        UriResolveContinuation continuation = new UriResolveContinuation(uris, viewModel, context, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        try {
            final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(object);
            ArrayList list = new ArrayList<>();
            // A null entry in uris skips resolution, leaves mediaData null and adds nothing.
            for (final Uri fromUri : (Iterable<Uri>) uris) {
                MediaRepository repository = viewModel.mediaRepository;
                SingleUriData generatedData = null;

                // Reads type, size, name and duration of the uri from the content resolver.
                SingleUriData mediaData;
                // The labelled blocks give two exits. A built mediaData leaves with break resolve,
                // while a missing cursor, an empty cursor or an unknown type falls through to
                // mediaData = null. The cursor is closed on each path that opened one.
                resolve: {
                    if (fromUri != null) {
                        Cursor cursor = context.getContentResolver().query(fromUri, null, null, null, null);
                        read: {
                            if (cursor != null) {
                                try {
                                    // Only the first row is read, and an empty result is treated
                                    // like an unreadable URI.
                                    if (!cursor.moveToNext()) {
                                        break read;
                                    }
                                    int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                                    String mimeType;
                                    // A provider without a mime_type column falls back to
                                    // MediaRepository.mimeType. The _size and _display_name
                                    // columns are required, and getColumnIndexOrThrow throws if
                                    // either is absent.
                                    if (mimeTypeIndex != -1) {
                                        mimeType = cursor.getString(mimeTypeIndex);
                                    } else {
                                        mimeType = MediaRepository.mimeType(context, fromUri);
                                    }
                                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                    int durationIndex = cursor.getColumnIndex("duration");
                                    // A stored duration is divided by 1000, so 215000 becomes 215.
                                    // A missing or null column asks the repository to compute the
                                    // duration from the URI and the mime type.
                                    Integer duration = durationIndex != -1 && !cursor.isNull(durationIndex)
                                            ? Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("duration"))
                                            / 1000) : repository.getDuration(context, fromUri, mimeType);
                                    // The type is tried first from the mime type, then from the
                                    // URI, then from a mime type looked up in MimeTypeMap with the
                                    // display name. If all three give null, the URI is dropped.
                                    String fileType = MediaRepository.fileType(mimeType);
                                    if (fileType == null) {
                                        fileType = media.MediaRepositoryKt.getFileType(fromUri, context);
                                        if (fileType == null) {
                                            fileType = MediaRepository.fileType(MimeTypeMap.getSingleton()
                                                    .getMimeTypeFromExtension(displayName));
                                        }
                                    }
                                    if (fileType == null) {
                                        break read;
                                    }
                                    mediaData = SingleUriData.builder().uri(fromUri).fileType(fileType).size(size)
                                            .mediaName(displayName).duration(duration)
                                            .pdfPageCount(repository.getPdfPageCount(context, fromUri, mimeType)).build();
                                } catch (Throwable throwable) {
                                    // closeFinally closes the cursor and attaches any close
                                    // failure to the thrown one, which then leaves the loop and
                                    // the whole run.
                                    CloseableKt.closeFinally(cursor, throwable);
                                    throw throwable;
                                }
                                CloseableKt.closeFinally(cursor, null);
                                break resolve;
                            }
                        }
                        CloseableKt.closeFinally(cursor, null);
                    }
                    mediaData = null;
                }

                if (mediaData != null) {
                    final String lowerCase = mediaData.fileType();
                    // The null check comes first because switching on a null String throws
                    // NullPointerException.
                    if (lowerCase != null) {
                        switch (lowerCase) {
                            case "gif": {
                                // Each type branch replaces the URI with a cache copy made by
                                // FileUtils. When the copy returns null, generatedData stays null
                                // and the item is dropped.
                                final Uri copyGifToCache = FileUtils.INSTANCE.copyGifToCache(context, fromUri);
                                if (copyGifToCache != null) {
                                    generatedData = mediaData.toBuilder().uri(copyGifToCache).build();
                                }
                                break;
                            }
                            case "pdf": {
                                final Uri copyPdfToCache = FileUtils.INSTANCE.copyPdfToCache(context, fromUri);
                                if (copyPdfToCache != null) {
                                    // The thumbnail is requested for the source URI rather than
                                    // the cached copy.
                                    final Uri pdfThumbnailUri = ConversationMapper.getPdfThumbnailUri(context, fromUri);

                                    generatedData = mediaData.toBuilder().uri(copyPdfToCache).thumbnailUri(pdfThumbnailUri).build();

                                    break;
                                }

                                break;
                            }
                            case "audio": {
                                Uri audioUri;
                                if (fromUri != null) {
                                    try {
                                        // The audio bytes are copied by hand into cacheDir/audios
                                        // under a name built from the current time in milliseconds
                                        // plus .mp3. The copy runs in 1024-byte chunks until read
                                        // reports no more bytes.
                                        ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(fromUri, "r");
                                        // A null descriptor fails checkNotNull with an exception
                                        // that the IOException handler below does not catch, so it
                                        // ends the run.
                                        Intrinsics.checkNotNull(openFileDescriptor);
                                        FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                                        final File file = new File(context.getCacheDir(), "audios");
                                        // mkdir returns false when the folder already exists. The
                                        // result is not needed, because FileOutputStream throws an
                                        // IOException if the folder is absent.
                                        file.mkdir();
                                        final File file2 = new File(file, new StringBuilder().append(System.currentTimeMillis()).append(".mp3").toString());
                                        final InputStream inputStream = new FileInputStream(fileDescriptor);
                                        final FileOutputStream fos = new FileOutputStream(file2);
                                        final byte[] array = new byte[1024];
                                        while (true) {
                                            final int read = inputStream.read(array);
                                            if (read <= 0) {
                                                break;
                                            }
                                            fos.write(array, 0, read);
                                        }
                                        fos.flush();
                                        fos.close();
                                        inputStream.close();
                                        openFileDescriptor.close();
                                        audioUri = Uri.fromFile(file2);
                                    }
                                    catch (IOException ex) {
                                        // A failed copy is logged and the URI dropped, since a
                                        // null audioUri skips the thumbnail and the builder below.
                                        Log.e("FileUtils", new StringBuilder("IOException while trying to copy audio from uri: ").append(ex.getLocalizedMessage()).toString());
                                        audioUri = null;
                                    }
                                }
                                else {
                                    audioUri = null;
                                }
                                if (audioUri != null) {
                                    // The embedded album art becomes the thumbnail of the audio.
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    Bitmap decodeByteArray = null;
                                    MediaMetadataRetriever mediaMetadataRetriever = null;
                                    try {
                                        mediaMetadataRetriever = new MediaMetadataRetriever();
                                        // Album art is read from the source URI. If there is none,
                                        // decodeByteArray stays null and that null is what is
                                        // handed to saveBitmapToCache.
                                        mediaMetadataRetriever.setDataSource(context, fromUri);
                                        byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                                        if (embeddedPicture != null) {
                                            decodeByteArray = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                                        }
                                    }
                                    catch (Exception ex2) {
                                        // Any failure while reading the art is printed and leaves
                                        // the bitmap null; the audio item is still kept.
                                        ex2.printStackTrace();
                                    }
                                    finally {
                                        // release runs on every path once the retriever has been
                                        // created.
                                        if (mediaMetadataRetriever != null) {
                                            mediaMetadataRetriever.release();
                                        }
                                    }
                                    final Uri saveBitmapToCache = FileUtils.INSTANCE.saveBitmapToCache(context, decodeByteArray, false, false);

                                    generatedData = mediaData.toBuilder().uri(audioUri).thumbnailUri(saveBitmapToCache).build();

                                    break;
                                }
                                break;
                            }
                            case "image": {
                                // Images, like gifs, get a replacement URI but no thumbnail here.
                                final Uri sharedImageUri = FileUtils.INSTANCE.getSharedImageUri(context, fromUri);
                                if (sharedImageUri != null) {
                                    generatedData = mediaData.toBuilder().uri(sharedImageUri).build();

                                    break;
                                }
                                break;
                            }
                            case "video": {
                                final Uri copyVideoToCache = FileUtils.INSTANCE.copyVideoToCache(context, fromUri);
                                if (copyVideoToCache != null) {
                                    // Video gets both a cached copy and a thumbnail requested for
                                    // the source URI.
                                    final Uri videoThumbnailUri = FileUtils.INSTANCE.getVideoThumbnailUri(context, fromUri);

                                    generatedData = mediaData.toBuilder().uri(copyVideoToCache).thumbnailUri(videoThumbnailUri).build();

                                    break;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                if (generatedData != null) {
                    list.add(generatedData);
                }
            }

            // setValue must be called on the main thread. An empty list is still set when no URI
            // resolves, replacing any earlier selection.
            viewModel.getSelectedItems().setValue(list);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the captured values; the continuation links this body to the coroutine that launched
     * it.
     */
    public UriResolveContinuation(final List list, final MediaBrowserViewModel viewModel, final Context context, final Continuation continuation) {
        super(continuation);
        uris = list;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new UriResolveContinuation(uris, viewModel, context, continuation);
    }

    // Rethrows checked exceptions (e.g. from MediaMetadataRetriever.release) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
