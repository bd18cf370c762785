package app.filepick;

import android.util.Log;

import java.io.File;

import app.coroutines.AppScope;
import app.coroutines.CoroutineDispatchers;

import app.coroutines.scheduling.ContextHolder;

import app.coroutines.main.MainThreadExecutor;

import app.coroutines.loader.ChangeStateMapping;

import app.coroutines.builders.CoroutineBuildersKt;

import realmproxy.KotlinSupport;

/**
 * Receives a resolved file path and starts handling it on the main dispatcher,
 * reporting failures through {@link ToastErrorHandler}.
 */
public final class FilePathHandler {
    public final PermissionManager manager;

    public final void onFilePicked(String filePath) {
        // Logs whether the path points to an existing regular file; the launch below runs on any
        // non-null path, even if this is false.
        Log.d("handlepickiT", "pickiT: " + (filePath != null && new File(filePath).isFile()));
        // A null path means nothing was resolved, so no coroutine is started.
        if (filePath != null) {
            PermissionManager manager = this.manager;
            ToastErrorHandler errorHandler = new ToastErrorHandler(manager);
            AppScope scope = AppScope.INSTANCE;
            ContextHolder defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            MainThreadExecutor mainDispatcher = ChangeStateMapping.mainDispatcher;
            // Runs ImageRequestHandler on the main dispatcher with ToastErrorHandler in the
            // context, so an uncaught failure in it reaches handleError.
            CoroutineBuildersKt.launch(scope, KotlinSupport.plus(mainDispatcher, errorHandler), new ImageRequestHandler(manager, filePath, null), 2);
        }
    }

    public FilePathHandler(PermissionManager manager) {
        this.manager = manager;
    }
}
