/*
 * Runs one of many small deferred actions, chosen by the integer kind and applied to a target
 * object with an argument. The constructor stores all three, and run() casts target and argument
 * to whatever types the chosen branch expects, so whoever builds an instance must pair each kind
 * with matching objects or the cast throws ClassCastException. The actions cover serial executors
 * handing off to their next task, fragment transition and strict-mode reporting, database
 * invalidation and row deletion, work-future wiring, player playback and codec state, RTSP message
 * handling and analytics events. Kinds 27 and 28 and every value outside 0–28 call private
 * helpers. The instance holds only its three final fields; all mutable state lives in the targets.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.x1_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import collect.RegularImmutableList;
import collect.RegularImmutableMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.AttachmentRealmProxy;
import player.CohortRealmProxy;
import player.CommunityBrandingColumnInfo;
import player.CommunityBrandingProxy;
import player.Timeline;

/**
 * Runnable that performs one of several deferred actions; {@link #kind} selects the action,
 * {@link #target} and {@link #argument} carry its inputs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 through 28 each have their own case, and any other
     * value, negatives included, falls to the default branch and calls provideValue().
     */
    public final int kind;
    /**
     * Object the action works on. Its runtime type must match the cast in the branch that kind
     * selects, or run() throws ClassCastException before doing anything else.
     */
    public final Object target;
    /**
     * Input to the action. Null is handled only where a branch checks for it, such as the codec in
     * kind 19 or a row id in kinds 12 and 13.
     */
    public final Object argument;

    /**
     * Takes target, argument and kind in that order. The Runnable/executor constructor at the end
     * uses a different order and fixes kind to 7.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles kind 27. The target must be a VideoEventDispatcher whose listener is a
     * PlayerComponentListener, since the listener is cast to reach the player. The exception
     * passed as the argument is wrapped in an ErrorEvent and sent through the player's analytics
     * collector.
     */
    private final void reportFailure() {
        video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) target;
        Exception error = (Exception) argument;
        video.VideoListener listener = dispatcher.listener;
        int sdkInt = util.Util.SDK_INT;
        analytics.AnalyticsCollector collector =
                (analytics.AnalyticsCollector) ((player.PlayerComponentListener) listener).player.analyticsCollector;
        // The event time is read once and used both for the event object and for sendEvent, so the
        // two carry the same timestamp.
        analytics.EventTime eventTime = collector.readingEventTime();
        collector.sendEvent(eventTime, 1030, new analytics.ErrorEvent(eventTime, error, 0));
    }

    /**
     * Handles kind 28. It wraps the new texture in a fresh Surface, stores both on the view,
     * points every listening player at the new surface, and only then releases the previous
     * texture and surface. Switching the players first means none of them is still set to render
     * into the old surface when it is released.
     */
    private final void replaceSurface() {
        glview.SurfaceTextureView view = (glview.SurfaceTextureView) target;
        SurfaceTexture newTexture = (SurfaceTexture) argument;
        SurfaceTexture oldTexture = view.surfaceTexture;
        Surface oldSurface = view.surface;
        Surface surface = new Surface(newTexture);
        view.surfaceTexture = newTexture;
        view.surface = surface;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop cause no ConcurrentModificationException and are not visited.
        for (player.PlayerComponentListener listener
                : (CopyOnWriteArrayList<player.PlayerComponentListener>) view.listeners) {
            listener.player.setVideoOutputInternal(surface);
        }
        // Both old references are null the first time a texture is installed, so each release is
        // guarded separately.
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    /**
     * Handles every kind outside 0–28. It is a one-shot handoff: once the delegate differs from
     * EMPTY_DELEGATE, a second call throws IllegalStateException. Otherwise, under the provider's
     * lock, it takes the waiting handler, clears it and installs the supplier as the delegate,
     * then passes the supplier to that handler.
     */
    private final void provideValue() {
        components.OptionalProvider provider = (components.OptionalProvider) target;
        app.functional.Supplier supplier = (app.functional.Supplier) argument;
        if (provider.delegate != components.OptionalProvider.EMPTY_DELEGATE) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        app.functional.Consumer consumer;
        // The handler and delegate are swapped together under the provider's monitor, so code that
        // locks the provider sees either both old values or both new ones. The handler is invoked
        // after the lock is released, so its code never runs while holding the provider.
        synchronized (provider) {
            consumer = provider.handler;
            provider.handler = null;
            provider.delegate = supplier;
        }
        consumer.accept(supplier);
    }

    /**
     * Dispatches on kind. Every branch returns or throws, so none falls through into the next
     * case.
     */
    @Override
    public final void run() {
        int selected = kind;
        // Scratch value. In kind 20 it is a 0/1 flag marking a live period; in kind 23 it is the
        // loop index over WWW-Authenticate headers.
        int counter = 0;
        // Scratch value starting at 1. Kind 12 uses it as the 1-based SQL bind position, kind 15
        // as a flag for whether a discontinuity is reported, and kind 20 as the data type when the
        // period is not live.
        int index = 1;
        // Starts at Long.MIN_VALUE + 1. Kind 15 passes it unchanged to updatePlaybackInfo when no
        // discontinuity position is computed.
        long discontinuityPosition = -9223372036854775807L;
        switch (selected) {
            case 0:
                {
                    // Kind 0. The finally block calls scheduleNext() even when the command throws,
                    // so one failing task does not stall the executor's queue. The exception still
                    // propagates out of run().
                    SerialExecutor executor = (SerialExecutor) target;
                    Runnable command = (Runnable) argument;
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 1:
                ((app.storage2.Assertions) target).applyTypeface((Typeface) argument);
                return;
            case 2:
                {
                    // Kind 2. It calls c() on the target and then logs completion of the operation
                    // given as the argument.
                    androidx.fragment.app.g_2 transitionInfo = (androidx.fragment.app.g_2) target;
                    x1_2 operation = (x1_2) argument;
                    transitionInfo.c();
                    // The logging check comes first so the message string is built only when
                    // verbose logging is enabled. Level 2 is the value of Log.VERBOSE, which
                    // matches the Log.v call.
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            case 3:
                {
                    strictmode.StrictModePolicy policy = (strictmode.StrictModePolicy) target;
                    strictmode.Violation violation = (strictmode.Violation) argument;
                    strictmode.FragmentStrictMode strictMode = strictmode.FragmentStrictMode.INSTANCE;
                    // Kind 3 hands the violation over by invoking the policy's listener.
                    policy.listener.onViolation();
                    return;
                }
            case 4:
                {
                    String fragmentName = (String) target;
                    strictmode.Violation violation = (strictmode.Violation) argument;
                    strictmode.FragmentStrictMode strictMode = strictmode.FragmentStrictMode.INSTANCE;
                    // Kind 4. The violation is logged with the fragment name and then thrown from
                    // run(). Because run() declares no checked exceptions, Violation must be
                    // unchecked, and the throw ends run() abnormally on whatever thread executes
                    // it.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                    throw violation;
                }
            case 5:
                {
                    Context context = (Context) argument;
                    Handler handler;
                    // On API 28 and later the main-looper handler is created asynchronous, so its
                    // messages are not held back by synchronization barriers. Older versions get a
                    // plain main-looper Handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = compat.HandlerCompat.createAsync(Looper.getMainLooper());
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    // Math.max(1000, 1) is 1000, so nextInt returns 0..999 and the ContextTask is
                    // posted between 5000 and 5999 ms from now. For example, a jitter of 250 gives
                    // a delay of 5250 ms.
                    int jitter = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new ContextTask(context, 1), jitter + 5000);
                    return;
                }
            case 6:
                {
                    // Kind 6 notifies every non-remote observer about the given table names while
                    // holding the observer map's lock, so observers cannot be added or removed
                    // during the walk.
                    room.InvalidationClient client = (room.InvalidationClient) target;
                    String[] tables = (String[]) argument;
                    int mode = room.InvalidationCallbacks.mode;
                    room.InvalidationTracker tracker = (room.InvalidationTracker) client.invalidationTracker;
                    // Each wrapper receives this copy, not the caller's array, so later changes to
                    // the caller's array do not affect the notification.
                    String[] tableNames = Arrays.copyOf(tables, tables.length);
                    synchronized (tracker.observerMap) {
                        Iterator iterator = tracker.observerMap.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Returning from inside the synchronized block releases the
                                // observer map lock as the method exits.
                                return;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            room.TableObserver observer = (room.TableObserver) entry.getKey();
                            room.ObserverWrapper wrapper = (room.ObserverWrapper) entry.getValue();
                            if (!observer.isRemote()) {
                                wrapper.notifyByTableNames(tableNames);
                            }
                        }
                    }
                }
            case 7:
                {
                    // Kind 7, the kind the second constructor creates. As with kind 0,
                    // scheduleNext() in finally keeps the transaction executor's queue moving even
                    // when the command throws.
                    Runnable command = (Runnable) argument;
                    room.TransactionExecutor executor = (room.TransactionExecutor) target;
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 propagates cancellation. When the wrapper's result future already
                    // holds a Cancellation, the inner future is cancelled with
                    // mayInterruptIfRunning set to true, so a running task may be interrupted.
                    work.WorkerWrapper wrapper = (work.WorkerWrapper) target;
                    Future innerFuture = (concurrent.ListenableFuture) argument;
                    if (wrapper.workerResultFuture.value instanceof futures.Cancellation) {
                        innerFuture.cancel(true);
                    }
                    return;
                }
            case 9:
                {
                    Iterable listeners = (List) target;
                    // Kind 9. For each controller in the target list it stores the tracker's
                    // current state as the controller's current value, then calls updateCallback
                    // with that same value.
                    constraints.StateTracker tracker = (constraints.StateTracker) argument;
                    for (controllers.ConstraintController controller
                            : (Iterable<controllers.ConstraintController>) listeners) {
                        Object state = controller.currentValue = tracker.currentState;
                        controller.updateCallback(controller.callback, state);
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10. If the runnable's future has not been cancelled, the foreground
                    // future is tied to the worker's asynchronous foreground info and completes
                    // when that does. Otherwise it is cancelled too, so callers waiting on it are
                    // released instead of waiting forever.
                    workutils.ForegroundRunnable runnable = (workutils.ForegroundRunnable) target;
                    futures.SettableFuture foregroundFuture = (futures.SettableFuture) argument;
                    if (!(runnable.future.value instanceof futures.Cancellation)) {
                        foregroundFuture.setFuture(runnable.worker.getForegroundInfoAsync());
                    } else {
                        foregroundFuture.cancel(true);
                    }
                    return;
                }
            case 11:
                {
                    // Kind 11. When the constraints are unmet, the worker's future is set to a
                    // retry result and innerFuture is ignored. Otherwise the worker's future
                    // follows innerFuture.
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                    concurrent.ListenableFuture innerFuture = (concurrent.ListenableFuture) argument;
                    // The flag is read and the future settled under worker.lock, so this decision
                    // stays consistent with any other code that changes the worker's state while
                    // holding the same lock.
                    synchronized (worker.lock) {
                        if (worker.areConstraintsUnmet) {
                            futures.SettableFuture future = worker.future;
                            workers.RetryResults.setRetry(future);
                        } else {
                            worker.future.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12 deletes every work_data row whose id is in the argument list, using
                    // one statement with one placeholder per id. For example, ids [a, null, c]
                    // produce three placeholders, then bind a at position 1, SQL NULL at 2 and c
                    // at 3.
                    progress.WorkDataCleaner cleaner = (progress.WorkDataCleaner) target;
                    List ids = (List) argument;
                    // The database asserts that this is not the main thread before any statement
                    // is built, so the blocking delete is refused on the main thread.
                    common.WorkDataDao dao = cleaner.dao;
                    ((room.RoomDatabase) dao.database).assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM work_data WHERE id in (");
                    text.StringUtil.appendPlaceholders(builder, ids.size());
                    String sql = builder.append(")").toString();
                    sqlite.SqliteStatement statement = ((room.RoomDatabase) dao.database).compileStatement(sql);
                    // Bind positions start at 1 because SQLite parameters are 1-based, which is
                    // why index begins at 1.
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    ((room.RoomDatabase) dao.database).beginTransaction();
                    // setTransactionSuccessful is reached only if the delete did not throw.
                    // endTransaction in finally therefore commits a successful delete and rolls
                    // back a failed one, and the transaction is always closed.
                    try {
                        statement.executeUpdateDelete();
                        ((room.RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((room.RoomDatabase) dao.database).endTransaction();
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13 deletes the row for a single id using a statement acquired from the
                    // DAO's pool. A null id is bound as SQL NULL.
                    progress.WorkDataCleaner cleaner = (progress.WorkDataCleaner) target;
                    String id = (String) argument;
                    common.WorkDataDao dao = cleaner.dao;
                    ((room.RoomDatabase) dao.database).assertNotMainThread();
                    // The pooled statement is returned in the finally block after endTransaction,
                    // so it goes back to the pool even when the delete throws.
                    sqlite.SqliteStatement statement = ((statements.StatementPool) dao.deleteStatement).acquire();
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, id);
                    }
                    ((room.RoomDatabase) dao.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((room.RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((room.RoomDatabase) dao.database).endTransaction();
                        ((statements.StatementPool) dao.deleteStatement).release(statement);
                    }
                    return;
                }
            case 14:
                {
                    // Kind 14 tells the job scheduler the job is done and passes false for
                    // wantsReschedule, so this job is not rescheduled.
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) argument;
                    int marker = JobInfoSchedulerService.a;
                    service.jobFinished(params, false);
                    return;
                }
            case 15:
                {
                    // Kind 15 applies a playback info update once the player has no operation
                    // acknowledgements outstanding. Updates that arrive while acknowledgements are
                    // still pending only record their discontinuity and play-when-ready reasons.
                    player.PlayerImpl playerImpl = (player.PlayerImpl) target;
                    player.PlaybackInfoUpdate update = (player.PlaybackInfoUpdate) argument;
                    // Subtracts this update's acknowledgements from the pending count. For
                    // example, 3 pending minus 2 leaves 1, so nothing is applied yet; a later
                    // update carrying 1 brings the count to 0 and triggers the apply step.
                    int pendingAcks = playerImpl.pendingOperationAcks -= update.operationAcks;
                    // Discontinuity and play-when-ready reasons are stored on the player and not
                    // on locals, so a reason from an update that arrives while acknowledgements
                    // are still outstanding survives until the count reaches 0.
                    if (update.positionDiscontinuity) {
                        playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                        playerImpl.pendingDiscontinuity = true;
                    }
                    if (update.hasPlayWhenReadyChangeReason) {
                        playerImpl.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                    }
                    if (pendingAcks == 0) {
                        Timeline timeline = update.playbackInfo.timeline;
                        // When the timeline changes from non-empty to empty, the masking window
                        // index is reset to -1 and its position to 0.
                        if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            playerImpl.maskingWindowIndex = -1;
                            playerImpl.maskingWindowPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // A non-empty timeline here must be a CommunityBrandingProxy holding
                            // one child timeline per media source snapshot. checkState fails when
                            // the counts differ; otherwise each snapshot i receives child timeline
                            // i.
                            List list = Arrays.asList(((CommunityBrandingProxy) timeline).timelines);
                            checks.Preconditions.checkState(list.size() == playerImpl.mediaSourceHolderSnapshots.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((player.MediaSourceHolderSnapshot) playerImpl.mediaSourceHolderSnapshots.get(i)).timeline =
                                        (Timeline) list.get(i);
                            }
                        }
                        // The index flag stays 1 only for a real jump. It drops to 0 when the new
                        // period equals the current one and the discontinuity starts exactly at
                        // the current position.
                        if (playerImpl.pendingDiscontinuity) {
                            if (update.playbackInfo.periodId.equals(playerImpl.playbackInfo.periodId)
                                    && update.playbackInfo.discontinuityStartPositionUs == playerImpl.playbackInfo.positionUs) {
                                index = 0;
                            }
                            if (index != 0) {
                                // For a non-empty timeline and a non-ad period, the start position
                                // is converted from period time to window time. Otherwise the raw
                                // discontinuity start position is passed on.
                                if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                    CohortRealmProxy info = update.playbackInfo;
                                    discontinuityPosition = playerImpl.periodPositionUsToWindowPositionUs(
                                            timeline, info.periodId, info.discontinuityStartPositionUs);
                                } else {
                                    discontinuityPosition = update.playbackInfo.discontinuityStartPositionUs;
                                }
                            }
                        } else {
                            // Without a pending discontinuity, no position and no discontinuity
                            // flag are reported.
                            discontinuityPosition = -9223372036854775807L;
                            index = 0;
                        }
                        // The pending flag is cleared before the update is applied, so the next
                        // batch of acknowledgements starts with no discontinuity pending.
                        playerImpl.pendingDiscontinuity = false;
                        playerImpl.updatePlaybackInfo(update.playbackInfo, 1, playerImpl.pendingPlayWhenReadyChangeReason,
                                false, index != 0, playerImpl.pendingDiscontinuityReason, discontinuityPosition, -1);
                    }
                    return;
                }
            case 16:
                {
                    // Kind 16. deliverMessage can throw the checked PlaybackError, which run()
                    // cannot declare. The error is logged and rethrown wrapped in a
                    // RuntimeException.
                    player.PlayerInternal internal = (player.PlayerInternal) target;
                    CommunityBrandingColumnInfo message = (CommunityBrandingColumnInfo) argument;
                    try {
                        internal.deliverMessage(message);
                        return;
                    } catch (player.PlaybackError e) {
                        logging.ParamsHolder.logError("ExoPlayerImplInternal",
                                "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 17:
                {
                    // Kind 17 sends the audio decoder name to the player's analytics collector,
                    // timestamped with the current reading-period event time.
                    audio.AudioEventDispatcher dispatcher = (audio.AudioEventDispatcher) target;
                    String decoderName = (String) argument;
                    player.PlayerComponentListener listener = dispatcher.listener;
                    int sdkInt = util.Util.SDK_INT;
                    analytics.AnalyticsCollector collector =
                            (analytics.AnalyticsCollector) listener.player.analyticsCollector;
                    analytics.EventTime eventTime = collector.readingEventTime();
                    collector.sendEvent(eventTime, 1012, new analytics.StringEvent(eventTime, decoderName, 1));
                    return;
                }
            case 18:
                {
                    // Kind 18. A reference already marked released is left alone, as is one whose
                    // manager has o equal to 0. Otherwise the result of manager.a becomes the
                    // reference's session and the reference is added to manager.m.
                    drmsession.PreacquiredSession reference = (drmsession.PreacquiredSession) target;
                    player.Format format = (player.Format) argument;
                    com.google.android.exoplayer2.drm.b_2 manager = reference.manager;
                    if (manager.o != 0 && !reference.released) {
                        Looper looper = manager.s;
                        // requireNonNull fails here with a NullPointerException, so a null looper
                        // is never passed on to manager.a.
                        Objects.requireNonNull(looper);
                        reference.session = manager.a(looper, reference.eventDispatcher, format, false);
                        reference.manager.m.add(reference);
                    }
                    return;
                }
            case 19:
                {
                    // Kind 19 completes one queued codec flush. Each completion lowers the pending
                    // count; for example, with two flushes queued the first completion leaves 1
                    // and does nothing, and the second reaches 0, runs the internal flush and
                    // restarts the codec.
                    mediacodec.CodecCallback callback = (mediacodec.CodecCallback) target;
                    MediaCodec codec = (MediaCodec) argument;
                    Object lock;
                    lock = callback.lock;
                    synchronized (lock) {
                        // After shutdown the callback ignores flush completions completely, and
                        // the count is not decremented.
                        if (!callback.shutDown) {
                            long remaining = callback.pendingFlushCount -= 1L;
                            if (remaining <= 0L) {
                                // A count below zero means more completions than flushes arrived,
                                // which is recorded as an IllegalStateException.
                                if (remaining < 0L) {
                                    callback.setInternalException(new IllegalStateException());
                                } else {
                                    callback.flushInternal();
                                    // A null codec skips the restart. Every error this branch
                                    // stores is an IllegalStateException: one thrown by start() is
                                    // kept as it is, and any other exception is wrapped in one.
                                    if (codec != null) {
                                        try {
                                            codec.start();
                                        } catch (IllegalStateException e) {
                                            callback.setInternalException(e);
                                        } catch (Exception e) {
                                            callback.setInternalException(new IllegalStateException(e));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 20:
                {
                    // Kind 20 applies an extracted seek map to the progressive period, notifies
                    // its listener of the new source info, and finishes preparation if that has
                    // not happened yet.
                    source.ProgressivePeriod period = (source.ProgressivePeriod) target;
                    extractor.SeekMap seekMap = (extractor.SeekMap) argument;
                    // When the period has stream metadata, the given seek map is replaced by an
                    // unseekable one, but durationUs and isSeekable() below still come from the
                    // given map.
                    period.seekMap = period.streamMetadata == null
                            ? seekMap
                            : new extractor.UnseekableMap(-9223372036854775807L);
                    period.durationUs = seekMap.getDurationUs();
                    // The period is treated as live only when its length is -1 and the seek map's
                    // duration equals Long.MIN_VALUE + 1. A live period gets data type 7; any
                    // other period gets 1 from index.
                    if (period.length == -1L && seekMap.getDurationUs() == -9223372036854775807L) {
                        counter = 1;
                    }
                    period.isLive = counter != 0;
                    period.dataType = counter != 0 ? 7 : index;
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
            case 21:
                {
                    Objects.requireNonNull((com.bumptech.glide.e_2) target);
                    throw null;
                }
            case 22:
                {
                    // Kind 22 clears loadPending before loading, so the bundle is no longer marked
                    // as waiting on this posted task when the load starts.
                    playlist.PlaylistBundle bundle = (playlist.PlaylistBundle) target;
                    Uri uri = (Uri) argument;
                    bundle.loadPending = false;
                    bundle.loadPlaylistImmediately(uri);
                    return;
                }
            case 23:
                {
                    messaging.ResponseHandler handler = (messaging.ResponseHandler) target;
                    List lines = (List) argument;
                    // The raw lines are passed to the logging helper before parsing, so a message
                    // that later fails to parse has already been logged.
                    rtsp.RtspClient.maybeLogMessage((rtsp.RtspClient) handler.client, lines);
                    Pattern statusLinePattern = rtsp.RtspMessageUtil.STATUS_LINE_PATTERN;
                    // A status line means this is a response to one of our requests; otherwise the server sent a request.
                    if (statusLinePattern.matcher((CharSequence) lines.get(0)).matches()) {
                        // A second matcher is built because the first match result was not kept,
                        // and group 1 is needed for the numeric status code.
                        Matcher matcher = statusLinePattern.matcher((CharSequence) lines.get(0));
                        checks.Preconditions.checkArgument(matcher.matches());
                        String statusCodeText = matcher.group(1);
                        Objects.requireNonNull(statusCodeText);
                        int statusCode = Integer.parseInt(statusCodeText);
                        // The first empty line separates headers from the body. For lines [status,
                        // "CSeq: 3", "", "v=0"], bodyStart is 2, the headers are ["CSeq: 3"] and
                        // the body is "v=0"; body lines are joined with CRLF. With no blank line,
                        // bodyStart is -1 and checkArgument fails.
                        int bodyStart = lines.indexOf("");
                        checks.Preconditions.checkArgument(bodyStart > 0);
                        List headerLines = lines.subList(1, bodyStart);
                        rtsp.RtspHeadersBuilder headersBuilder = new rtsp.RtspHeadersBuilder();
                        headersBuilder.addAll(headerLines);
                        rtsp.RtspHeaders headers = new rtsp.RtspHeaders(headersBuilder);
                        String lineSeparator = rtsp.RtspMessageUtil.CRLF;
                        String body = new strings.Joiner(lineSeparator).join(lines.subList(bodyStart + 1, lines.size()));
                        cache.CacheMap response = new cache.CacheMap(statusCode, headers, body, 10);
                        // The CSeq header must be present and numeric, or requireNonNull or
                        // parseInt throws. Its value selects the pending request this response
                        // answers; a CSeq with no pending request is ignored.
                        String cseqText = ((rtsp.RtspHeaders) response.headers).get("CSeq");
                        Objects.requireNonNull(cseqText);
                        int cseq = Integer.parseInt(cseqText);
                        rtsp.RtspRequest request =
                                (rtsp.RtspRequest) ((rtsp.RtspClient) handler.client).pendingRequests.get(cseq);
                        if (request != null) {
                            ((rtsp.RtspClient) handler.client).pendingRequests.remove(cseq);
                            // The request was removed from the pending map just before this, so a
                            // duplicate response with the same CSeq finds nothing and is dropped.
                            int method = request.method;
                            try {
                                int status = response.code;
                                // Non-200 handling. A 401 may trigger one authenticated retry and
                                // a 301 or 302 follows the redirect. Every other code, and any 401
                                // that cannot be retried, falls through to the error dispatch
                                // below.
                                if (status != 200) {
                                    if (status != 401) {
                                        if (status == 301 || status == 302) {
                                            Object clientObject;
                                            Object clientRef = clientObject = handler.client;
                                            // rtspState is reset to 0 on redirect, unless it is
                                            // -1, in which case it is left as it is.
                                            if (((rtsp.RtspClient) clientObject).rtspState != -1) {
                                                ((rtsp.RtspClient) clientRef).rtspState = 0;
                                            }
                                            // A redirect without a Location header is reported as
                                            // a failed timeline request, and nothing is resent.
                                            String location = ((rtsp.RtspHeaders) response.headers).get("Location");
                                            if (location == null) {
                                                ((rtsp.RtspClient) handler.client).sessionInfoListener
                                                        .onSessionTimelineRequestFailed("Redirection without new location.", null);
                                                return;
                                            }
                                            // The client's URI becomes the new location with its
                                            // user info removed; the user info is kept separately
                                            // as authentication data.
                                            Uri uri = Uri.parse(location);
                                            ((rtsp.RtspClient) handler.client).uri = rtsp.RtspMessageUtil.removeUserInfo(uri);
                                            ((rtsp.RtspClient) handler.client).authUserInfo = rtsp.RtspMessageUtil.parseUserInfo(uri);
                                            Object redirected = handler.client;
                                            cache.CacheMap sender = ((rtsp.RtspClient) redirected).messageSender;
                                            Uri redirectUri = ((rtsp.RtspClient) redirected).uri;
                                            // The redirect resends a request with method code 2,
                                            // the same code whose 200 response is parsed below as
                                            // a session description, with the current session id,
                                            // no extra headers and the new URI.
                                            sender.sendRequest(sender.buildRequest(2, ((rtsp.RtspClient) redirected).sessionId,
                                                    RegularImmutableMap.EMPTY, redirectUri));
                                            return;
                                        }
                                    } else {
                                        Object clientObject;
                                        Object clientRef = clientObject = handler.client;
                                        // Retrying requires stored user info and no earlier
                                        // authorization challenge. After a single retry the flag
                                        // is set, so a second 401 goes to the error path instead
                                        // of retrying forever.
                                        if (((rtsp.RtspClient) clientObject).authUserInfo != null
                                                && !((rtsp.RtspClient) clientRef).receivedAuthorizationRequest) {
                                            collect.ImmutableList authHeaders = ((rtsp.RtspHeaders) response.headers).namedHeaders
                                                    .get(rtsp.RtspHeaders.convertToStandardHeaderName("WWW-Authenticate"));
                                            // A 401 with no WWW-Authenticate header raises the
                                            // malformed-message exception, which the catch below
                                            // turns into a playback error.
                                            if (authHeaders.isEmpty()) {
                                                throw AttachmentRealmProxy.malformed(
                                                        "Missing WWW-Authenticate header in a 401 response.", null);
                                            }
                                            // Headers are parsed in order and the scan stops at
                                            // the first one whose mechanism is 2. For headers [A
                                            // (mechanism 1), B (mechanism 2), C], B is kept; if
                                            // none has mechanism 2, the last parsed header
                                            // remains.
                                            for (; counter < authHeaders.size(); counter++) {
                                                ((rtsp.RtspClient) handler.client).authenticationInfo =
                                                        rtsp.RtspMessageUtil.parseWwwAuthenticateHeader((String) authHeaders.get(counter));
                                                if (((rtsp.RtspClient) handler.client).authenticationInfo.mechanism == 2) {
                                                    break;
                                                }
                                            }
                                            ((rtsp.RtspClient) handler.client).messageSender.retryLastRequest();
                                            ((rtsp.RtspClient) handler.client).receivedAuthorizationRequest = true;
                                            return;
                                        }
                                    }
                                    // The error message is the method name, a space and the status
                                    // code, for example the method name followed by " 404". The
                                    // capacity of name length plus 12 leaves room for the space
                                    // and the digits.
                                    rtsp.RtspClient failingClient = (rtsp.RtspClient) handler.client;
                                    String methodName = rtsp.RtspMessageUtil.toMethodString(method);
                                    int failedStatus = response.code;
                                    int capacity = methodName.length() + 12;
                                    String message = new StringBuilder(capacity).append(methodName).append(" ")
                                            .append(failedStatus).toString();
                                    rtsp.RtspClient.dispatchRtspError(failingClient, new rtsp.RtspPlaybackException(message));
                                } else {
                                    // For a 200 response the reply is parsed according to the
                                    // request's method code. Codes 1, 3, 7, 8, 9, 11 and 12 need
                                    // no handling, and a method code outside the listed ones
                                    // throws IllegalStateException.
                                    switch (method) {
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            break;
                                        case 2:
                                            {
                                                // Method code 2: the response body is parsed as a
                                                // session description and handed to the handler
                                                // together with the status.
                                                rtsp.SessionDescription description =
                                                        rtsp.SessionDescriptionParser.parse((String) response.content);
                                                handler.onDescribeResponse(new app.solver.PoolHelper(status, description, 9));
                                                break;
                                            }
                                        case 4:
                                            {
                                                // Method code 4: the methods listed in the Public
                                                // header are parsed and passed on with the status.
                                                collect.ImmutableList publicMethods = rtsp.RtspMessageUtil.parsePublicHeader(
                                                        ((rtsp.RtspHeaders) response.headers).get("Public"));
                                                handler.onOptionsResponse(new app.solver.PoolHelper(status, publicMethods));
                                                break;
                                            }
                                        case 5:
                                            handler.onPauseResponse();
                                            break;
                                        case 6:
                                            {
                                                // Method code 6: a missing Range header falls back
                                                // to the default session timing instead of failing.
                                                String rangeHeader = ((rtsp.RtspHeaders) response.headers).get("Range");
                                                rtsp.SessionTiming timing = rangeHeader == null
                                                        ? rtsp.SessionTiming.DEFAULT
                                                        : rtsp.SessionTiming.parseTiming(rangeHeader);
                                                collect.ImmutableList trackTimings;
                                                // A missing or unparsable RTP-Info header yields an
                                                // empty list of track timings, so the play response
                                                // is still delivered.
                                                try {
                                                    String rtpInfo = ((rtsp.RtspHeaders) response.headers).get("RTP-Info");
                                                    if (rtpInfo == null) {
                                                        collect.UnmodifiableListIterator emptyIterator =
                                                                collect.ImmutableList.EMPTY_ITERATOR;
                                                        trackTimings = RegularImmutableList.EMPTY;
                                                    } else {
                                                        trackTimings = rtsp.TrackTiming.parseTrackTiming(rtpInfo,
                                                                ((rtsp.RtspClient) handler.client).uri);
                                                    }
                                                } catch (AttachmentRealmProxy e) {
                                                    collect.UnmodifiableListIterator emptyIterator =
                                                            collect.ImmutableList.EMPTY_ITERATOR;
                                                    trackTimings = RegularImmutableList.EMPTY;
                                                }
                                                int playStatus = response.code;
                                                handler.onPlayResponse(new cache.CacheMap(playStatus, timing, trackTimings));
                                                break;
                                            }
                                        case 10:
                                            {
                                                String sessionHeader = ((rtsp.RtspHeaders) response.headers).get("Session");
                                                String transportHeader = ((rtsp.RtspHeaders) response.headers).get("Transport");
                                                // Method code 10 requires both Session and Transport
                                                // headers. A missing header or a session value that
                                                // does not match the pattern raises the
                                                // malformed-message exception.
                                                if (sessionHeader == null || transportHeader == null) {
                                                    throw AttachmentRealmProxy.malformed(
                                                            "Missing mandatory session or transport header", null);
                                                }
                                                Matcher sessionMatcher =
                                                        rtsp.RtspMessageUtil.SESSION_HEADER_PATTERN.matcher(sessionHeader);
                                                if (!sessionMatcher.matches()) {
                                                    throw AttachmentRealmProxy.malformed(sessionHeader, null);
                                                }
                                                String sessionId = sessionMatcher.group(1);
                                                Objects.requireNonNull(sessionId);
                                                // The session timeout defaults to 60000 ms. When the
                                                // header carries a timeout group, its value is
                                                // multiplied by 1000, so "30" gives 30000 ms;
                                                // non-numeric text raises the malformed-message
                                                // exception.
                                                long timeoutMs = 60000L;
                                                String timeoutText = sessionMatcher.group(2);
                                                if (timeoutText != null) {
                                                    try {
                                                        timeoutMs = 1000L * Integer.parseInt(timeoutText);
                                                    } catch (NumberFormatException e) {
                                                        throw AttachmentRealmProxy.malformed(sessionHeader, e);
                                                    }
                                                }
                                                androidx.recyclerview.widget.j_2 sessionHeaderInfo =
                                                        new androidx.recyclerview.widget.j_2(sessionId, timeoutMs, 4);
                                                int setupStatus = response.code;
                                                handler.onSetupResponse(
                                                        new cache.CacheMap(setupStatus, sessionHeaderInfo, transportHeader, 11));
                                                break;
                                            }
                                        default:
                                            throw new IllegalStateException();
                                    }
                                }
                            } catch (AttachmentRealmProxy e) {
                                // Every malformed-message exception raised while handling the
                                // response ends here and is reported to the client as an
                                // RtspPlaybackException, without reaching the caller of run().
                                rtsp.RtspClient.dispatchRtspError((rtsp.RtspClient) handler.client,
                                        new rtsp.RtspPlaybackException(e));
                            }
                        }
                    } else {
                        // This branch handles a request sent by the server. The method, URI and
                        // body are parsed only as checks, and the results are discarded. The CSeq
                        // is kept so the reply can echo it.
                        cache.CacheMap sender = ((rtsp.RtspClient) handler.client).messageSender;
                        Matcher matcher = rtsp.RtspMessageUtil.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                        checks.Preconditions.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        Objects.requireNonNull(methodText);
                        rtsp.RtspMessageUtil.parseMethodString(methodText);
                        String uriText = matcher.group(2);
                        Objects.requireNonNull(uriText);
                        Uri.parse(uriText);
                        int bodyStart = lines.indexOf("");
                        checks.Preconditions.checkArgument(bodyStart > 0);
                        List headerLines = lines.subList(1, bodyStart);
                        rtsp.RtspHeadersBuilder headersBuilder = new rtsp.RtspHeadersBuilder();
                        headersBuilder.addAll(headerLines);
                        rtsp.RtspHeaders headers = new rtsp.RtspHeaders(headersBuilder);
                        String lineSeparator = rtsp.RtspMessageUtil.CRLF;
                        new strings.Joiner(lineSeparator).join(lines.subList(bodyStart + 1, lines.size()));
                        String cseqText = headers.get("CSeq");
                        Objects.requireNonNull(cseqText);
                        int cseq = Integer.parseInt(cseqText);
                        // The reply headers carry the client's user agent and session id along
                        // with the server's CSeq.
                        rtsp.RtspClient client = (rtsp.RtspClient) sender.content;
                        String userAgent = client.userAgent;
                        String sessionId = client.sessionId;
                        rtsp.RtspHeadersBuilder responseHeadersBuilder = new rtsp.RtspHeadersBuilder(userAgent, sessionId, cseq);
                        rtsp.RtspHeaders responseHeaders = new rtsp.RtspHeaders(responseHeadersBuilder);
                        cache.CacheMap response = new cache.CacheMap(responseHeaders);
                        Pattern requestLinePattern = rtsp.RtspMessageUtil.REQUEST_LINE_PATTERN;
                        // checkArgument confirms the reply headers contain a CSeq before the reply
                        // is serialized.
                        checks.Preconditions.checkArgument(((rtsp.RtspHeaders) response.headers).get("CSeq") != null);
                        collect.ListBuilder builder = new collect.ListBuilder();
                        Object[] statusArgs = new Object[3];
                        statusArgs[0] = "RTSP/1.0";
                        statusArgs[1] = response.code;
                        int code = response.code;
                        String reason;
                        // Maps the reply code to its reason phrase, for example 454 to "Session
                        // Not Found". A code not listed here, such as 403, throws
                        // IllegalArgumentException and no reply is sent.
                        if (code != 200) {
                            if (code != 461) {
                                if (code != 500) {
                                    if (code != 505) {
                                        if (code != 301) {
                                            if (code != 302) {
                                                if (code != 400) {
                                                    if (code != 401) {
                                                        if (code != 404) {
                                                            if (code != 405) {
                                                                switch (code) {
                                                                    case 454:
                                                                        reason = "Session Not Found";
                                                                        break;
                                                                    case 455:
                                                                        reason = "Method Not Valid In This State";
                                                                        break;
                                                                    case 456:
                                                                        reason = "Header Field Not Valid";
                                                                        break;
                                                                    case 457:
                                                                        reason = "Invalid Range";
                                                                        break;
                                                                    default:
                                                                        throw new IllegalArgumentException();
                                                                }
                                                            } else {
                                                                reason = "Method Not Allowed";
                                                            }
                                                        } else {
                                                            reason = "Not Found";
                                                        }
                                                    } else {
                                                        reason = "Unauthorized";
                                                    }
                                                } else {
                                                    reason = "Bad Request";
                                                }
                                            } else {
                                                reason = "Move Temporarily";
                                            }
                                        } else {
                                            reason = "Move Permanently";
                                        }
                                    } else {
                                        reason = "RTSP Version Not Supported";
                                    }
                                } else {
                                    reason = "Internal Server Error";
                                }
                            } else {
                                reason = "Unsupported Transport";
                            }
                        } else {
                            reason = "OK";
                        }
                        statusArgs[2] = reason;
                        // Produces a status line such as "RTSP/1.0 200 OK".
                        builder.add(util.Util.formatInvariant("%s %s %s", statusArgs));
                        collect.ImmutableListMultimap namedHeaders = ((rtsp.RtspHeaders) response.headers).namedHeaders;
                        // Each value of a header gets its own "Name: value" line, so a header with
                        // two values produces two lines, in the multimap's key order.
                        Iterator iterator = namedHeaders.keySet().unmodifiableIterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            collect.ImmutableList values = namedHeaders.get(name);
                            for (int i = 0; i < values.size(); i++) {
                                builder.add(util.Util.formatInvariant("%s: %s", name, values.get(i)));
                            }
                        }
                        // An empty line ends the headers, and the content follows as the final
                        // line of the message.
                        builder.add("");
                        builder.add((String) response.content);
                        collect.ImmutableList message = builder.build();
                        rtsp.RtspClient.maybeLogMessage((rtsp.RtspClient) sender.content, message);
                        ((rtsp.RtspClient) sender.content).messageChannel.send(message);
                        // The sender's sequence counter never decreases and moves past the
                        // server's CSeq. For example, code 5 with cseq 7 becomes 8, while cseq 2
                        // leaves it at 5.
                        sender.code = Math.max(sender.code, cseq + 1);
                    }
                    return;
                }
            case 24:
                {
                    // Kind 24 reads the network type under the monitor's lock and calls the
                    // listener after releasing it, so listener code never runs while holding the
                    // monitor.
                    util.NetworkTypeMonitor monitor = (util.NetworkTypeMonitor) target;
                    bandwidth.NetworkTypeListener listener = (bandwidth.NetworkTypeListener) argument;
                    int networkType;
                    synchronized (monitor.lock) {
                        networkType = monitor.networkType;
                    }
                    listener.onNetworkTypeChanged(networkType);
                    return;
                }
            case 25:
                {
                    // Kind 25 sends the video decoder name to the analytics collector, following
                    // the same path as the audio case in kind 17 with a different event id.
                    video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) target;
                    String decoderName = (String) argument;
                    video.VideoListener listener = dispatcher.listener;
                    int sdkInt = util.Util.SDK_INT;
                    analytics.AnalyticsCollector collector =
                            (analytics.AnalyticsCollector) ((player.PlayerComponentListener) listener).player.analyticsCollector;
                    analytics.EventTime eventTime = collector.readingEventTime();
                    collector.sendEvent(eventTime, 1019, new analytics.StringEvent(eventTime, decoderName, 0));
                    return;
                }
            case 26:
                {
                    // Kind 26 stores the new video size on the player before sending the event, so
                    // listeners that read the player's video size see the new value.
                    video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) target;
                    video.VideoSize videoSize = (video.VideoSize) argument;
                    video.VideoListener listener = dispatcher.listener;
                    int sdkInt = util.Util.SDK_INT;
                    player.PlayerImpl playerImpl = ((player.PlayerComponentListener) listener).player;
                    playerImpl.videoSize = videoSize;
                    playerImpl.listeners.sendEvent(25, new app.compat.notification.SwitchedCallbackAdapter(videoSize, 29));
                    return;
                }
            case 27:
                reportFailure();
                return;
            case 28:
                replaceSurface();
                return;
            // Any kind not handled above, including values above 28 and negative ones, calls
            // provideValue(), which casts the target to OptionalProvider and the argument to
            // Supplier.
            default:
                provideValue();
                return;
        }
    }

    /**
     * Creates kind 7, which runs the command and then advances the transaction executor. The
     * command comes first here and the executor second, the reverse of the general constructor's
     * target-then-argument order.
     */
    public DispatchRunnable(Runnable command, room.TransactionExecutor executor) {
        kind = 7;
        argument = command;
        target = executor;
    }
}
