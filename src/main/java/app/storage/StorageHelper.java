/*
 * Holds an int kind and two untyped slots, primary and secondary, and acts as one of many
 * unrelated helpers depending on which constructor filled the slots. Each method casts the slots
 * to the types its role expects. The roles are a bitmap pool grouped by width, height and config;
 * a file paired with a ".bak" backup for all-or-nothing writes; file helpers under the app's files
 * directory that log through a CleverTapInstanceConfig; a scanner that peeks stream packs to pick
 * a seek position for a timestamp; builders for hashes, query events, escaped JSON blocks and
 * class lookups; and adapters that settle promises or task sources. Only the shared fields link
 * these roles, so calling a method on an instance built for another role typically fails with a
 * ClassCastException or NullPointerException. Within a role, call order matters: startWrite moves
 * the old file aside before writing, and openRead restores from that backup before reading.
 */
package app.storage;

import strings.StringUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dispatch.RealmList;

import bitmappool.ArrayBufferPool;
import bitmappool.PoolStrategy;
import bitmappool.SizeKey;
import bitmappool.SizeKeyPool;

import bits.ByteOps;

import buffers.BlockOptions;
import buffers.ByteBlock;
import buffers.ChatRoomFragment;

import callbacks.KeyBundleCallback;

import collections.LinkedGroupMap;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.facebook.react.bridge.Promise;
import com.faizal.OtpVerify.OtpVerifyModule;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.r_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import common.ByteReader;
import common.ByteUtil;
import common.CollabcardDetailFragment;
import common.FileOutput;

import comparators.ChangeComparator;

import core.RealmObjectContext;
import core.SeekInput;
import core.SplitPolicy;

import entries.EntryKey;

import events.Change;
import events.EventKind;
import events.Query;

import files.FileStore;

import filters.Item;
import filters.ItemFilter;

import graphics.BitmapUtil;

import handlers.TaskCallback;

import holders.ConversationHolder;

import imageheader.HeaderParser;
import imageheader.OrientationReader;

import indexes.SortedIndex;

import insets.CommunityROProxy;
import insets.InsetsListener;
import insets.RealmModel;

import io.branch.rnbranch.RNBranchModule;
import io.realm.internal.OsObjectStore;
import io.realm.k_2;
import io.realm.t0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import joining.Concat;

import json.JsonEscaper;

import keys.EntryValue;

import loaders.LoaderCache;
import loaders.LoaderFactory;

import messaging.HandlerCallback;
import messaging.MessageTarget;

import network.ChatNetworkApi;

import nodes.BaseProgressBinding;
import nodes.ChangeStateMapping;
import nodes.DefaultIndex;
import nodes.HashBuilder;
import nodes.HashVersion;
import nodes.HashVisitor;
import nodes.Index;
import nodes.Key;
import nodes.KeyedNode;
import nodes.Node;
import nodes.ParentNode;

import options.Options;

import org.json.JSONObject;

import pools.Pool;

import prefs.LoginPreferences;

import registrations.Registration;

import registry.ClassPair;

import results.StringCallback;

import sources.Source;

import streams.Downstream;
import streams.Upstream;

import timing.TimestampReader;

import uris.KeyItem;

/**
 * Each interface method here works only on an instance whose constructor put the matching types
 * into primary and secondary. None of them checks kind before casting.
 */
public final class StorageHelper implements InsetsListener, OrientationReader, PoolStrategy, StringCallback, OnSuccessListener<Void>, RealmObjectContext, TaskCallback, ObjectConstructor, ItemFilter {
    /**
     * Set by every constructor. The only reader here is toString, which picks its format from it
     * (5 and 15 have custom text).
     */
    public int kind;
    /**
     * Role-specific object. Methods cast it without checking, so it must match the role the
     * constructor set up.
     */
    public Object primary;
    /**
     * Second role-specific object, cast the same unchecked way as primary. Some constructors leave
     * it null.
     */
    public Object secondary;

    /**
     * Chooses the slot contents by kind. 7 gives a list plus map, used by getOrCreateBucket and
     * getMatchingClasses. 13 sets only a HashMap in secondary, for with(). 17 gives a
     * ConcurrentHashMap with concurrency level 10 and a ReferenceQueue. 18 leaves both slots null.
     * Any other value gives the SizeKeyPool and LinkedGroupMap that put, get and removeLast need;
     * kind 5 also prints that map in toString.
     */
    public StorageHelper(int n) {
        this.kind = n;
        if (n != 7) {
            if (n != 13) {
                if (n != 17) {
                    if (n != 18) {
                        this.primary = new SizeKeyPool(0);
                        this.secondary = new LinkedGroupMap(5);
                    }
                } else {
                    this.primary = new ConcurrentHashMap(16, 0.75f, 10);
                    this.secondary = new ReferenceQueue();
                }
            } else {
                this.secondary = new HashMap();
            }
        } else {
            this.primary = new ArrayList();
            this.secondary = new HashMap();
        }
    }

    /**
     * Pairs two ints with stop positions 0 and 1 under kind 1.
     */
    public StorageHelper(int n, int n2) {
        this.kind = 1;
        this.primary = new int[]{n, n2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Same as the two-value form, with the middle value placed at 0.5.
     */
    public StorageHelper(int n, int n2, int n3) {
        this.kind = 1;
        this.primary = new int[]{n, n2, n3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Keeps the network API in primary and the login preferences in secondary, under kind 8.
     */
    public StorageHelper(ChatNetworkApi chatNetworkApi, LoginPreferences loginPreferences) {
        this.kind = 8;
        fs.b_2.i(chatNetworkApi, "homeFeedNetworkApi");
        fs.b_2.i(loginPreferences, "loginPreferences");
        this.primary = chatNetworkApi;
        this.secondary = loginPreferences;
    }

    /**
     * The Rect is a scratch object that applyWindowInsets overwrites on every call. It holds no
     * state between calls.
     */
    public StorageHelper(ViewPager viewPager) {
        this.kind = 2;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * For kind 22, list holds the posts and list2 the hashes, and there must be exactly one fewer
     * post; for example, 4 hashes need 3 posts. For any other kind, the Integer and Float entries
     * are unboxed into parallel arrays sized by list. list2 must then have at least that many
     * entries, or get throws.
     */
    public StorageHelper(List list, List list2, int n) {
        this.kind = n;
        if (n != 22) {
            this.primary = new int[list.size()];
            this.secondary = new float[list.size()];
            // The parameter n is reused as the loop index; its value was already saved in kind.
            for (n = 0; n < ((int[])this.primary).length; ++n) {
                ((int[])this.primary)[n] = (Integer)list.get(n);
                ((float[])this.secondary)[n] = ((Float)list2.get(n)).floatValue();
            }
        } else {
            if (list.size() != list2.size() - 1) throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
            this.primary = list;
            this.secondary = list2;
        }
    }

    /**
     * The first argument goes to secondary and the second to primary. This is the reverse of the
     * four-argument constructor, so callers must pass them in this order.
     */
    public StorageHelper(Object object, Object object2, int n) {
        this.kind = n;
        this.secondary = object;
        this.primary = object2;
    }

    /**
     * The backup path is the file's path with ".bak" appended; for example, "prefs.json" pairs
     * with "prefs.json.bak". startWrite, openRead and exists all depend on this pairing.
     */
    public StorageHelper(File file) {
        this.kind = 16;
        this.primary = file;
        this.secondary = new File(String.valueOf(file.getPath()) + ".bak");
    }

    /**
     * The delegated constructor already sets kind 6; it is set again here after the call returns.
     */
    public StorageHelper(Pool pool) {
        this(new LoaderFactory(pool));
        this.kind = 6;
    }

    /**
     * Stores the arguments in the order given. escapeJsonStrings uses this overload with a null
     * marker.
     */
    public StorageHelper(Object object, Object object2, int n, Concat marker) {
        this.kind = n;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * Pairs the loader factory with a fresh LoaderCache under kind 6.
     */
    public StorageHelper(LoaderFactory loaderFactory) {
        this.kind = 6;
        this.secondary = new LoaderCache();
        this.primary = loaderFactory;
    }

    /**
     * Holds the upstream in primary and the downstream in secondary, under kind 28.
     */
    public StorageHelper(Upstream upstream, Downstream downstream) {
        this.kind = 28;
        this.primary = upstream;
        this.secondary = downstream;
    }

    /**
     * The Handler runs on the main looper, so messages sent to it are handled by HandlerCallback
     * on the main thread. The callback receives this instance.
     */
    public StorageHelper(MessageTarget messageTarget) {
        this.kind = 11;
        this.secondary = messageTarget;
        this.primary = new Handler(Looper.getMainLooper(), new HandlerCallback(this));
    }

    /**
     * generateEvents reads these two slots: the query passed to each created event, and the index
     * that the indexed node must match.
     */
    public StorageHelper(Query query) {
        this.kind = 21;
        this.primary = query;
        this.secondary = query.params.index;
    }

    /**
     * The map is wrapped with Collections.synchronizedMap, so single calls on it are synchronized.
     */
    public StorageHelper(Source source) {
        this.kind = 23;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    public StorageHelper(CollabcardDetailFragment lanvofenDetailFragment, Options options) {
        this(lanvofenDetailFragment);
    }

    /**
     * The ByteReader is scratch storage that searchTimestamp refills on each call and resetBuffer
     * empties.
     */
    public StorageHelper(CollabcardDetailFragment lanvofenDetailFragment) {
        this.kind = 14;
        this.primary = lanvofenDetailFragment;
        this.secondary = new ByteReader();
    }

    /**
     * Does nothing when n is positive, when t0_2's c.m is set, or when OsObjectStore.d already
     * returns something other than -1. Otherwise it opens a transaction on k_2's e and commits it.
     */
    public final void beginRealmTransactionIfNeeded(int n) {
        if (n > 0) {
            return;
        }
        if (((t0_2)this.primary).c.m) {
            return;
        }
        if (OsObjectStore.d(((k_2)this.secondary).e) != -1L) {
            return;
        }
        ((k_2)this.secondary).e.beginTransaction();
        // The value is checked again inside the transaction because it may have changed after the
        // first check. OsObjectStore.f then runs only while the value is still -1 under the
        // transaction.
        if (OsObjectStore.d(((k_2)this.secondary).e) == -1L) {
            OsObjectStore.f(((k_2)this.secondary).e);
        }
        ((k_2)this.secondary).e.commitTransaction();
    }

    /**
     * Returns true only when this call created the file. It returns false when the file already
     * existed (createNewFile's contract) or on IOException, which is logged with the marker name
     * from primary.
     */
    public final boolean createMarkerFile() {
        boolean bl;
        try {
            bl = this.getMarkerFile().createNewFile();
        }
        catch (IOException iOException) {
            Log.e("FirebaseCrashlytics", StringUtils.builder("Error creating marker: ").append((String)this.primary).toString(), iOException);
            bl = false;
        }
        return bl;
    }

    public static StorageHelper escapeJsonStrings(String ... strings) {
        try {
            ByteBlock[] blocks = new ByteBlock[strings.length];
            ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
            for (int n = 0; n < strings.length; ++n) {
                String value = strings[n];
                String[] replacements = JsonEscaper.replacements;
                chatRoomFragment.writeByte(34);
                int length = value.length();
                int start = 0;
                for (int i = 0; i < length; ++i) {
                    String replacement;
                    char c = value.charAt(i);
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) continue;
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') continue;
                        replacement = "\\u2029";
                    }
                    if (start < i) {
                        chatRoomFragment.writeString(value, start, i);
                    }
                    chatRoomFragment.writeString(replacement);
                    start = i + 1;
                }
                // Copies whatever follows the last replaced character; when nothing was replaced,
                // this is the whole string.
                if (start < length) {
                    chatRoomFragment.writeString(value, start, length);
                }
                chatRoomFragment.writeByte(34);
                // drop the opening quote before taking the bytes
                chatRoomFragment.readByte();
                // The buffer is shared by all strings, so each block is taken right after its
                // string's closing quote is written.
                blocks[n] = chatRoomFragment.readBlock();
            }
            return new StorageHelper(strings.clone(), BlockOptions.factory.of(blocks), 3, null);
        }
        catch (IOException iOException) {
            throw new AssertionError(iOException);
        }
    }

    /**
     * For a leaf, opens a range, records the leaf's depth and appends its V2 hash form. It then
     * marks that a comma is needed before the next entry. For a non-leaf node, it requires a
     * non-empty ParentNode and walks its children with a HashVisitor over the same builder. Any
     * other node type throws.
     */
    public static void updateHash(Node node, HashBuilder builder) {
        if (node.isLeaf()) {
            BaseProgressBinding leaf = (BaseProgressBinding)node;
            builder.startRange();
            builder.lastLeafDepth = builder.depth;
            builder.hash.append(leaf.hashRepresentation(HashVersion.V2));
            builder.needsComma = true;
            SplitPolicy policy = builder.splitPolicy;
            Objects.requireNonNull(policy);
            // split once the range is large enough, unless the current path ends at the reserved key
            if (builder.hash.length() > policy.maxSize
                    && (builder.pathAt(builder.depth).isEmpty() || !builder.pathAt(builder.depth).last().equals(Key.reserved))) {
                builder.endRange();
            }
            return;
        }
        if (node.isEmpty()) {
            throw new IllegalArgumentException("Can't calculate hash on empty node!");
        }
        if (node instanceof ParentNode) {
            ((ParentNode)node).forEachChild(new HashVisitor(builder), true);
            return;
        }
        throw new IllegalStateException("Expected children node, but got: " + node);
    }

    /**
     * Builds the text from the pieces "[", width, "x", height and "], ", followed by the config.
     */
    public static String bitmapDescription(int n, int n2, Bitmap.Config config) {
        StringBuilder stringBuilder = StringUtils.sizeBuilder("[", n, "x", n2, "], ").append(config);
        return stringBuilder.toString();
    }

    /**
     * Reads a file under the Context's files directory and joins the lines with no separator,
     * because readLine strips line ends; "a\nb" comes back as "ab". Any exception is logged
     * through the config's logger and returns "", so a missing file and an empty file look the
     * same to callers.
     */
    public final String readFile(String fileName) throws IOException {
        FileInputStream stream = null;
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            stream = new FileInputStream(new File(((Context)this.secondary).getFilesDir() + "/" + fileName));
            StringBuilder builder = new StringBuilder();
            reader = new InputStreamReader(stream);
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            stream.close();
            return builder.toString();
        }
        catch (Exception exception) {
            ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a, "[Exception While Reading: " + exception.getLocalizedMessage());
            return "";
        }
        finally {
            if (stream != null) {
                stream.close();
            }
            if (reader != null) {
                reader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }

    /**
     * Prepares an all-or-nothing write. If the target exists and there is no backup, the target is
     * renamed to the backup, so the last complete copy survives until the write finishes. If a
     * backup already exists, it is the last complete copy, so the target is deleted instead.
     */
    public final OutputStream startWrite() throws IOException {
        if (((File)this.primary).exists()) {
            if (!((File)this.secondary).exists()) {
                if (!((File)this.primary).renameTo((File)this.secondary)) {
                    String base = String.valueOf((File)this.primary);
                    String backup = String.valueOf((File)this.secondary);
                    Log.w("AtomicFile", "Couldn't rename file " + base + " to backup file " + backup);
                }
            } else {
                ((File)this.primary).delete();
            }
        }
        FileOutput output;
        try {
            output = new FileOutput((File)this.primary);
        }
        catch (FileNotFoundException exception) {
            // The first open fails when the parent directory is missing. The directories are
            // created and the open is retried once. A null parent or a false result from mkdirs
            // throws an IOException instead.
            File parentFile = ((File)this.primary).getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + String.valueOf((File)this.primary), exception);
            }
            try {
                output = new FileOutput((File)this.primary);
            }
            catch (FileNotFoundException exception2) {
                throw new IOException("Couldn't create " + String.valueOf((File)this.primary), exception2);
            }
        }
        return output;
    }

    /**
     * Overwrites dirName/fileName under the files directory with the JSON text. A null object or
     * an empty name returns without writing. Only one directory level is created, because mkdir is
     * used. Failures are logged rather than thrown, but closing the writer can still throw an
     * IOException.
     */
    public final void writeJson(String dirName, String fileName, JSONObject jSONObject) throws IOException {
        if (jSONObject == null) {
            return;
        }
        Writer writer = null;
        try {
            if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
                return;
            }
            // The lock is on the class, not the instance. Every instance's writeJson, deleteFile
            // and deleteFilesInDirectory therefore run one at a time.
            synchronized (StorageHelper.class) {
                File dir = new File(((Context)this.secondary).getFilesDir(), dirName);
                if (!dir.exists() && !dir.mkdir()) {
                    return;
                }
                File file = new File(dir, fileName);
                writer = new FileWriter(file, false);
                writer.append(JSONObjectInstrumentation.toString(jSONObject));
                writer.flush();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a, "writeFileOnInternalStorage: failed" + exception.getLocalizedMessage());
        }
        finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Files the bitmap under a pooled key built from its width, height and config. get builds the
     * same kind of key, so a bitmap is found only when all three match exactly.
     */
    @Override
    public final void put(Bitmap bitmap) {
        SizeKey sizeKey = (SizeKey)((SizeKeyPool)this.primary).obtain();
        sizeKey.width = bitmap.getWidth();
        sizeKey.height = bitmap.getHeight();
        sizeKey.config = bitmap.getConfig();
        ((LinkedGroupMap)this.secondary).put(sizeKey, bitmap);
    }

    /**
     * Peeks up to 20000 bytes from the input's current position without consuming them, then scans
     * for pack starts. It returns the first of these results: a position just past a pack whose
     * adjusted time is at or below the target but within 100000 of it; the previous timestamped
     * pack once a later one overshoots; or a higher or lower bound when the window ends. For
     * example, with a target of 500000 and packs at 300000 and 450000, the second pack matches
     * because 550000 > 500000.
     */
    @Override
    public final RealmList searchTimestamp(SeekInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        int length = (int)Math.min(20000L, input.getLength() - position);
        ((ByteReader)this.secondary).reset(length);
        input.peek(((ByteReader)this.secondary).data, 0, length);
        ByteReader buffer = (ByteReader)this.secondary;
        int lastPackEnd = -1;
        // -9223372036854775807 serves as the marker for "no timestamp seen yet" here and in the
        // checks below.
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        while (true) {
            int limit = buffer.limit;
            int start = buffer.position;
            if (limit - start < 4) {
                // When under 4 bytes remain, no more pack starts fit. The result is the last
                // timestamp with the end of its pack, or empty if none was found.
                return lastTimestamp != -9223372036854775807L ? RealmList.lower(lastTimestamp, position + lastPackEnd) : RealmList.empty;
            }
            // 0x000001BA starts a pack
            if (ByteOps.intAt(buffer.data, start) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long timestamp = TimestampReader.readTimestamp(buffer);
            if (timestamp != -9223372036854775807L) {
                long adjusted = ((CollabcardDetailFragment)this.primary).adjust(timestamp);
                if (adjusted > targetTimestamp) {
                    // If the first timestamp already overshoots, the target lies before this
                    // window and the result is a higher bound from the window's start. Otherwise
                    // it seeks to the previous timestamped pack.
                    return lastTimestamp == -9223372036854775807L ? RealmList.higher(adjusted, position) : RealmList.at(position + lastTimestampPosition);
                }
                if (100000L + adjusted > targetTimestamp) {
                    return RealmList.at(position + buffer.position);
                }
                lastTimestampPosition = buffer.position;
                lastTimestamp = adjusted;
            }
            // move the reader past the rest of this pack
            int end = buffer.limit;
            skipPack:
            {
                // A pack shorter than 10 bytes is cut off by the window, so the scan jumps to the
                // end. Otherwise 9 bytes are skipped and the low 3 bits of the next byte give the
                // stuffing length to skip.
                if (end - buffer.position < 10) {
                    buffer.setPosition(end);
                } else {
                    buffer.skip(9);
                    int stuffing = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < stuffing) {
                        buffer.setPosition(end);
                    } else {
                        buffer.skip(stuffing);
                        if (buffer.limit - buffer.position >= 4) {
                            // A 443 code is followed by a two-byte length, and that many bytes are
                            // skipped before the packets.
                            if (ByteOps.intAt(buffer.data, buffer.position) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < headerLength) {
                                    buffer.setPosition(end);
                                    break skipPack;
                                }
                                buffer.skip(headerLength);
                            }
                            while (buffer.limit - buffer.position >= 4) {
                                int code = ByteOps.intAt(buffer.data, buffer.position);
                                // Stops at the next pack start, at a 441 code, or at any word
                                // whose top three bytes are not 00 00 01. Each packet read in this
                                // loop is skipped using its two-byte length.
                                if (code == 442 || code == 441 || code >>> 8 != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(end);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // The skip is clamped to limit, so a packet that runs past the
                                // window leaves the reader at the end and does not overrun it.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(end);
                        }
                    }
                }
            }
            // Recorded relative to the window start; it becomes the bound position if the window
            // runs out.
            lastPackEnd = buffer.position;
        }
    }

    /**
     * Needs primary to be a parameterized EnumSet type whose first argument is a concrete class.
     * For example, EnumSet<Color> yields an empty EnumSet of Color. A raw type, a wildcard or a
     * type variable throws r_2 with the type in its message.
     */
    @Override
    public final Object construct() {
        Type type = (Type)this.primary;
        if (!(type instanceof ParameterizedType)) throw new r_2(StringUtils.builder("Invalid EnumSet type: ").append(((Type)this.primary).toString()).toString());
        if (!((type = ((ParameterizedType)type).getActualTypeArguments()[0]) instanceof Class)) throw new r_2(StringUtils.builder("Invalid EnumSet type: ").append(((Type)this.primary).toString()).toString());
        return EnumSet.noneOf((Class)type);
    }

    /**
     * Returns this so calls can be chained. An existing key has its value replaced.
     */
    public final StorageHelper with(EntryKey entryKey, EntryValue entryValue) {
        ((Map)this.secondary).put(entryKey, entryValue);
        return this;
    }

    /**
     * The key is obtained from the pool and filled the same way put fills it, so the lookup
     * matches only an exact width, height and config.
     */
    @Override
    public final Bitmap get(int n, int n2, Bitmap.Config config) {
        SizeKey sizeKey = (SizeKey)((SizeKeyPool)this.primary).obtain();
        sizeKey.width = n;
        sizeKey.height = n2;
        sizeKey.config = config;
        return (Bitmap)((LinkedGroupMap)this.secondary).get(sizeKey);
    }

    @Override
    public final String describe(int n, int n2, Bitmap.Config config) {
        return bitmapDescription(n, n2, config);
    }

    @Override
    public final int sizeOf(Bitmap bitmap) {
        return BitmapUtil.byteSize(bitmap);
    }

    @Override
    public final String describe(Bitmap bitmap) {
        return bitmapDescription(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Completes the task with the string. A TaskCompletionSource can be completed once, so only
     * one call of onResult or onError is allowed.
     */
    @Override
    public final void onResult(String string2) {
        ((TaskCompletionSource)this.primary).setResult(string2);
    }

    /**
     * Lets the parser read the header from the stream. The stream is reset in finally, even when
     * the parser throws, so the next reader starts from the stream's last mark. The caller must
     * have marked the stream beforehand.
     */
    @Override
    public final int readOrientation(HeaderParser parser) throws IOException {
        try {
            int n = parser.getOrientation((InputStream)this.primary, (ArrayBufferPool)this.secondary);
            return n;
        }
        finally {
            ((InputStream)this.primary).reset();
        }
    }

    public final boolean matchesUri(Object object) {
        return ((KeyItem)object).matches((Uri)this.primary);
    }

    /**
     * True if either the file or its backup exists, because openRead can restore a missing file
     * from its backup.
     */
    public final boolean exists() {
        return ((File)this.primary).exists() || ((File)this.secondary).exists();
    }

    /**
     * Accepts the item when either holder matches. The secondary holder is checked first, and
     * primary is not consulted if it matches.
     */
    @Override
    public final boolean test(Object object) {
        Item item = (Item)object;
        return ((ConversationHolder)this.secondary).matches(item) || ((ConversationHolder)this.primary).matches(item);
    }

    @Override
    public final void onError(String string2) {
        ((TaskCompletionSource)this.primary).setException(new Exception(string2));
    }

    /**
     * Points the shared reader at an empty array, dropping the bytes peeked by searchTimestamp.
     * That method sizes the reader again on its next call.
     */
    @Override
    public final void resetBuffer() {
        ByteReader reader = (ByteReader)this.secondary;
        byte[] byArray = ByteUtil.emptyBytes;
        Objects.requireNonNull(reader);
        reader.reset(byArray, byArray.length);
    }

    /**
     * The marker name in primary is resolved to a file by the FileStore in secondary.
     */
    public final File getMarkerFile() {
        return ((FileStore)this.secondary).getFile((String)this.primary);
    }

    /**
     * Deletes only the direct entries of the directory and logs each result. A non-empty
     * subdirectory is not deleted, since File.delete returns false for it, and the directory
     * itself is kept. A null listing throws inside the try, so it is logged like any other
     * failure.
     */
    public final void deleteFilesInDirectory(String dirName) {
        if (TextUtils.isEmpty(dirName)) {
            return;
        }
        try {
            synchronized (StorageHelper.class) {
                File dir = new File(((Context)this.secondary).getFilesDir(), dirName);
                if (dir.exists() && dir.isDirectory()) {
                    for (String name : dir.list()) {
                        boolean deleted = new File(dir, name).delete();
                        ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a, "File" + name + " isDeleted:" + deleted);
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a,
                    StringUtils.concatBuilder("writeFileOnInternalStorage: failed", dirName, " Error:").append(exception.getLocalizedMessage()).toString());
        }
    }

    /**
     * The name is resolved against the files directory. A file that does not exist is skipped
     * without logging. A deletion that succeeds and one that fails produce different log lines.
     */
    public final void deleteFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        try {
            synchronized (StorageHelper.class) {
                File file = new File(((Context)this.secondary).getFilesDir(), fileName);
                if (file.exists()) {
                    if (file.delete()) {
                        ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a, "File Deleted:" + fileName);
                    } else {
                        ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a, "Failed to delete file" + fileName);
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            ((CleverTapInstanceConfig)this.primary).b().u(((CleverTapInstanceConfig)this.primary).a,
                    StringUtils.concatBuilder("writeFileOnInternalStorage: failed", fileName, " Error:").append(exception.getLocalizedMessage()).toString());
        }
    }

    /**
     * Converts the JSON with RNBranchModule.convertJsonToMap and resolves the React promise with
     * the result.
     */
    public final void resolveJson(JSONObject jSONObject) {
        ((Promise)this.primary).resolve(RNBranchModule.convertJsonToMap(jSONObject));
    }

    /**
     * Resolves the promise with true once the listener task succeeds, after logging that it
     * started.
     */
    @Override
    public final void onSuccess(Void unused) {
        Log.e(OtpVerifyModule.TAG, "started sms listener");
        ((Promise)this.primary).resolve(Boolean.TRUE);
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap)((LinkedGroupMap)this.secondary).removeLast();
    }

    /**
     * First lets the view apply the insets itself; if they end up consumed, they are returned
     * unchanged. Otherwise each child is dispatched the same original insets, and the smallest
     * value per side across the pager and its children is kept. For example, if one child returns
     * a top of 0 and another returns 24, the returned top is 0.
     */
    @Override
    public final CommunityROProxy applyWindowInsets(View view, CommunityROProxy communityROProxy) {
        communityROProxy = RealmModel.applyInsets(view, communityROProxy);
        if (communityROProxy.isConsumed()) {
            return communityROProxy;
        }
        Rect rect = (Rect)this.primary;
        rect.left = communityROProxy.leftInset();
        rect.top = communityROProxy.topInset();
        rect.right = communityROProxy.rightInset();
        rect.bottom = communityROProxy.bottomInset();
        int n = ((ViewPager)this.secondary).getChildCount();
        for (int i = 0; i < n; ++i) {
            CommunityROProxy communityROProxy2 = RealmModel.dispatchInsets(((ViewPager)this.secondary).getChildAt(i), communityROProxy);
            rect.left = Math.min(communityROProxy2.leftInset(), rect.left);
            rect.top = Math.min(communityROProxy2.topInset(), rect.top);
            rect.right = Math.min(communityROProxy2.rightInset(), rect.right);
            rect.bottom = Math.min(communityROProxy2.bottomInset(), rect.bottom);
        }
        return communityROProxy.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Adds the bucket name to the ordered list only once, so the list keeps the order in which
     * buckets were first created. Returns the live list stored in the map, creating it if absent,
     * so the caller's additions land in the registry.
     */
    public final synchronized List getOrCreateBucket(String bucket) {
        if (!((List)this.primary).contains(bucket)) {
            ((List)this.primary).add(bucket);
        }
        List list = (List)((Map)this.secondary).get(bucket);
        if (list == null) {
            list = new ArrayList();
            ((Map)this.secondary).put(bucket, list);
        }
        return list;
    }

    /**
     * Kind 5 prints the grouped bitmap map. Kind 15 joins the two strings with ", ", so "a" and
     * "b" give "a, b". Every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 5: {
                return StringUtils.builder("AttributeStrategy:\n  ").append((LinkedGroupMap)this.secondary).toString();
            }
            case 15: {
                String string2 = (String)this.primary;
                String string3 = (String)this.secondary;
                return Concat.join(Concat.lengthPlus(string3, Concat.lengthPlus(string2, 2)), string2, ", ", string3);
            }
        }
    }

    /**
     * Log level 2 is verbose, so the message is logged only when verbose logging is on. A bundle
     * without a name is dropped, and missing params become an empty bundle. The callback is
     * primary when params "_o" equals "clx" and secondary otherwise; a null callback drops the
     * message.
     */
    public final void onAnalyticsMessage(int id, Bundle bundle) {
        String string2 = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", string2, null);
        }
        String name = bundle.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        KeyBundleCallback keyBundleCallback = "clx".equals(params.getString("_o")) ? (KeyBundleCallback)this.primary : (KeyBundleCallback)this.secondary;
        if (keyBundleCallback == null) return;
        keyBundleCallback.onKeyBundle(name, params);
    }

    /**
     * Keeps only the changes of the given kind and sorts them, then creates one event per change
     * and per listener that responds to that kind, in that nesting order. VALUE and CHILD_REMOVED
     * changes pass through unchanged. Other kinds are rebuilt with the key of the preceding child
     * in indexedNode.
     */
    public final void generateEvents(List output, EventKind kind, List changes, List listeners, ChangeStateMapping indexedNode) {
        ArrayList<Change> arrayList = new ArrayList<Change>();
        for (Change change : (List<Change>)changes) {
            if (change.kind.equals(kind)) {
                arrayList.add(change);
            }
        }
        Collections.sort(arrayList, new ChangeComparator(this, 11));
        for (Change change : arrayList) {
            for (Registration registration : (List<Registration>)listeners) {
                if (!registration.respondsTo(kind)) continue;
                Change prepared;
                if (!change.kind.equals(EventKind.VALUE) && !change.kind.equals(EventKind.CHILD_REMOVED)) {
                    Key childKey = change.childKey;
                    Node node = change.indexedNode.node;
                    Index index = (Index)this.secondary;
                    // The node must be indexed by default or by this query's own index, because
                    // the predecessor lookup below relies on that ordering.
                    if (!indexedNode.index.equals(DefaultIndex.instance) && !indexedNode.index.equals(index)) {
                        throw new IllegalArgumentException("Index not available in IndexedNode!");
                    }
                    indexedNode.ensureIndexed();
                    Key previousKey;
                    // When the sorted index is still the emptyIndex marker, the predecessor comes
                    // from the node's own key order. Otherwise it comes from the sorted tree. A
                    // child with no predecessor gets null.
                    if (com.google.android.gms.common.internal.Objects.equal(indexedNode.sortedIndex, ChangeStateMapping.emptyIndex)) {
                        previousKey = indexedNode.node.predecessorKey(childKey);
                    } else {
                        SortedIndex sortedIndex = indexedNode.sortedIndex;
                        KeyedNode keyedNode = new KeyedNode(childKey, node);
                        KeyedNode predecessor = (KeyedNode)sortedIndex.tree.predecessor(keyedNode);
                        previousKey = predecessor != null ? predecessor.key : null;
                    }
                    prepared = new Change(change.kind, change.indexedNode, change.childKey, previousKey, change.oldIndexedNode);
                } else {
                    prepared = change;
                }
                output.add(registration.createEvent(prepared, (Query)this.primary));
            }
        }
    }

    /**
     * Walks the buckets in creation order and collects each target whose source is a supertype of
     * modelClass and which is itself a subtype of targetClass. Duplicates are skipped, and
     * first-seen order is kept. For example, a pair of Object to Bitmap matches modelClass String
     * with targetClass Object. This method is synchronized on the instance together with
     * getOrCreateBucket.
     */
    public final synchronized List getMatchingClasses(Class modelClass, Class targetClass) {
        ArrayList arrayList = new ArrayList();
        for (String bucket : (List<String>)this.primary) {
            List list = (List)((Map)this.secondary).get(bucket);
            if (list == null) continue;
            for (ClassPair pair : (List<ClassPair>)list) {
                if (pair.source.isAssignableFrom(modelClass) && targetClass.isAssignableFrom(pair.target) && !arrayList.contains(pair.target)) {
                    arrayList.add(pair.target);
                }
            }
        }
        return arrayList;
    }

    /**
     * If a backup exists, it is the last complete copy: the current file may be a partly written
     * one, so it is deleted and the backup is renamed back into its place. The open throws
     * FileNotFoundException when neither file exists.
     */
    public final InputStream openRead() throws FileNotFoundException {
        if (((File)this.secondary).exists()) {
            ((File)this.primary).delete();
            ((File)this.secondary).renameTo((File)this.primary);
        }
        return new FileInputStream((File)this.primary);
    }
}
