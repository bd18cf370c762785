/*
 * Gathers many unrelated single-method callbacks into one class: each instance holds a target
 * object and a kind number, and each interface method casts target to the type it needs. Where
 * several behaviours share one method, a switch on kind picks one. The behaviours include a gzip
 * JSON POST whose outcome becomes an HTTP-like response, grouping event metadata from a cursor,
 * forwarding player events to listeners, and starting background work for notification triggers
 * and block state. Others build a variables sync payload and run event store maintenance inside
 * transactions. The only state an instance keeps is its two final fields.
 */
package app.compat.notification;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.d4_2;
import androidx.appcompat.widget.o3_2;

import app.miraren.core.BlockStateBroadcastReceiver;
import app.miraren.core.ForegroundService;
import app.miraren.core.Logger;
import app.miraren.core.Miraren;
import app.miraren.core.Worker;
import app.miraren.core.database.MirarenCoreDatabase;
import app.miraren.core.interfaces.MethodCallResult;
import app.miraren.core.model.NotificationModel;

import appcontext.AppContext;

import async.Resolver;

import audio.AudioAttrs;

import blockstate.BlockStateTask;

import callbacks.ErrorCallback;
import callbacks.VariablesCallback;

import cancellation.CancelListener;

import cct.CctBackend;
import cct.HttpRequest;
import cct.HttpResponse;

import cctmodel.LogResponse;

import com.ixtelin.androidsdk.core.utils.Receiver;
import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.faizal.OtpVerify.OtpVerifyModule;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import contexts.TransportContext;

import coreapi.InstanceHolder;
import coreapi.NetworkManager;
import coreapi.TriggerOptions;

import diagnostics.CompatUtils;
import diagnostics.Envelope;
import diagnostics.EnvelopeSender;
import diagnostics.Hint;
import diagnostics.LogLevel;
import diagnostics.Scope;
import diagnostics.ScopeCallback;

import encoding.EncodingException;

import encodings.Encoding;

import app.storage2.WorkDataEntity;

import eventstore.CleanUpFunction;
import eventstore.CleanableStore;
import eventstore.ClearAllFunction;
import eventstore.EventMetadata;
import eventstore.EventStore;
import eventstore.MetricsStore;
import eventstore.StoreFunction;
import eventstore.StoreProducer;

import kotlin.jvm.functions.Function2;

import futures.Completer;

import hintutils.HintLogging;

import inject.Component;
import inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerEvent;

import log.DebugLog;

import assetpack.internal.ConversationMapper;

import metrics.ClientMetrics;

import notifications.DbCallable;
import notifications.NotificationScheduler;
import notifications.TriggerCompleteListener;
import notifications.TriggerRescheduler;

import org.json.JSONObject;

import app.filepick.PermissionManager;

import picker.PickerCallback;

import player.DeviceDetails;
import player.MediaInfo;
import player.PlayerImpl;
import player.PlayerListener;
import player.PlayerSnapshot;

import queries.RowMapper;
import queries.StoreQueries;

import repository.WorkDataRepository;

import safearea.Insets;
import safearea.InsetsEvents;

import scheduling.Uploader;
import scheduling.WorkInitializer;
import scheduling.WorkScheduler;

import screens.CommandTarget;
import screens.PendingViewCommand;
import screens.SearchBarView;
import screens.SearchFragment;

import codec.SdkComponents;

import synchronization.CriticalSection;

import time.Clock;

import trackselection.TrackSelectionParams;

import uimanager.NativeViewHierarchy;
import uimanager.StateMapProvider;
import uimanager.UiBlock;
import uimanager.ViewCommand;

import variables.Variables;

import video.VideoSize;

import work.ResultRetry;
import work.ResultSuccess;
import work.WorkData;

/**
 * Methods whose behaviour is chosen by kind are apply, invoke, e, run(Scope), g, onSuccess,
 * execute(), onComplete(Exception, Object) and get; every other method ignores kind and always
 * casts target to one fixed type.
 */
public final class SwitchedCallbackAdapter implements androidx.fragment.app.b1_2, Resolver, MethodCallResult,
        OnCompleteListener, Receiver, CancelListener, VariablesCallback, ErrorCallback, OnSuccessListener,
        androidx.activity.result.a_2, CriticalSection, StoreProducer, StoreFunction, ListenerEvent, o3_2, UiBlock,
        StateMapProvider, io.sentry.util.a_2, ScopeCallback, io.sentry.util.b_2, Provider {
    // The object the callback acts on; its type depends on kind.
    public final Object target;
    // Selects which callback behaviour this instance performs.
    public final int kind;

    /**
     * Logs a warning through the target EnvelopeSender's logger when hint.d() returns false, and
     * does nothing otherwise; target must be an EnvelopeSender and obj an io.sentry.hints.b_2, or
     * the casts throw ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        EnvelopeSender sender = (EnvelopeSender) target;
        io.sentry.hints.b_2 hint = (io.sentry.hints.b_2) obj;
        Objects.requireNonNull(sender);
        if (!hint.d()) {
            sender.logger.log(LogLevel.WARNING, "Timed out waiting for envelope submission.");
        }
    }

    /**
     * Kind 14 performs one CCT upload: it POSTs the request payload as gzip-compressed JSON and
     * turns the outcome into an HttpResponse, while every other kind fills a map from a cursor.
     * Any Throwable escaping either branch reaches the outer catch and is rethrown unchanged
     * through sneakyThrow, so checked exceptions leave this method without being declared.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (kind) {
                case 14:
                    {
                        CctBackend backend = (CctBackend) target;
                        HttpRequest request = (HttpRequest) obj;
                        Objects.requireNonNull(backend);
                        CompatUtils.logDebug("Making request to: %s", request.url);
                        HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(request.url.openConnection());
                        // The connect timeout is fixed at 30000 ms, while the read timeout comes
                        // from the backend's readTimeout.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed by the connection; a 301, 302 or 307 reply is
                        // returned below with its Location header parsed as a URL.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        // The API key header is added only when the request carries a key; a null
                        // apiKey leaves it out.
                        String apiKey = request.apiKey;
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Connection failures answer with 500, encoding failures with 400.
                        IOException connectError;
                        // The three labelled blocks act as jump targets. Breaking out of
                        // writeFailed closes the raw stream and rethrows the stored error,
                        // breaking out of encodeFailed reaches the 400 return, and breaking out of
                        // connectFailed reaches the 500 return.
                        connectFailed: {
                            Exception encodeError;
                            encodeFailed: {
                                OutputStream outputStream;
                                Throwable writeError;
                                writeFailed: {
                                    OutputStream stream;
                                    try {
                                        // getOutputStream opens the connection implicitly, so a
                                        // ConnectException or UnknownHostException here becomes
                                        // 500, and any other IOException or an EncodingException
                                        // becomes 400.
                                        outputStream = connection.getOutputStream();
                                        try {
                                            // A failure while wrapping the stream in
                                            // GZIPOutputStream is held in writeError instead of
                                            // being classified at once, so the raw stream is still
                                            // closed before the error is sorted into 500 or 400.
                                            stream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable ex) {
                                            writeError = ex;
                                            break writeFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException ex) {
                                        connectError = ex;
                                        break connectFailed;
                                    } catch (EncodingException | IOException ex) {
                                        encodeError = ex;
                                        break encodeFailed;
                                    }
                                    // The payload is written through a BufferedWriter over the
                                    // gzip stream. If encoding fails, the gzip stream is closed,
                                    // any close error is attached as suppressed, and the original
                                    // error is routed to writeFailed.
                                    try {
                                        backend.dataEncoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
                                    } catch (Throwable ex) {
                                        try {
                                            stream.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                ex.addSuppressed(closeError);
                                            } catch (Throwable suppressError) {
                                                writeError = suppressError;
                                                break writeFailed;
                                            }
                                        }
                                        try {
                                            throw ex;
                                        } catch (Throwable rethrown) {
                                            writeError = rethrown;
                                            break writeFailed;
                                        }
                                    }
                                    // Closing the gzip stream finishes the compressed body; an
                                    // error from this close goes through writeFailed like an
                                    // encoding error.
                                    try {
                                        stream.close();
                                    } catch (Throwable ex) {
                                        writeError = ex;
                                        break writeFailed;
                                    }
                                    // The raw connection stream is closed separately, and a
                                    // failure from this close uses the same mapping: 500 for
                                    // connect errors, 400 for other IOExceptions.
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException ex) {
                                            connectError = ex;
                                            break connectFailed;
                                        } catch (EncodingException | IOException ex) {
                                            encodeError = ex;
                                            break encodeFailed;
                                        }
                                    }
                                    // Reading the status code sends the request. IOExceptions from
                                    // here on are outside the 500/400 mapping and reach the outer
                                    // catch, which rethrows them.
                                    int responseCode = connection.getResponseCode();
                                    CompatUtils.logDebug("Status Code: %d", responseCode);
                                    CompatUtils.logTagged("CctTransportBackend", "Content-Type: %s",
                                            connection.getHeaderField("Content-Type"));
                                    CompatUtils.logTagged("CctTransportBackend", "Content-Encoding: %s",
                                            connection.getHeaderField("Content-Encoding"));
                                    // Example: a 302 reply skips this block and returns
                                    // HttpResponse(302, Location URL, 0), and a 404 returns
                                    // HttpResponse(404, null, 0) without reading a body. Only a
                                    // 200 reply parses the body.
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new HttpResponse(responseCode, null, 0L);
                                        }
                                        HttpResponse response;
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            InputStream responseStream;
                                            // The body is decompressed only when the response's
                                            // Content-Encoding header equals "gzip"; otherwise the
                                            // raw stream is parsed.
                                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                                responseStream = new GZIPInputStream(inputStream);
                                            } else {
                                                responseStream = inputStream;
                                            }
                                            try {
                                                // Only nextRequestWaitMillis is taken from the
                                                // parsed LogResponse, and it becomes the response's
                                                // wait time. If parsing fails, the decoding stream
                                                // is closed, any close error is added as suppressed,
                                                // and the failure is rethrown.
                                                long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                                                response = new HttpResponse(responseCode, null, waitMillis);
                                            } catch (Throwable ex) {
                                                if (responseStream != null) {
                                                    try {
                                                        responseStream.close();
                                                    } catch (Throwable closeError) {
                                                        ex.addSuppressed(closeError);
                                                    }
                                                }
                                                throw ex;
                                            }
                                            if (responseStream != null) {
                                                responseStream.close();
                                            }
                                        }
                                        return response;
                                    }
                                    // A missing Location header makes new URL throw, and the outer
                                    // catch rethrows that exception.
                                    String location = connection.getHeaderField("Location");
                                    return new HttpResponse(responseCode, new URL(location), 0L);
                                }
                                // Error exit of writeFailed: the raw stream, if one was obtained,
                                // is closed with close errors added as suppressed, then writeError
                                // is rethrown only to be sorted. Connect errors break to the 500
                                // path, EncodingException or IOException falls through to the 400
                                // path, and any other Throwable escapes to the outer catch.
                                try {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable closeError) {
                                            writeError.addSuppressed(closeError);
                                        }
                                    }
                                    throw writeError;
                                } catch (ConnectException | UnknownHostException ex) {
                                    connectError = ex;
                                    break connectFailed;
                                } catch (EncodingException | IOException ex) {
                                    encodeError = ex;
                                }
                            }
                            CompatUtils.logError("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                            return new HttpResponse(400, null, 0L);
                        }
                        CompatUtils.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new HttpResponse(500, null, 0L);
                    }
                // Every kind other than 14 treats target as a Map from id to a Set of
                // EventMetadata and obj as a Cursor with the columns id, string, string. Rows are
                // read until moveToNext returns false, and the method returns null.
                default:
                    {
                        Map metadataById = (Map) target;
                        Cursor cursor = (Cursor) obj;
                        Encoding encoding = EventStore.DEFAULT_ENCODING;
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            // The cursor's long id is autoboxed to Long for both get and put, so
                            // the map's keys are Long values. A set is created on the first row
                            // for an id and reused after that; rows (7, "k1", "v1") and (7, "k2",
                            // "v2") leave 7 mapped to one set holding both entries.
                            Set set = (Set) metadataById.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                metadataById.put(id, set);
                            }
                            set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delivers one player event to the PlayerListener passed as obj, taking the event value from
     * target. Kinds 22 to 28 each pick a specific event, and any other kind is treated as a video
     * size change.
     */
    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 22:
                {
                    AudioAttrs attributes = (AudioAttrs) target;
                    PlayerListener listener = (PlayerListener) obj;
                    int mode = PlayerImpl.MODE;
                    listener.onAudioAttributesChanged(attributes);
                    return;
                }
            case 23:
                {
                    MediaInfo mediaInfo = (MediaInfo) target;
                    PlayerListener listener = (PlayerListener) obj;
                    int mode = PlayerImpl.MODE;
                    listener.onMediaMetadataChanged(mediaInfo);
                    return;
                }
            case 24:
                {
                    TrackSelectionParams params = (TrackSelectionParams) target;
                    PlayerListener listener = (PlayerListener) obj;
                    int mode = PlayerImpl.MODE;
                    listener.onTrackSelectionParametersChanged(params);
                    return;
                }
            // Unlike kind 23, the media metadata here is read from the snapshot's state when the
            // callback runs, instead of being held directly in target.
            case 25:
                {
                    PlayerSnapshot snapshot = (PlayerSnapshot) target;
                    ((PlayerListener) obj).onMediaMetadataChanged(snapshot.state.mediaInfo);
                    return;
                }
            case 26:
                {
                    Metadata metadata = (Metadata) target;
                    ((PlayerListener) obj).onMetadata(metadata);
                    return;
                }
            case 27:
                {
                    List cues = (List) target;
                    ((PlayerListener) obj).onCues(cues);
                    return;
                }
            case 28:
                {
                    DeviceDetails deviceDetails = (DeviceDetails) target;
                    ((PlayerListener) obj).onDeviceInfoChanged(deviceDetails);
                    return;
                }
            default:
                {
                    VideoSize videoSize = (VideoSize) target;
                    ((PlayerListener) obj).onVideoSizeChanged(videoSize);
                    return;
                }
        }
    }

    /**
     * Handles the picker's activity result, and does nothing unless result.a is -1. When result.b
     * carries a data URI, that URI is delivered; when result.b or its URI is null,
     * permissionManager.pendingUri is delivered instead. A null pickerHelper drops the result in
     * both cases.
     */
    @Override
    public void c(Object obj) {
        PermissionManager permissionManager = (PermissionManager) target;
        ActivityResult result = (ActivityResult) obj;
        SdkComponents defaultConfig = PermissionManager.defaultConfig;
        Intrinsics.checkNotNullParameter(permissionManager, "this$0");
        if (result.a == -1) {
            Intent data = result.b;
            Uri uri = null;
            if ((data != null ? data.getData() : null) == null) {
                PickerCallback pickerHelper = permissionManager.pickerHelper;
                if (pickerHelper != null) {
                    pickerHelper.deliver(permissionManager.pendingUri);
                }
            } else {
                PickerCallback pickerHelper = permissionManager.pickerHelper;
                if (pickerHelper != null) {
                    Intent resultData = result.b;
                    pickerHelper.deliver(resultData != null ? resultData.getData() : uri);
                }
            }
        }
    }

    /**
     * Adapts a two-argument callback to the Kotlin Function2 in target. str must be non-null or
     * the check throws, while bundle is passed through even when null.
     */
    @Override
    public void d(String str, Bundle bundle) {
        Function2 function2 = (Function2) target;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        function2.invoke(str, bundle);
    }

    /**
     * Kind 8 records the target send task's envelope with the client report recorder under
     * NETWORK_ERROR, and ignores obj and cls. Every other kind passes obj, cls and the target Hint
     * to HintLogging.logUnexpectedType.
     */
    @Override
    public void e(Object obj, Class cls) {
        switch (kind) {
            case 8:
                {
                    io.sentry.transport.d_2 sendTask = (io.sentry.transport.d_2) target;
                    io.sentry.transport.e_2 transport = sendTask.a;
                    Envelope envelope = sendTask.b;
                    transport.e.c.getClientReportRecorder().d(io.sentry.clientreport.d_2.NETWORK_ERROR, envelope);
                    return;
                }
            default:
                HintLogging.logUnexpectedType(cls, obj, (Hint) target);
                return;
        }
    }

    /**
     * Looks up the view by the command's viewTag and calls runCommand only when that view
     * implements CommandTarget, so a null result or a view of any other type is ignored.
     */
    @Override
    public void execute(NativeViewHierarchy hierarchy) {
        ViewCommand command = (PendingViewCommand) target;
        int commandId = PendingViewCommand.COMMAND_ID;
        Intrinsics.checkNotNullParameter(command, "this$0");
        Intrinsics.checkNotNullParameter(hierarchy, "nativeViewHierarchyManager");
        View resolveView = hierarchy.resolveView(command.viewTag);
        if (resolveView instanceof CommandTarget) {
            ((CommandTarget) resolveView).runCommand();
        }
    }

    /**
     * Kind 6 copies the scope's current span into the AtomicReference target, where it stays
     * readable after the callback returns. Every other kind may clear the scope's transaction.
     */
    @Override
    public void run(Scope scope) {
        switch (kind) {
            case 6:
                ((AtomicReference) target).set(scope.span);
                return;
            default:
                {
                    io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) target;
                    Objects.requireNonNull(gestureListener);
                    // The check and the clear run under transactionLock, so no other holder of
                    // that lock can swap the transaction in between. The comparison is by identity
                    // with gestureListener.e, so a different transaction is left in place.
                    synchronized (scope.transactionLock) {
                        if (scope.transaction == gestureListener.e) {
                            scope.clearTransaction();
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Close handlers for the search UI. Kind 0 returns whatever the fragment's closeListener
     * returns, or false when there is none, after unregistering the back handler. Every other kind
     * sends an onClose event from the SearchBarView and returns false.
     */
    @Override
    public boolean g() {
        switch (kind) {
            case 0:
                {
                    SearchFragment fragment = (SearchFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    o3_2 closeListener = fragment.closeListener;
                    boolean handled = closeListener != null ? closeListener.g() : false;
                    d4_2 backHandler = fragment.backHandler;
                    // Removal of backHandler.e runs only while backHandler.b is true, and clearing
                    // the flag makes later calls skip it, so the removal happens at most once per
                    // registration.
                    if (backHandler.b) {
                        ((androidx.activity.n_2) backHandler.e).remove();
                        backHandler.b = false;
                    }
                    return handled;
                }
            default:
                {
                    SearchBarView searchBarView = (SearchBarView) target;
                    int flags = SearchBarView.FLAGS;
                    Intrinsics.checkNotNullParameter(searchBarView, "this$0");
                    searchBarView.sendEvent("onClose", null);
                    return false;
                }
        }
    }

    /**
     * Builds the variables payload {"type":"varsPayload","vars":{...}}, where each variable
     * becomes an object with "type" and "defaultValue", then queues it for sending. The str
     * argument is not read.
     */
    @Override
    public void syncVariables(String str) {
        InstanceHolder holder = (InstanceHolder) target;
        Variables variables = holder.components.variables;
        HashMap values = variables.values;
        HashMap types = variables.types;
        JSONObject payload;
        try {
            payload = new JSONObject();
            payload.put("type", "varsPayload");
            JSONObject vars = new JSONObject();
            for (String name : (Set<String>) values.keySet()) {
                String type = (String) types.get(name);
                Object value = values.get(name);
                // A map-valued variable is wrapped as {name: value} and flattened, so each leaf
                // becomes its own entry under the key that flatten produces. Its type comes from
                // ConversationMapper.typeOf on the leaf value, not from types.
                if (value instanceof Map) {
                    HashMap nested = new HashMap<>();
                    nested.put(name, value);
                    HashMap flattened = new HashMap<>();
                    ConversationMapper.flatten("", nested, flattened);
                    for (Map.Entry entry : (Set<Map.Entry>) flattened.entrySet()) {
                        String key = (String) entry.getKey();
                        Object flatValue = entry.getValue();
                        String flatType = ConversationMapper.typeOf(flatValue);
                        JSONObject description = new JSONObject();
                        description.put("type", flatType);
                        description.put("defaultValue", flatValue);
                        vars.put(key, description);
                    }
                    // continue skips the plain entry, so a map variable appears only through the
                    // flattened keys, never as a single object under its own name.
                    continue;
                }
                JSONObject description = new JSONObject();
                description.put("type", type);
                description.put("defaultValue", value);
                vars.put(name, description);
            }
            payload.put("vars", vars);
        } catch (Throwable th) {
            th.printStackTrace();
            payload = new JSONObject();
        }
        DebugLog.verbose("variables", "syncVariables: sending following vars to server:" + payload);
        NetworkManager networkManager = holder.components.networkManager;
        // The send happens in every case, including after the fallback above, through
        // networkManager.queue with the manager's context and 8.
        networkManager.queue.send(networkManager.context, payload, 8);
    }

    /**
     * Returns a fresh WritableMap with a single "insets" entry, built from the target Insets by
     * CompatUtils.insetsToMap.
     */
    @Override
    public WritableMap createStateMap() {
        Insets insets = (Insets) target;
        int eventId = InsetsEvents.EVENT_ID;
        WritableMap createMap = Arguments.createMap();
        createMap.putMap("insets", CompatUtils.insetsToMap(insets));
        return createMap;
    }

    /**
     * Starts background work for the target Worker. It stores completer in worker.e, reads
     * "workType" from worker.b.b, and returns a status message right away, while the asynchronous
     * chains below may set the completer later. A missing key sets a retry result and returns the
     * "no input" message, and an unrecognised value sets a retry result and returns the "unknown
     * work type" message.
     */
    public Object attachCompleter(Completer completer) {
        Worker worker = (Worker) target;
        worker.e = completer;
        String workType = worker.b.b.getString("workType");
        String message;
        if (workType == null) {
            Logger.d("Worker", "received task with no input key type.");
            completer.set(new ResultRetry());
            message = "Worker.startWork operation cancelled - no input.";
        } else {
            if (!workType.equals("app.miraren.core.BlockStateBroadcastReceiver.WORKER")) {
                if (!workType.equals("app.miraren.core.NotificationManager.TRIGGER")) {
                    Logger.d("Worker", "unknown work type received: " + workType);
                    completer.set(new ResultRetry());
                    return "Worker.startWork operation cancelled - unknown work type.";
                }
                WorkData data = worker.b.b;
                ExecutorService executor = NotificationScheduler.EXECUTOR;
                String id = data.getString("id");
                WorkDataRepository repository = new WorkDataRepository(AppContext.APPLICATION);
                androidx.fragment.app.d_2 continuation = new androidx.fragment.app.d_2(data, completer, 3);
                // The record with this id is loaded by a DbCallable on MirarenCoreDatabase.n, and
                // the continuation runs on NotificationScheduler.EXECUTOR. TriggerCompleteListener
                // sets the completer when the chain finishes; nothing is awaited here.
                Tasks.call(MirarenCoreDatabase.n, new DbCallable(repository, id, 3)).continueWithTask(NotificationScheduler.EXECUTOR, continuation)
                        .addOnCompleteListener(new TriggerCompleteListener(completer, data, id, 0));
            } else {
                Logger.d("Worker", "received task with type " + workType);
                WorkData data = worker.b.b;
                int receiverId = BlockStateBroadcastReceiver.a;
                Logger.v("BlockState", "starting background work");
                boolean blocked = data.getBoolean("blocked");
                // type defaults to 4 when absent, and 4 completes the task at once with null.
                // Types 5 and 6 look up a channel or a channel group by channelOrGroupId, with a
                // callback that wraps completer and task. Any other value logs an error and sets a
                // retry result.
                int type = data.getInt("type", 4);
                BlockStateTask task = new BlockStateTask(completer, type, blocked, 3);
                if (type == 4) {
                    task.complete(null);
                } else {
                    androidx.fragment.app.d_2 callback = new androidx.fragment.app.d_2(completer, task, 1);
                    String channelOrGroupId = data.getString("channelOrGroupId");
                    if (type == 5) {
                        Miraren.getInstance().getChannel(channelOrGroupId, callback);
                    } else if (type == 6) {
                        Miraren.getInstance().getChannelGroup(channelOrGroupId, callback);
                    } else {
                        Logger.e("BlockState", "unknown block state work type");
                        completer.set(new ResultRetry());
                    }
                }
            }
            // Both known work types reach this line, and their actual outcome is delivered later
            // through completer.
            message = "Worker.startWork operation created successfully.";
        }
        return message;
    }

    /**
     * Runs operation.a() on the target; the parameter check throws if target is null.
     */
    @Override
    public void onCancel() {
        androidx.fragment.app.x1_2 operation = (androidx.fragment.app.x1_2) target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }

    /**
     * Reschedules stored triggers from a finished task whose result is a List of WorkDataEntity;
     * task.getResult() throws if the task did not succeed. An entity is skipped when its
     * notification or trigger bytes are null, when the trigger bundle's "type" does not convert to
     * 0, or when its options are disabled. Each remaining entity is rebuilt from its bundles and
     * passed to TriggerRescheduler.schedule.
     */
    @Override
    public void onComplete(Task task) {
        TriggerRescheduler rescheduler = (TriggerRescheduler) target;
        ExecutorService executor = TriggerRescheduler.EXECUTOR;
        Objects.requireNonNull(rescheduler);
        for (WorkDataEntity workDataEntity : (List<WorkDataEntity>) task.getResult()) {
            byte[] notification = workDataEntity.notification;
            if (notification != null) {
                byte[] trigger = workDataEntity.trigger;
                if (trigger == null) {
                    continue;
                }
                Bundle triggerBundle = CompatUtils.bytesToBundle(trigger);
                Bundle notificationBundle = CompatUtils.bytesToBundle(notification);
                NotificationModel model = new NotificationModel(notificationBundle);
                if (CompatUtils.toInt(triggerBundle.get("type")) != 0) {
                    continue;
                }
                TriggerOptions options = new TriggerOptions(triggerBundle);
                // The cast unboxes enabled, so a null value throws NullPointerException instead of
                // skipping the entry.
                if (!(Boolean) options.enabled) {
                    continue;
                }
                TriggerRescheduler.schedule(model, options);
            }
        }
    }

    /**
     * Kind 10 recomputes remainingTypes by adding all of allTypes and then removing each
     * provider's push type; entries it already held are kept. Every other kind passes the target
     * Activity and the PendingIntent result to OtpVerifyModule.a.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 10:
                {
                    PushProviders pushProviders = (PushProviders) target;
                    Void result = (Void) obj;
                    // Example: with allTypes {A, B, C} and one provider of type B, an empty
                    // remainingTypes ends as {A, C}.
                    pushProviders.remainingTypes.addAll(pushProviders.allTypes);
                    for (FcmPushProvider provider : (ArrayList<FcmPushProvider>) pushProviders.providers) {
                        pushProviders.remainingTypes.remove(provider.getPushType());
                    }
                    return;
                }
            default:
                OtpVerifyModule.a((Activity) target, (PendingIntent) obj);
                return;
        }
    }

    /**
     * Store maintenance tasks, each run through store.inTransaction. Kind 15 cleans up old events,
     * kind 16 runs ClearAllFunction, and kind 17 builds client metrics. Every other kind loads all
     * TransportContext values and schedules each one with 1 and false.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 15:
                {
                    EventStore store = (EventStore) (CleanableStore) target;
                    // Example: with a clock time of 1000000 and an eventCleanUpAge of 600000, the
                    // cutoff is 400000 and is handed to CleanUpFunction. The Integer it yields is
                    // unboxed, then boxed again as the return value.
                    long cutoff = ((Clock) store.clock).getTime() - store.config.eventCleanUpAge;
                    return ((Integer) store.inTransaction(new CleanUpFunction(store, cutoff, 0))).intValue();
                }
            case 16:
                {
                    EventStore store = (EventStore) ((Uploader) target).eventStore;
                    Objects.requireNonNull(store);
                    store.inTransaction(new ClearAllFunction(store, 0));
                    return null;
                }
            case 17:
                {
                    EventStore store = (EventStore) (MetricsStore) target;
                    Objects.requireNonNull(store);
                    int defaultId = ClientMetrics.DEFAULT_ID;
                    RowMapper mapper = new RowMapper(5);
                    HashMap droppedCounts = new HashMap<>();
                    // Rows of log_source, reason and events_dropped_count are read through
                    // RowMapper(5) with droppedCounts as the accumulator, and the transaction's
                    // result is returned as ClientMetrics.
                    return (ClientMetrics) store.inTransaction(new androidx.fragment.app.e_2(store,
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", droppedCounts, mapper));
                }
            default:
                {
                    WorkInitializer initializer = (WorkInitializer) target;
                    // Contexts are scheduled one by one in the order the query returns them, and
                    // null is returned once all have been handed to the scheduler.
                    for (TransportContext context : (Iterable<TransportContext>) ((EventStore) initializer.store).inTransaction(StoreQueries.LOAD_CONTEXTS)) {
                        ((WorkScheduler) initializer.scheduler).schedule(context, 1, false);
                    }
                    return null;
                }
        }
    }

    /**
     * Kind 3 finishes block-state work: an exception sets a retry result, and otherwise the result
     * is success. Every other kind calls stopForeground(true) on the target service, which also
     * removes its notification, and then clears the static ForegroundService.a.
     */
    @Override
    public void onComplete(Exception exc, Object obj) {
        switch (kind) {
            case 3:
                {
                    Completer completer = (Completer) target;
                    Void result = (Void) obj;
                    int receiverId = BlockStateBroadcastReceiver.a;
                    if (exc != null) {
                        Logger.e("BlockState", "background work failed with error: ", exc);
                        completer.set(new ResultRetry());
                    } else {
                        Logger.v("BlockState", "background work completed successfully");
                        completer.set(new ResultSuccess());
                    }
                    return;
                }
            default:
                {
                    Service service = (ForegroundService) target;
                    Void result = (Void) obj;
                    String current = ForegroundService.a;
                    service.stopForeground(true);
                    ForegroundService.a = null;
                    return;
                }
        }
    }

    /**
     * kind and target are fixed at construction. The pair must match the interface method that
     * will be called, because each method casts target without checking its type.
     */
    public SwitchedCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns target for every kind; the component argument is ignored.
     */
    @Override
    public Object get(Component component) {
        switch (kind) {
            case 0:
                return target;
            default:
                return target;
        }
    }

    /**
     * Logs the failure along with the list of ids held in target; nothing is retried.
     */
    @Override
    public void onFailure(Object obj) {
        ArrayList ids = (ArrayList) target;
        Exception error = (Exception) obj;
        DebugLog.error("Failed to update message read state for ids:" + ids, error);
    }

    /**
     * Passes the target instance and the received JSON to the static h_2.a.
     */
    @Override
    public void onReceive(JSONObject jSONObject) {
        com.ixtelin.androidsdk.plugins.realtimeui.h.h_2.a((com.ixtelin.androidsdk.plugins.realtimeui.h.h_2) target, jSONObject);
    }

    /**
     * The cast to the type parameter is erased, so the original Throwable, checked or not, is
     * thrown as is. The declared RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
