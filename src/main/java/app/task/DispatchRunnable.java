/*
 * The three untyped slots holder, target and argument change meaning and cast type with the kind,
 * so a caller must pair each kind with matching objects or run throws ClassCastException. Some
 * kinds chain: kind 2 posts a kind 1 instance to hand over its result, kind 12 reposts itself
 * every animation frame, and the fallback branch passes audio work to a shared executor. The
 * constructors differ only in parameter order.
 */
package app.task;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.facebook.react.common.LifecycleState;
import com.giphy.sdk.ui.views.GiphySearchBar;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.realm.a0;
import io.realm.c1_2;
import io.realm.f1;
import io.realm.g1_2;
import io.realm.l1_2;
import io.realm.o_2;
import io.realm.u0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rm.com.audiowave.AudioWaveView;

import app.chat.ui.DeferredAction;
import assetpack.ChatroomDetailViewModel;
import assetpack.PackSessionHandler;
import assetpack.PackUpdateRequest;
import assetpack.SessionStore;
import audio.AudioExecutors;
import badge.BadgeOverlay;
import behavior.HeaderScrollBehavior;
import branch.BranchSession;
import branch.ChangeObservation;
import callables.IndexedCallable;
import callbacks.ResultConsumer;
import kotlin.jvm.internal.Intrinsics;
import columns.HighlightColumnInfo;
import compat.ViewCompatUtils;
import concurrent.SettableResult;
import crash.CrashReport;
import drawables.PendingDrawable;
import fonts.TypefaceRequest;
import futures.ResultFuture;
import gifs.GifSearchDialog;
import jobs.IndexedJob;
import listeners.IndexedListener;
import markers.TargetFirst;
import network.NetworkError;
import network.NetworkRequest;
import network.NetworkResponse;
import observe.CollectionObservation;
import observe.ListenerHolder;
import observe.ObservableWrapper;
import profile.ProfileStore;
import providers.LazyProvider;
import react.ReactHostManager;
import reports.ReportQueue;
import runnables.IndexedRunnable;
import storage.ProfileDatabase;
import support.ErrorLog;
import app.store.IncludedLayouts;
import support.ObjectObservation;
import app.store.TypedHolder;
import support.WorkId;
import tasks.TaskCallback;
import tasks.TaskStatus;
import text.StringUtils;
import ui.TypefaceTarget;
import work.ExecutionListener;
import work.StartToken;
import work.WorkRuntime;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; for example, in kind 6 target is the request and argument the
     * response.
     */
    public int kind;
    public Object holder;
    public Object target;
    public Object argument;

    /**
     * Parameter order here is holder, target, argument, kind.
     */
    public DispatchRunnable(Object holder, Object target, Object argument, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.argument = argument;

    }

    @Override
    public void run() {

        switch (kind) {

            // A null typeface callback drops the loaded Typeface without error.
            case 0: {
                TypefaceTarget typefaceTarget = (TypefaceTarget) ((TypefaceRequest) target).callback;
                if (typefaceTarget != null) {
                    typefaceTarget.applyTypeface((Typeface) argument);
                }
                return;
            }
            // Also the delivery step for kind 2, where argument may be null.
            case 1: {
                ((ResultConsumer) target).accept(argument);
                return;
            }
            // Runs on whichever thread executes this instance, then moves the result to the
            // Handler held in holder.
            case 2: {
                // Runs the callable and hands its result (null on failure) to the consumer on the handler's thread.
                Callable tasl = (Callable) target;
                ResultConsumer tosl = (ResultConsumer) argument;
                Object result = null;
                try {
                    // Any Exception leaves result null, so the consumer gets the same value for a
                    // failure as for a null result.
                    result = tasl.call();
                } catch (Exception e) {
                }
                Handler mainThreadExecutor = (Handler) holder;
                // Posts a kind 1 instance with the consumer as target and the result as argument;
                // this instance goes into holder, which kind 1 never reads.
                mainThreadExecutor.post(new DispatchRunnable(this, tosl, result, 1));
                return;
            }
            case 3: {
                // A future that fails to deliver counts as true.
                boolean eincebat = true;
                try {
                    // get blocks the running thread until the future completes.
                    eincebat = (Boolean) ((ResultFuture) holder).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((ExecutionListener) target).onExecuted((WorkId) argument, eincebat);
                return;
            }

            // Starts the work on the runtime's processor, passing the token and the holder object.
            case 4: {
                ((WorkRuntime) target).processor.startWork((StartToken) argument, (IncludedLayouts) holder);
                return;
            }

            case 5: {
                // target is only null-checked; the value comes from the callable in holder.
                // Cancellation ends in markCancelled and any other Exception in fail, so the
                // result is settled unless an Error escapes.
                StringUtils.checkNotNull(target);
                try {
                    ((SettableResult) argument).complete(((Callable) holder).call());
                } catch (CancellationException c) {
                    ((SettableResult) argument).markCancelled();
                } catch (Exception e) {
                    ((SettableResult) argument).fail(e);
                }
                return;
            }
            case 6: {
                // Target is the request, argument the response, holder an optional follow-up
                if (((NetworkRequest) target).isCanceled()) {
                    ((NetworkRequest) target).finish("canceled-at-delivery");
                    return;
                }
                // A canceled request is finished as "canceled-at-delivery" before this point and
                // gets neither result nor error, and the follow-up is skipped.
                NetworkResponse response = (NetworkResponse) this.argument;
                NetworkError error = response.error;
                if (error == null) {
                    ((NetworkRequest) target).deliverResponse(response.result);
                } else {
                    ((NetworkRequest) target).deliverError(error);
                }
                // An intermediate response only adds a marker and leaves the request unfinished;
                // any other response finishes it with "done".
                if (response.intermediate) {
                    ((NetworkRequest) target).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) target).finish("done");
                }
                // The follow-up runs after delivery for both results and errors.
                if ((Runnable) holder != null) {
                    ((Runnable) holder).run();
                }
                return;
            }
            // The database is created on first use from the context in target and the store's
            // config, then kept on the store.
            case 7: {
                // Loads the stored profile into the in-memory values, decrypting string entries
                if (((ProfileStore) holder).database == null) {
                    ((ProfileStore) holder).database = new ProfileDatabase((Context) target, ((ProfileStore) holder).config);
                }
                HashMap<String, Object> hashMap = ((ProfileStore) holder).profileValues;
                // The whole load holds the map's monitor, so any other block synchronized on this
                // map never sees a half-loaded profile.
                synchronized (hashMap) {
                    try {
                        JSONObject fileProfileJSON = ((ProfileStore) holder).database.fetchProfile((String) argument);
                        if (fileProfileJSON != null) {
                            Iterator<String> keyIterator = fileProfileJSON.keys();
                            while (keyIterator.hasNext()) {
                                // A JSONException for one key skips only that key; the loop goes
                                // on with the rest.
                                try {
                                    String key = (String) keyIterator.next();
                                    Object profileCache = fileProfileJSON.get(key);
                                    // Nested objects and arrays are stored as they are; only
                                    // strings are decrypted, keyed by the entry name, and a null
                                    // from decrypt keeps the stored text. Numbers and booleans
                                    // pass through unchanged.
                                    if (profileCache instanceof JSONObject) {
                                        JSONObject j = (JSONObject) fileProfileJSON.getJSONObject(key);
                                        ((ProfileStore) holder).profileValues.put(key, j);
                                    } else {
                                        if (profileCache instanceof JSONArray) {
                                            JSONArray loadedArray = (JSONArray) fileProfileJSON.getJSONArray(key);
                                            ((ProfileStore) holder).profileValues.put(key, loadedArray);
                                        } else {
                                            if (profileCache instanceof String) {
                                                String parsedValue = ((ProfileStore) holder).crypt.decrypt((String) profileCache, key);
                                                if (parsedValue != null) {
                                                    profileCache = parsedValue;
                                                }
                                            }
                                            ((ProfileStore) holder).profileValues.put(key, profileCache);
                                        }
                                    }
                                } catch (JSONException j) {
                                }
                            }
                            ((ProfileStore) holder).logger().u(((ProfileStore) holder).config.a, "Local Data Store - Inflated local profile " + ((ProfileStore) holder).profileValues.toString());
                        }
                    } finally {
                        // Returning from finally ends the case even if fetchProfile throws, and
                        // that exception is discarded.
                        return;
                    }
                }
            }
            case 8: {
                // Records in a static field the id of the thread running the store's tasks, before
                // the task starts.
                ProfileStore.executorThreadId = Thread.currentThread().getId();
                // Any Throwable from the task is logged and swallowed, so the running thread goes
                // on.
                try {
                    ((ProfileStore) holder).logger().u(((ProfileStore) holder).config.a, "Local Data Store Executor service: Starting task - " + (String) target);
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    ((ProfileStore) holder).logger().v(((ProfileStore) holder).config.a, "Executor service: Failed to complete the scheduled task", t);
                }
                return;
            }
            case 9: {
                // target is the task name and argument the callable. On success the status becomes
                // SUCCESS, the result is stored, and each success callback gets it. On any
                // Exception the status becomes FAILED and each failure callback gets the exception
                // before it is logged and printed.
                try {
                    ((CleverTapInstanceConfig) ((android.support.v4.media.d_2) holder).b).b().t((String) ((android.support.v4.media.d_2) holder).a + " Task: " + (String) target + " starting on..." + Thread.currentThread().getName());
                    Object u = ((Callable) argument).call();
                    ((CleverTapInstanceConfig) ((android.support.v4.media.d_2) holder).b).b().t(((String) ((android.support.v4.media.d_2) holder).a) + " Task: " + (String) target + " executed successfully on..." + Thread.currentThread().getName());
                    ((android.support.v4.media.d_2) holder).h = TaskStatus.SUCCESS;
                    ((android.support.v4.media.d_2) holder).f = u;

                    for (TaskCallback callback : (List<TaskCallback>) ((android.support.v4.media.d_2) holder).g) {
                        callback.onComplete(((android.support.v4.media.d_2) holder).f);
                    }


                } catch (Exception e) {
                    ((android.support.v4.media.d_2) holder).h = TaskStatus.FAILED;

                    for (TaskCallback callback : (List<TaskCallback>) ((android.support.v4.media.d_2) holder).e) {
                        callback.onComplete(e);
                    }


                    ((CleverTapInstanceConfig) ((android.support.v4.media.d_2) holder).b).b().w(((String) ((android.support.v4.media.d_2) holder).a) + " Task: " + (String) target + " failed to execute on..." + Thread.currentThread().getName(), e);
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                int size = ReactHostManager.instanceCounter;
                // Under the manager's lock, moveToResumed runs only when the lifecycle state is
                // already RESUMED.
                synchronized (((ReactHostManager) holder)) {
                    if (((ReactHostManager) holder).lifecycleState == LifecycleState.RESUMED) {
                        ((ReactHostManager) holder).moveToResumed(true);
                    }
                }

                // Null slots are skipped; each other entry leaves its owner's pending set, and a
                // kind 19 DeferredAction for its drawable is posted on the main looper 100 ms
                // later.
                for (PendingDrawable f : (PendingDrawable[]) target) {
                    if (f == null) {
                        continue;
                    }
                    f.owner.pendingDrawables.remove(f);
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(f.drawable, 19), 100L);
                }

                return;
            }
            case 11: {
                // The clear button is shown only while the search field has text
                ImageView clearButton = (ImageView) target;
                // text stays null when the search bar or its input is missing, and that also hides
                // the button.
                Editable text = null;
                GiphySearchBar searchBar = ((GifSearchDialog) argument).searchBar;
                if (searchBar != null) {
                    EditText searchInput = searchBar.getSearchInput();
                    if (searchInput != null) {
                        text = searchInput.getText();
                    }
                }
                clearButton.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
                return;
            }

            case 12: {
                View view = (View) argument;
                // Animation loop: while the scroller still has offset to compute, the header
                // offset is set to its current Y and this same runnable is posted for the next
                // frame. When scrolling ends, onScrollFinished runs once. A null view or scroller
                // ends the loop with no call.
                if (view != null && ((HeaderScrollBehavior) holder).scroller != null) {
                    if (((HeaderScrollBehavior) holder).scroller.computeScrollOffset()) {
                        ((HeaderScrollBehavior) holder).setOffset((CoordinatorLayout) target, (View) argument, ((HeaderScrollBehavior) holder).scroller.getCurrY());
                        ViewCompatUtils.postOnAnimation((View) argument, this);
                        return;
                    }
                    ((HeaderScrollBehavior) holder).onScrollFinished((CoordinatorLayout) target, (View) argument);
                }
                return;
            }
            case 13: {
                ((BadgeOverlay) holder).attach((View) target, (FrameLayout) argument);
                return;
            }

            case 14: {
                Bundle bundle = (Bundle) argument;
                PackUpdateRequest request = (PackUpdateRequest) holder;

                SessionStore store = ((PackSessionHandler) target).store;

                // The bundle is checked under the store's lock by a kind 13 IndexedCallable. Only
                // a true result posts a kind 19 follow-up on the session's main handler and
                // refreshes the lazily provided view model.
                Boolean handled = (Boolean) store.callLocked(new IndexedCallable(store, bundle, 13));

                if (handled.booleanValue()) {

                    ((PackSessionHandler) target).mainHandler.post(new IndexedRunnable((PackSessionHandler) target, request, 19, null));
                    ((ChatroomDetailViewModel) (((LazyProvider) ((PackSessionHandler) target).viewModelProvider)).get()).refresh();
                }
                return;
            }
            case 15: {
                // Sends the report, then waits before the next one is allowed
                ((ReportQueue) holder).send((CrashReport) target, (TaskCompletionSource) argument);
                ((AtomicInteger) ((ReportQueue) holder).counters.dropped).set(0);
                // Delay is one minute divided by the rate, times base raised to step(), capped at
                // one hour. For example, a rate of 10 gives 6000 ms, and with base 2 and step 3
                // that becomes 48000 ms, logged as "48.00 s". The dropped counter is reset to 0
                // right after each send.
                double delay = (double) 60000 / ((ReportQueue) holder).ratePerMinute;
                double min = Math.min(3600000.0d, delay * Math.pow(((ReportQueue) holder).base, (double) ((ReportQueue) holder).step()));

                String msg = StringUtils.builderOf("Delay for: ").append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d))).append(" s for report: ").append(((CrashReport) target).reportId).toString();

                // Logs only when the tag is loggable at priority 3, which is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    String msg2 = msg;
                    Log.d("FirebaseCrashlytics", msg2, null);
                }

                try {
                    // The sleep blocks this thread, and that spaces out the sends; an interrupt
                    // cuts the wait short and is swallowed.
                    Thread.sleep((long) min);
                } catch (InterruptedException e) {
                }


                return;
            }

            // Throws on whichever thread runs this, with target as the message and argument as the
            // cause.
            case 16: {
                throw new RuntimeException((String) target, (Throwable) argument);
            }

            case 17: {
                // Reads the file named in target line by line, joining the lines with no
                // separator, and parses the trimmed text as one JSON object before applying it to
                // the session with the context. Read and parse failures are logged by message
                // only.
                try {
                    String str = null;
                    StringBuilder sb = null;
                    sb = new StringBuilder();
                    String str3 = (String) target;
                    File fileFromFileName = null;
                    fileFromFileName = new File(str3);
                    BufferedReader br = new BufferedReader(new FileReader(fileFromFileName));
                    while (true) {
                        str = br.readLine();
                        if (str == null) {
                            break;
                        }
                        sb.append(str);
                    }

                    br.close();

                    JSONObject parsedParams = null;
                    parsedParams = new JSONObject(sb.toString().trim());
                    String value = JSONObjectInstrumentation.toString(parsedParams);
                    // Empty serialized text goes to the same handler as a missing file.
                    if (TextUtils.isEmpty(value)) {
                        throw new FileNotFoundException();
                    }
                    HighlightColumnInfo.apply(parsedParams, (BranchSession) argument, (Context) holder);
                    return;
                } catch (FileNotFoundException e) {
                    ErrorLog.error(e.getMessage());
                } catch (IOException e) {
                    ErrorLog.error(e.getMessage());
                } catch (JSONException e) {
                    ErrorLog.error(e.getMessage());
                }
                return;
            }
            case 18: {
                // Kinds 18 to 21 share one teardown. If the realm in target is still open,
                // removeChangeListener is called with the observed model and the listener in
                // argument, and the realm is closed. The model is released from the listener
                // holder either way, so a realm that is already closed is still released.
                if (!((io.realm.j0_2) target).isClosed()) {
                    f1.removeChangeListener((c1_2) ((ObjectObservation) holder).model, (u0_2) argument);
                    ((io.realm.j0_2) target).close();
                }
                ((ListenerHolder) ((ObservableWrapper) ((ObjectObservation) holder).observable).listenerHolder.get()).release((c1_2) ((ObjectObservation) holder).model);
                return;
            }
            case 19: {
                if (!((io.realm.j0_2) target).isClosed()) {
                    f1.removeChangeListener((c1_2) ((ChangeObservation) holder).model, (g1_2) argument);

                    ((io.realm.j0_2) target).close();
                }
                ((ListenerHolder) ((ObservableWrapper) ((ChangeObservation) holder).observable).listenerHolder.get()).release((c1_2) ((ChangeObservation) holder).model);
                return;
            }
            case 20: {
                // Kinds 20 and 21 repeat the teardown for the other realm type held in target.
                if (!((io.realm.k_2) target).isClosed()) {
                    f1.removeChangeListener((o_2) ((TypedHolder) holder).model, (u0_2) argument);
                    ((io.realm.k_2) target).close();
                }
                ((ListenerHolder) ((ObservableWrapper) ((TypedHolder) holder).observable).listenerHolder.get()).release((o_2) ((TypedHolder) holder).model);
                return;
            }
            case 21: {
                if (!((io.realm.k_2) target).isClosed()) {
                    f1.removeChangeListener((o_2) ((ChangeObservation) holder).model, (g1_2) argument);
                    ((io.realm.k_2) target).close();
                }
                ((ListenerHolder) ((ObservableWrapper) ((ChangeObservation) holder).observable).listenerHolder.get()).release((o_2) ((ChangeObservation) holder).model);
                return;
            }
            case 22: {
                if (!((io.realm.j0_2) target).isClosed()) {
                    // For a watched collection, the listener in argument goes to the collection's
                    // two calls before the realm closes; the release happens whether or not the
                    // realm was open.
                    l1_2 b = ((CollectionObservation) holder).collection;
                    b.k((a0) argument, true);
                    b.d.m(b, (a0) argument);
                    ((io.realm.j0_2) target).close();
                }
                ((ListenerHolder) ((CollectionObservation) holder).owner.listenerHolder.get()).release(((CollectionObservation) holder).collection);
                return;
            }
            case 23: {
                // Same teardown as kind 22 for the other realm type.
                if (!((io.realm.k_2) target).isClosed()) {
                    l1_2 b = ((CollectionObservation) holder).collection;
                    b.k((a0) argument, true);
                    b.d.m(b, (a0) argument);
                    ((io.realm.k_2) target).close();
                }
                ((ListenerHolder) ((CollectionObservation) holder).owner.listenerHolder.get()).release(((CollectionObservation) holder).collection);
                return;
            }
            // Reached by any kind not listed above.
            default: {
                // Computes the wave chunks off the main thread
                byte[] byteArray = (byte[]) argument;
                AudioWaveView audioWaveView = (AudioWaveView) target;
                // The chunk count is read from the view here, before the job starts; byteArray
                // must be non-null, and the job gets a kind 15 IndexedListener wrapping this
                // runnable.
                int chunksCount = audioWaveView.getChunksCount();
                IndexedListener listener = new IndexedListener(this, 15);
                Intrinsics.checkNotNull(byteArray, "data");
                AudioExecutors.executor.submit(new IndexedJob(byteArray, chunksCount, listener, 16, null));
            }
        }

    }

    /**
     * The marker only selects this overload and is ignored; here the order is target, argument,
     * holder.
     */
    public DispatchRunnable(Object target, Object argument, Object holder, int kind, TargetFirst marker) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Builds kind 15 with the queue as holder, the report as target and the completion source as
     * argument.
     */
    public DispatchRunnable(ReportQueue queue, CrashReport report, TaskCompletionSource source) {
        this(queue, report, source, 15);
    }
}
