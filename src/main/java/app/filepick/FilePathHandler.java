/*
 * Receives the path chosen by the file picker and logs whether it names a regular file. For any
 * non-null path it starts a main-thread coroutine that passes the manager and path to
 * ImageRequestHandler, and failures go to ToastErrorHandler.
 */
package app.filepick;

import android.util.Log;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives a resolved file path and starts handling it on the main dispatcher,
 * reporting failures through {@link ToastErrorHandler}.
 */
public final class FilePathHandler {
    public final PermissionManager manager;

    public final void onFilePicked(String filePath) {
        Log.d("handlepickiT", "pickiT: " + (filePath != null && new File(filePath).isFile()));
        // A null path is dropped silently, while a path that is not a regular file still goes on.
        if (filePath != null) {
            PermissionManager manager = this.manager;
            ToastErrorHandler errorHandler = new ToastErrorHandler(manager);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // GlobalScope ties the job to no activity, so the job is not cancelled when the screen
            // goes away.
            BuildersKt.launch(scope, mainDispatcher.plus(errorHandler), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> ImageRequestHandlerKt.ImageRequestHandler(manager, filePath, continuation));
        }
    }

    public FilePathHandler(PermissionManager manager) {
        this.manager = manager;
    }
}
