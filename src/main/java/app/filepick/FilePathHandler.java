package app.filepick;

import android.util.Log;

import java.io.File;

import app.coroutines.AppScope;
import app.coroutines.CoroutineDispatchers;

import app.coroutines.scheduling.ContextHolder;

import app.coroutines.main.MainThreadExecutor;

import mapping.ChangeStateMapping;


import realmproxy.KotlinSupport;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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
            BuildersKt.launch(scope, KotlinSupport.plus(mainDispatcher, errorHandler), CoroutineStart.DEFAULT, new ImageRequestHandler(manager, filePath, null));
        }
    }

    public FilePathHandler(PermissionManager manager) {
        this.manager = manager;
    }
}
