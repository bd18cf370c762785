/*
 * Bundles many unrelated helper and callback roles behind one class whose two untyped fields hold
 * whatever collaborators the chosen constructor supplies. Each method casts those fields to the
 * types it needs, so an instance must only be used through the methods that match how it was
 * built; any other call fails with a ClassCastException or NullPointerException. The roles include
 * image scale-matrix math, cache-key hashing, image-load callbacks that forward to an engine,
 * date-wheel checking that emits a React event, reflective construction, JVM signature
 * registration, and JSON persistence of an installation entry. The kind field changes behavior
 * only in the int constructor and in equals, hashCode and toString, where kind 3 acts as a value
 * pair.
 */
package app.store;

import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.SignatureRegistry;

import net.Realm;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.facebook.imagepipeline.nativecode.LogHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.internal.ObjectConstructor;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import formatting.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import parsing.Decoder;

import engine.RunContext;

import org.json.JSONException;
import org.json.JSONObject;

import geometry.Size;

import database.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import references.CacheValue;
import references.ClosableRef;
import transactions.TransactionData;
import iteration.Iterables;
import util.TaggingResult;
import util.DateUtils;
import prefs.LoginPreferences;
import collections.CollectionsKt;
import app.community.network.CommunityApi;
import sdk.SdkComponents;
import workers.WorkerFutures;
import callbacks.ResponseCallback;
import picker2.DateTimeWheelPicker;
import filters.Filter;
import keys.Loader;
import keys.CacheKey;
import keys.ImageParser;
import transform.Transformer;
import references.LeakTracker;
import listeners.Listener;
import visitors.Visitor;
import results.Callback;
import manifest.Result;
import installations.PersistedInstallationEntry;
import installations.RegistrationStatus;
import installations.Builder;
import storage.FileStore;
import auth.TaskResult;
import wheels.Item;
import limits.LimitProvider;
import workers.Wrapper;
import holders.Holder;
import react.AppContext;
import control.Controller;
import loading.LoadRequest;
import engine.Engine;
import engine.Key;
import engine.Strategy;
import caching.LruCache;
import caching.HexUtils;
import pools.Pair;
import pools.Pool;
import digest.Digester;
import streams.FileInput;
import arrays.ArrayPool;
import scaling.Pivot;
import scaling.ScaleType;
import signatures.Collector;
import signatures.TypeRef;
import signatures.MethodRef;
import app.dispatch.ProcessingTask;
import values.ValueCache;
import markers.ConstructorMarker;

public class ProcessingHelper implements Filter, Loader, DataFetcher.DataCallback, Transformer, LeakTracker, Decoder, Continuation, SuccessContinuation, Listener, Visitor, ObjectConstructor, Callback {
    /**
     * Second collaborator; its runtime type depends on the constructor used, and each method casts
     * it to the type it expects.
     */
    public Object secondary;

    /**
     * First collaborator, cast per method like secondary; getPersistedFile also replaces it lazily
     * with the resolved File.
     */
    public Object primary;
    /**
     * Read by the int constructor to pick the initial field contents, and by equals, hashCode and
     * toString, where only kind 3 gets pair behavior.
     */
    public final int kind;

    /**
     * Leaves primary null, so it only suits methods that read secondary alone.
     */
    public ProcessingHelper(Object videoProcessor, int kind) {
        this.kind = kind;
        this.secondary = videoProcessor;
    }

    /**
     * Kind 28 pairs a signature registry with the internal class name that addFunction prefixes to
     * every key; a null name fails at once.
     */
    public ProcessingHelper(SignatureRegistry registry, String str) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(str, "className");
        this.secondary = registry;
        this.primary = str;
    }

    /**
     * Sets only kind and leaves both fields null, so any method that casts and dereferences a
     * field will throw until they are assigned.
     */
    public ProcessingHelper(int i2, ConstructorMarker marker) {
        this.kind = i2;
    }

    public ProcessingHelper(Object videoProcessor, Object callback, int kind) {
        this.kind = kind;
        this.secondary = videoProcessor;
        this.primary = callback;
    }

    @Override
    public final Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((Controller) this.secondary).tasks.enqueue(new CallbackTask(this, bool, 8));
    }

    /**
     * Note the order: the API goes into primary and the preferences into secondary, the reverse of
     * the parameter order.
     */
    public ProcessingHelper(CommunityApi communityApi, LoginPreferences loginPreferences) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(communityApi, "communityNetworkApi");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        this.primary = communityApi;
        this.secondary = loginPreferences;
    }

    /**
     * Stores obj as primary and obj2 as secondary, the layout that the kind 3 equals, hashCode and
     * toString read as first and second.
     */
    public ProcessingHelper(Object obj, Object obj2, int i2, ConstructorMarker marker) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Returns the same instance, not a copy; the long is boxed to a Long and stored through
     * putValue, so it only works on a map-and-list instance such as kind 16.
     */
    public static ProcessingHelper withLength(ProcessingHelper processingHelper, long j2) {
        ProcessingHelper valuePasser = processingHelper;
        valuePasser.putValue("exo_len", (Object) j2);
        return valuePasser;
    }

    public ProcessingHelper(int i2) {
        this.kind = i2;
        // Kinds 7, 13 and 16 get their own containers; every other kind, including unknown ones,
        // gets a cache in primary and a pool in secondary, the layout hashKey relies on.
        switch (i2) {
            case 7:
                this.primary = new AtomicReference();
                this.secondary = new ValueCache();
                return;
            case 13:
                this.primary = "";
                this.secondary = new ArrayList();
                return;
            case 16:
                this.primary = new HashMap();
                this.secondary = new ArrayList();
                return;
            default:
                this.primary = new LruCache(1000L);
                // The pool's factory task receives this instance, so it is created while the
                // constructor is still running.
                this.secondary = WorkerFutures.create(10, new ProcessingTask(this, 11));
                return;
        }
    }

    public ProcessingHelper(RoomDatabase roomDatabase) {
        this.kind = 0;
        this.primary = roomDatabase;
        // The stream task receives this helper and the database while the constructor runs, after
        // primary has been set.
        this.secondary = new StreamTask(this, roomDatabase, 3);
    }

    /**
     * A null value throws before the map changes, so a failed call leaves both containers as they
     * were.
     */
    public final ProcessingHelper putValue(String str, Object obj) {
        Objects.requireNonNull(obj);
        ((Map) this.primary).put(str, obj);
        ((List) this.secondary).remove(str);
        return this;
    }

    // Registers the signature "internalName.name(params)ret" with its type information.
    public final void addFunction(String name, ResponseCallback block) {
        Map signatures = ((SignatureRegistry) this.secondary).signatures;
        Collector collector = new Collector(this, name);
        block.invoke(collector);
        String className = (String) this.primary;
        ArrayList parameters = collector.parameters;
        // Parameter strings are joined with no separator, and each passes through
        // Formatter.INSTANCE before joining.
        ArrayList list = new ArrayList<>(Iterables.collectionSize(parameters));
        for (TaggingResult pair : (ArrayList<TaggingResult>) parameters) {
            list.add((String) pair.first);
        }
        String returnType = (String) collector.returnType.first;
        Intrinsics.checkNotNullParameter(returnType, "ret");
        // A return type longer than one character is wrapped as an object type, so
        // "java/lang/String" becomes "Ljava/lang/String;" while a single letter such as "V" stays
        // as is.
        String descriptor = new StringBuilder().append(name).append('(')
                .append(CollectionsKt.joinToString(list, "", null, null, Formatter.INSTANCE, 30))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        Intrinsics.checkNotNullParameter(className, "internalName");
        Intrinsics.checkNotNullParameter(descriptor, "jvmDescriptor");
        // A later call with the same class, name and descriptor overwrites the earlier entry in
        // the shared map.
        String key = className + "." + descriptor;
        TypeRef returnInfo = (TypeRef) collector.returnType.second;
        ArrayList parameters2 = collector.parameters;
        ArrayList list2 = new ArrayList<>(Iterables.collectionSize(parameters2));
        for (TaggingResult pair : (ArrayList<TaggingResult>) parameters2) {
            list2.add((TypeRef) pair.second);
        }
        signatures.put(key, new MethodRef(returnInfo, list2));
    }

    /**
     * Does nothing while any wheel is still spinning, so the date is only read once the wheels
     * have settled.
     */
    public final void updateDate() {
        PickerState pickerState = (PickerState) ((Holder) this.secondary).state;
        Iterator it = ((ArrayList) ((DateTimeWheelPicker) pickerState.picker).getAllWheels()).iterator();
        boolean z = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((Item) it.next()).state.isSpinning()) {
                z = true;
                break;
            }
        }
        if (!z) {
            DateFormat y = pickerState.getDateFormat();
            String displayText = ((DateTimeWheelPicker) pickerState.picker).getDisplayText(0);
            // The strict check also leaves the shared format non-lenient, which the invalid branch
            // below relies on.
            boolean valid = isDateValid(y, displayText);
            Calendar calendar = null;
            // The first text does not parse strictly, so texts for indices 0 through 9 are tried
            // in turn and the first that parses is pushed back to the wheels; if all ten fail,
            // nothing changes.
            if (!valid) {
                DateFormat y2 = pickerState.getDateFormat();
                y2.setLenient(false);
                int i2 = 0;
                while (true) {
                    if (i2 < 10) {
                        try {
                            String displayText2 = ((DateTimeWheelPicker) pickerState.picker).getDisplayText(i2);
                            Calendar instance = Calendar.getInstance(((LimitProvider) pickerState.limits).getTimeZone());
                            // A ParseException from this line skips the assignment and the break,
                            // and the catch moves on to the next index.
                            instance.setTime(y2.parse(displayText2));
                            calendar = instance;
                            break;
                        } catch (ParseException unused) {
                            i2++;
                        }
                    } else {
                        break;
                    }
                }
                if (calendar != null) {
                    ((Wrapper) pickerState.wrapper).setDate(calendar);
                }
            } else {
                // The text has already passed the strict check, so here it is parsed leniently
                // again to get a Calendar in the limit provider's time zone.
                DateFormat y3 = pickerState.getDateFormat();
                String displayText3 = ((DateTimeWheelPicker) pickerState.picker).getDisplayText(0);
                Calendar instance = Calendar.getInstance(((LimitProvider) pickerState.limits).getTimeZone());
                try {
                    y3.setLenient(true);
                    instance.setTime(y3.parse(displayText3));
                    calendar = instance;
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                // A date outside the limits is not reported; the wheels are reset to the nearest
                // bound instead, and the event only fires for a date within the limits.
                if (calendar != null) {
                    Calendar c2 = ((LimitProvider) pickerState.limits).getMinDate();
                    if (c2 != null && calendar.before(c2)) {
                        ((Wrapper) pickerState.wrapper).setDate(c2);
                    } else {
                        Calendar b = ((LimitProvider) pickerState.limits).getMaxDate();
                        if (b == null || !calendar.after(b)) {
                            DateTimeWheelPicker dateTimeWheelPicker = (DateTimeWheelPicker) ((Wrapper) pickerState.wrapper).picker;
                            StringBuilder sb = new StringBuilder();
                            // The display string is built by concatenating each wheel's formatted
                            // current value in wheel order.
                            for (Item item : (ArrayList<Item>) dateTimeWheelPicker.getItemWheels()) {
                                sb.append(item.format(item.getValue(item.getCurrentIndex())));
                            }
                            String sb2 = sb.toString();
                            ((LimitProvider) ((Wrapper) pickerState.wrapper).limits).date = calendar;
                            View view = (View) pickerState.view;
                            WritableMap createMap = Arguments.createMap();
                            createMap.putString("date", DateUtils.format(calendar));
                            createMap.putString("dateString", sb2);
                            // Sends "dateChange" to JavaScript, addressed by the view id, with
                            // both the formatted date and the wheel text.
                            AppContext.reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "dateChange", createMap);
                        } else {
                            ((Wrapper) pickerState.wrapper).setDate(b);
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses strictly; the result is discarded, only success or failure matters. Note that it
     * leaves the format non-lenient for later callers.
     */
    private boolean isDateValid(DateFormat dateFormat, String str) {
        try {
            dateFormat.setLenient(false);
            dateFormat.parse(str);
            return true;
        } catch (ParseException unused) {
            return false;
        }
    }

    @Override
    public final Object construct() {
        // Calls the stored constructor with no arguments.
        try {
            return ((Constructor) this.primary).newInstance(new Object[0]);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e2);
        } catch (InvocationTargetException e3) {
            // Unwraps the constructor's own exception, so the RuntimeException's cause is what the
            // constructor threw rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e3.getTargetException());
        } catch (IllegalAccessException e4) {
            // Access problems surface as an AssertionError, not as a RuntimeException.
            throw new AssertionError(e4);
        }
    }

    @Override
    public final void onPrepare() {
        // Only checks that the components in primary are non-null; no other preparation happens.
        Objects.requireNonNull((SdkComponents) this.primary);
    }

    @Override
    public final Object decode(Uri uri, InputStream inputStream) throws IOException {
        // The delegate decodes first; when secondary holds a non-empty list, a copy of the result
        // built with that list is returned, while a null or empty list returns the decoded result
        // unchanged.
        Result result = (Result) ((Decoder) this.primary).decode(uri, inputStream);
        List list = (List) this.secondary;
        if (list == null || list.isEmpty()) {
            return result;
        }
        return (Result) result.copy((List) this.secondary);
    }

    @Override
    public final void reportLeak(CacheValue cacheValue, Throwable th) {
        Objects.requireNonNull((SdkComponents) this.primary);
        Object value = cacheValue.get();
        String typeName = value != null ? value.getClass().getName() : "<value is null>";
        Object[] args = new Object[4];
        args[0] = System.identityHashCode(this);
        args[1] = System.identityHashCode(cacheValue);
        args[2] = typeName;
        String stack;
        if (th == null) {
            stack = "";
        } else {
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            stack = writer.toString();
        }
        args[3] = stack;
        LogHelper.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", args);
    }

    @Override
    public final ImageHeaderParser$ImageType readType(ImageParser parser) throws IOException {
        FileInput input = null;
        try {
            // Opens a stream on the descriptor returned by rewindAndGet, backed by the array pool
            // in secondary, and lets the parser read the image type from it.
            input = new FileInput(new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()),
                    (ArrayPool) this.secondary);
            return parser.getType(input);
        } finally {
            // The stream is closed and close errors are ignored; rewindAndGet is then called again
            // whether detection succeeded or threw.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        }
    }

    /**
     * Returns a hex string derived from the key's digest, computed only on a cache miss.
     */
    public final String hashKey(CacheKey cacheKey) {
        String str;
        // The cache is locked only for the lookup and the store, so two threads can miss at once
        // and each compute the same value; the later store overwrites the earlier one with the
        // same string.
        synchronized (((LruCache) this.primary)) {
            str = (String) ((LruCache) this.primary).get(cacheKey);
        }
        if (str == null) {
            // A missing digester throws here, before the try, so the pool is only released for an
            // instance actually acquired.
            Digester digester = (Digester) ((Pool) this.secondary).acquire();
            Objects.requireNonNull(digester, "Argument must not be null");
            try {
                cacheKey.updateDigest(digester.messageDigest);
                byte[] digest = digester.messageDigest.digest();
                char[] cArr = HexUtils.hexBuffer;
                // The hex buffer is a single static array, so the encoding and the String copy
                // must both happen under its lock.
                synchronized (cArr) {
                    for (int i2 = 0; i2 < digest.length; i2++) {
                        // Masking with 255 turns a signed byte into 0 to 255; for example byte -85
                        // becomes 171, whose high nibble 10 and low nibble 11 index hexDigits for
                        // the two output characters.
                        int i3 = digest[i2] & 255;
                        int i4 = i2 * 2;
                        char[] cArr2 = HexUtils.hexDigits;
                        cArr[i4] = cArr2[i3 >>> 4];
                        cArr[i4 + 1] = cArr2[i3 & 15];
                    }
                    // The String covers the whole shared buffer, so its length must equal twice
                    // the digest length or stale characters would appear.
                    str = new String(cArr);
                }
            } finally {
                ((Pool) this.secondary).release(digester);
            }
        }
        // Also runs on a cache hit, putting back the same value that was just read.
        synchronized (((LruCache) this.primary)) {
            ((LruCache) this.primary).put(cacheKey, str);
        }
        return str;
    }

    /**
     * Matrix.setScale scales by the first two factors about the pivot point given by the last two.
     */
    public final Matrix scaleMatrix(float f2, float f3, float f4, float f5) {
        Matrix matrix = new Matrix();
        matrix.setScale(f2, f3, f4, f5);
        return matrix;
    }

    /**
     * The pivot point is placed at an edge, centre or corner of the size in primary; for a 200 by
     * 100 size, CENTER gives the point (100, 50).
     */
    public final Matrix pivotMatrix(float f2, float f3, Pivot pivot) {
        switch (pivot) {
            case LEFT_TOP:
                return scaleMatrix(f2, f3, 0.0f, 0.0f);
            case LEFT_CENTER:
                return scaleMatrix(f2, f3, 0.0f, ((Size) this.primary).height / 2.0f);
            case LEFT_BOTTOM:
                return scaleMatrix(f2, f3, 0.0f, ((Size) this.primary).height);
            case CENTER_TOP:
                return scaleMatrix(f2, f3, ((Size) this.primary).width / 2.0f, 0.0f);
            case CENTER:
                return scaleMatrix(f2, f3, ((Size) this.primary).width / 2.0f, ((Size) this.primary).height / 2.0f);
            case CENTER_BOTTOM:
                return scaleMatrix(f2, f3, ((Size) this.primary).width / 2.0f, ((Size) this.primary).height);
            case RIGHT_TOP:
                return scaleMatrix(f2, f3, ((Size) this.primary).width, 0.0f);
            case RIGHT_CENTER:
                return scaleMatrix(f2, f3, ((Size) this.primary).width, ((Size) this.primary).height / 2.0f);
            case RIGHT_BOTTOM:
                return scaleMatrix(f2, f3, ((Size) this.primary).width, ((Size) this.primary).height);
            default:
                throw new IllegalArgumentException("Illegal PivotPoint");
        }
    }

    public final Matrix unscaledMatrix(Pivot pivot) {
        // Scales by the ratio of the secondary size to the primary size on each axis, which can be
        // anisotropic; the widths are cast to float, so no integer division happens, and a zero
        // primary size gives an infinite or NaN factor rather than an exception.
        return pivotMatrix(((float) ((Size) this.secondary).width) / ((Size) this.primary).width, ((float) ((Size) this.secondary).height) / ((Size) this.primary).height, pivot);
    }

    public final Matrix cropMatrix(Pivot pivot) {
        // Ratios of primary to secondary size; dividing their maximum by each gives the crop
        // factors. For primary 200x100 and secondary 100x100, the ratios are 2 and 1, giving
        // factors 1 on x and 2 on y.
        float f2 = ((float) ((Size) this.primary).width) / ((Size) this.secondary).width;
        float f3 = ((float) ((Size) this.primary).height) / ((Size) this.secondary).height;
        return pivotMatrix(Math.max(f2, f3) / f2, Math.max(f2, f3) / f3, pivot);
    }

    public final Matrix fitMatrix(Pivot pivot) {
        // Same as the crop case but using the minimum; for primary 200x100 and secondary 100x100
        // the factors become 0.5 on x and 1 on y.
        float f2 = ((float) ((Size) this.primary).width) / ((Size) this.secondary).width;
        float f3 = ((float) ((Size) this.primary).height) / ((Size) this.secondary).height;
        return pivotMatrix(Math.min(f2, f3) / f2, Math.min(f2, f3) / f3, pivot);
    }

    public final Matrix computeMatrix(ScaleType scaleType) {
        switch (scaleType) {
            case NONE:
                // Same ratios as unscaledMatrix with the top-left pivot.
                return pivotMatrix(((float) ((Size) this.secondary).width) / ((Size) this.primary).width, ((float) ((Size) this.secondary).height) / ((Size) this.primary).height, Pivot.LEFT_TOP);
            case FIT_XY:
                // FIT_XY adds no scale at all.
                return pivotMatrix(1.0f, 1.0f, Pivot.LEFT_TOP);
            case FIT_CENTER:
                return fitMatrix(Pivot.CENTER);
            case FIT_START:
                return fitMatrix(Pivot.LEFT_TOP);
            case FIT_END:
                return fitMatrix(Pivot.RIGHT_BOTTOM);
            case LEFT_TOP:
                return unscaledMatrix(Pivot.LEFT_TOP);
            case LEFT_CENTER:
                return unscaledMatrix(Pivot.LEFT_CENTER);
            case LEFT_BOTTOM:
                return unscaledMatrix(Pivot.LEFT_BOTTOM);
            case CENTER_TOP:
                return unscaledMatrix(Pivot.CENTER_TOP);
            case CENTER:
                return unscaledMatrix(Pivot.CENTER);
            case CENTER_BOTTOM:
                return unscaledMatrix(Pivot.CENTER_BOTTOM);
            case RIGHT_TOP:
                return unscaledMatrix(Pivot.RIGHT_TOP);
            case RIGHT_CENTER:
                return unscaledMatrix(Pivot.RIGHT_CENTER);
            case RIGHT_BOTTOM:
                return unscaledMatrix(Pivot.RIGHT_BOTTOM);
            case LEFT_TOP_CROP:
                return cropMatrix(Pivot.LEFT_TOP);
            case LEFT_CENTER_CROP:
                return cropMatrix(Pivot.LEFT_CENTER);
            case LEFT_BOTTOM_CROP:
                return cropMatrix(Pivot.LEFT_BOTTOM);
            case CENTER_TOP_CROP:
                return cropMatrix(Pivot.CENTER_TOP);
            case CENTER_CROP:
                return cropMatrix(Pivot.CENTER);
            case CENTER_BOTTOM_CROP:
                return cropMatrix(Pivot.CENTER_BOTTOM);
            case RIGHT_TOP_CROP:
                return cropMatrix(Pivot.RIGHT_TOP);
            case RIGHT_CENTER_CROP:
                return cropMatrix(Pivot.RIGHT_CENTER);
            case RIGHT_BOTTOM_CROP:
                return cropMatrix(Pivot.RIGHT_BOTTOM);
            // The inside variants use the unscaled matrix when the secondary size fits within the
            // primary size on both axes, and fall back to the fit matrix otherwise.
            case START_INSIDE:
                if (((Size) this.secondary).width <= ((Size) this.primary).width && ((Size) this.secondary).height <= ((Size) this.primary).height) {
                    return unscaledMatrix(Pivot.LEFT_TOP);
                }
                return fitMatrix(Pivot.LEFT_TOP);
            case CENTER_INSIDE:
                if (((Size) this.secondary).width <= ((Size) this.primary).width && ((Size) this.secondary).height <= ((Size) this.primary).height) {
                    return unscaledMatrix(Pivot.CENTER);
                }
                return fitMatrix(Pivot.CENTER);
            case END_INSIDE:
                if (((Size) this.secondary).width <= ((Size) this.primary).width && ((Size) this.secondary).height <= ((Size) this.primary).height) {
                    return unscaledMatrix(Pivot.RIGHT_BOTTOM);
                }
                return fitMatrix(Pivot.RIGHT_BOTTOM);
            // An unknown scale type returns null, so callers must handle a missing matrix.
            default:
                return null;
        }
    }

    @Override
    public final Object accumulate(TransactionData transactionData, Object obj, Object obj2) {
        ((List) this.primary).add(new AbstractMap.SimpleImmutableEntry(transactionData, obj));
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only kind 3 has value equality, and it compares against a Pair object from the pools
        // package, not against another helper; other kinds keep identity equality.
        switch (this.kind) {
            case 3:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                Object first = pair.first;
                Object obj2 = this.primary;
                // Each component matches when both are the same reference, which covers two nulls,
                // or when the non-null component's equals accepts this one's.
                if (first == obj2 || (first != null && first.equals(obj2))) {
                    Object second = pair.second;
                    Object obj3 = this.secondary;
                    if (second == obj3 || (second != null && second.equals(obj3))) {
                        return true;
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onCancel() {
        ((Realm) this.primary).cancel();
    }

    public final void setPaddingRect(int i2, int i3, int i4, int i5) {
        ((CardView) this.secondary).mShadowBounds.set(i2, i3, i4, i5);
        Object card = this.secondary;
        CardView.superSetPadding((CardView) card, i2 + ((CardView) card).mContentPadding.left, i3 + ((CardView) card).mContentPadding.top, i4 + ((CardView) card).mContentPadding.right, i5 + ((CardView) card).mContentPadding.bottom);
    }

    public final boolean isPreventCornerOverlap() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * The identity check ignores callbacks from a request that is no longer current, so a stale
     * fetch cannot report a failure for a newer load.
     */
    @Override
    public final void onLoadFailed(Exception exc) {
        RunContext runContext = (RunContext) this.secondary;
        LoadRequest loadRequest = (LoadRequest) this.primary;
        LoadRequest currentRequest = runContext.currentRequest;
        if (currentRequest != null && currentRequest == loadRequest) {
            RunContext runContext2 = (RunContext) this.secondary;
            LoadRequest loadRequest2 = (LoadRequest) this.primary;
            Engine engine = runContext2.engine;
            Key key = runContext2.key;
            DataFetcher fetcher = loadRequest2.fetcher;
            engine.notifyFailed(key, exc, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Uses the same identity check as onLoadFailed to drop results from a stale request.
     */
    @Override
    public final void onDataReady(Object obj) {
        RunContext runContext = (RunContext) this.secondary;
        LoadRequest loadRequest = (LoadRequest) this.primary;
        LoadRequest currentRequest = runContext.currentRequest;
        if (currentRequest != null && currentRequest == loadRequest) {
            RunContext runContext2 = (RunContext) this.secondary;
            LoadRequest loadRequest2 = (LoadRequest) this.primary;
            Strategy strategy = runContext2.context.cacheStrategy;
            // Null data, or data from a source the strategy will not cache, goes straight to the
            // engine; cacheable data is parked on the run context and the engine is rescheduled to
            // handle it on a later run.
            if (obj == null || !strategy.isCacheable(loadRequest2.fetcher.getDataSource())) {
                Engine engine = runContext2.engine;
                CacheKey cacheKey = loadRequest2.key;
                DataFetcher loadData = loadRequest2.fetcher;
                engine.notifyLoaded(cacheKey, obj, loadData, loadData.getDataSource(), runContext2.key);
                return;
            }
            runContext2.pendingData = obj;
            runContext2.engine.reschedule();
        }
    }

    @Override
    public final void onError(String str) {
        ((TaskCompletionSource) this.primary).setException(new Exception(str));
    }

    @Override
    public final int hashCode() {
        // Kind 3 combines the components' hashes with XOR and counts null as 0, so a pair whose
        // two components have the same hash gets 0.
        switch (this.kind) {
            case 3:
                Object obj = this.primary;
                int i2 = 0;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                if (obj2 != null) {
                    i2 = obj2.hashCode();
                }
                return hashCode ^ i2;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void onSuccess(String str) {
        ((TaskCompletionSource) this.primary).setResult(str);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final ClosableRef getReference(int index) {
        // Returns a clone of the reference at that index, or null when cloneOrNull gives null; an
        // index outside the list throws from List.get.
        return ClosableRef.cloneOrNull((ClosableRef) ((List) this.primary).get(index));
    }

    public final void onQrCodeFailure(Exception exc) {
        // The message is both logged at debug level and used as the rejection message, under the
        // same code string.
        Log.d("Failed to get QR Code", exc.getMessage());
        ((Promise) this.primary).reject("Failed to get QR Code", exc.getMessage());
    }

    /**
     * Resolved lazily with double-checked locking on this instance; once set, the file replaces
     * the store in primary and later calls skip the lock.
     */
    public final File getPersistedFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    FileStore fileStore = (FileStore) this.secondary;
                    fileStore.checkNotDeleted();
                    // The file name embeds the store's persistence key, so each key gets its own
                    // JSON file in the app's files directory.
                    this.primary = new File(fileStore.context.getFilesDir(), "PersistedInstallation." + ((FileStore) this.secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    public final PersistedInstallationEntry persist(PersistedInstallationEntry persistedInstallationEntry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", persistedInstallationEntry.fid);
            // Status is written as its enum ordinal, and readPersisted maps it back by position,
            // so reordering RegistrationStatus changes the meaning of files already on disk.
            jSONObject.put("Status", persistedInstallationEntry.status.ordinal());
            jSONObject.put("AuthToken", persistedInstallationEntry.authToken);
            jSONObject.put("RefreshToken", persistedInstallationEntry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            jSONObject.put("FisError", persistedInstallationEntry.fisError);
            FileStore fileStore = (FileStore) this.secondary;
            fileStore.checkNotDeleted();
            // Writes into a temp file first and then renames it over the persisted file, so a
            // reader sees either the old file or the new one whole.
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", fileStore.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(JSONObjectInstrumentation.toString(jSONObject).getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
        return persistedInstallationEntry;
    }

    public final PersistedInstallationEntry readPersisted() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        JSONObject jSONObject;
        try {
            // Reads in 16384-byte chunks until the end of the stream and parses the collected
            // bytes as one JSON object.
            try (FileInputStream fileInputStream = new FileInputStream(getPersistedFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            // A missing, unreadable or malformed file is treated as an empty object, so every
            // field below takes its default.
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        // Defaults when a key is absent: null strings, zero times, and the ATTEMPT_MIGRATION
        // status.
        RegistrationStatus registrationStatus = RegistrationStatus.ATTEMPT_MIGRATION;
        int status = jSONObject.optInt("Status", registrationStatus.ordinal());
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreation = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultFlags = PersistedInstallationEntry.defaultFlags;
        Builder builder = new Builder();
        builder.setTokenCreationEpochInSecs(0L);
        builder.status = registrationStatus;
        builder.setExpiresInSecs(0L);
        builder.fid = fid;
        // The stored ordinal indexes the enum directly, so a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        builder.setRegistrationStatus(RegistrationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.setTokenCreationEpochInSecs(tokenCreation);
        builder.setExpiresInSecs(expiresIn);
        builder.fisError = fisError;
        return builder.build();
    }

    @Override
    public final Object then(Task task) {
        // getResult throws if the preceding task failed; otherwise its token must be non-null,
        // since the Preconditions check throws on null before any verification is sent.
        TaskResult taskResult = (TaskResult) task.getResult();
        // Uses the auth instance of the user's own app, then sends verification with the stored
        // action code settings and the token, and returns that call's result as the continuation's
        // result.
        FirebaseAuth instance = FirebaseAuth.getInstance(((FirebaseUser) this.secondary).getFirebaseApp());
        ActionCodeSettings actionCodeSettings = (ActionCodeSettings) this.primary;
        return instance.sendVerification(actionCodeSettings, Preconditions.checkNotNull(taskResult.token));
    }

}
