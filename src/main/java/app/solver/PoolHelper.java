/*
 * Bundles several small helpers in one class. The constructor decides what data holds and how size
 * is read, and kind records the choice. Each method casts data to the type its role needs, so a
 * method called on an instance built for another role throws ClassCastException. The roles are a
 * fixed-capacity object stack, an insertion-ordered bounded set, a cycle- and depth-guarded
 * converter of objects into maps, lists and plain values, and a growable char buffer. The rest are
 * an offset int array, a reader of length-prefixed integers, stream copying through a borrowed
 * buffer, bitmap compression, media codec lookup and a bottom-sheet state action.
 */
package app.solver;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import pool.BaseProgressBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import lists.ReactionListener;

import actions.TokenStore;

import io.sentry.util.JsonSerializationUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import options.ChangeStateMapping;

import engine.Realm;

import core.CommunityRealmModel;
import core.DiagnosticLogger;

import transcode.Transformer;

import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;

import bytes.BytesResource;

import codec.CodecProvider;

import app.storage2.Assertions;

import buffer.ScratchBuffer;

import imaging.ImageCoder;
import imaging.ImageCoderImpl;
import imaging.ImageOptions;

public final class PoolHelper implements CodecProvider, TokenStore, Transformer {
    /**
     * The role's backing object; the constructors show which type each kind stores.
     */
    public Object data;
    public int kind;
    /**
     * Read per role as an item count, a capacity, a depth limit, an array offset, a compression
     * quality, the last char index or the bytes consumed.
     */
    public int size;

    public PoolHelper(int size, Object data, int kind) {
        this.kind = kind;
        this.size = size;
        this.data = data;
    }

    @Override // codec.CodecProvider
    public MediaCodecInfo getCodecInfo(int index) {
        if (((MediaCodecInfo[]) data) == null) {
            data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data)[index];
    }

    /**
     * Pops the most recent push and nulls its slot so the array no longer references the item;
     * returns null when empty.
     */
    public Object pop() {
        int count = size;
        if (count <= 0) {
            return null;
        }
        Object item = ((Object[]) data)[count - 1];
        ((Object[]) data)[count - 1] = null;
        size = count - 1;
        return item;
    }

    /**
     * Holds at most size items in insertion order. When full, the first item in iteration order is
     * evicted. An item already present is removed and re-added, which moves it to the end. For
     * example, with size 2 holding a and b, put(c) evicts a and leaves b, c.
     */
    public synchronized boolean put(Object item) {
        if (((LinkedHashSet) data).size() == size) {
            ((LinkedHashSet) data).remove(((LinkedHashSet) data).iterator().next());
        }
        ((LinkedHashSet) data).remove(item);
        return ((LinkedHashSet) data).add(item);
    }

    public PoolHelper(Object data, int size, int kind) {
        this.kind = kind;
        this.data = data;
        this.size = size;
    }

    public PoolHelper(BaseProgressBinding baseProgressBinding) {
        this(baseProgressBinding, 16384);
    }

    // The requested size is not used; the buffer is always 16384 bytes.
    public PoolHelper(BaseProgressBinding baseProgressBinding, int bufferSize) {
        kind = 4;
        Assertions.checkArgument(true);
        this.size = 16384;
        this.data = baseProgressBinding;
    }

    public PoolHelper(int size, List list) {
        kind = 10;
        this.size = size;
        this.data = ReactionListener.wrap(list);
    }

    /**
     * Copies until read returns -1 and returns the bytes moved; neither stream is closed here.
     */
    public long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // The buffer is borrowed from the binding and handed back in finally, so it returns even
        // when read or write throws.
        byte[] buffer = (byte[]) ((BaseProgressBinding) this.data).acquire(this.size);
        try {
            long total = 0;
            while (true) {
                int length = this.size;
                int read = inputStream.read(buffer, 0, length);
                if (read == -1) {
                    return total;
                }
                outputStream.write(buffer, 0, read);
                total += read;
            }
        } finally {
            ((BaseProgressBinding) this.data).release(buffer);
        }
    }

    public Map sanitizeMap(Map map, DiagnosticLogger diagnosticLogger) {
        // Returns a new map keyed by each key's toString. Null values stay null, and the other
        // values go through sanitizeValue under the same path and depth tracking.
        HashMap result = new HashMap();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            if (value != null) {
                result.put(key.toString(), sanitizeValue(value, diagnosticLogger));
            } else {
                result.put(key.toString(), null);
            }
        }
        return result;
    }

    /**
     * Reads one variable-length integer. The leading one bit of the first byte tells how many more
     * bytes follow; that marker bit is cleared, and the following bytes are appended big-endian. A
     * zero first byte yields Long.MIN_VALUE. Otherwise the bytes consumed are added to size.
     */
    public final long readVarLong(ExtractorInput extractorInput) throws IOException {
        byte[] bytes = ((ScratchBuffer) this.data).bytes;
        DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
        int read = 0;
        input.readFully(bytes, 0, 1, false);
        int firstByte = ((ScratchBuffer) this.data).bytes[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // The position of the leading one bit gives the number of bytes that follow.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // For example, 0x40 then 0x05 moves mask from 0x80 to 0x40 and gives extraBytes 1, a start
        // value of 0 and a result of 5; a lone 0x81 gives 1.
        long value = firstByte & (~mask);
        input.readFully(((ScratchBuffer) this.data).bytes, 1, extraBytes, false);
        while (read < extraBytes) {
            byte[] current = ((ScratchBuffer) this.data).bytes;
            read++;
            value = (current[read] & 255) + (value << 8);
        }
        this.size = extraBytes + 1 + this.size;
        return value;
    }

    /**
     * Pushes onto the Object[] stack and returns false without storing when it is full.
     */
    public boolean push(Object item) {
        int count = this.size;
        Object[] items = (Object[]) this.data;
        if (count >= items.length) {
            return false;
        }
        items[count] = item;
        this.size = count + 1;
        return true;
    }

    /**
     * Characters, locales, URIs, addresses, UUIDs, currencies and enums become strings, while
     * numbers, booleans and strings pass through. Atomics and calendars become a list, a boolean
     * or a map. Arrays, collections, maps and other objects are converted recursively. data holds
     * the objects on the current path, so meeting one again counts as a cycle and falls back to
     * toString.
     */
    public Object sanitizeValue(Object obj, DiagnosticLogger diagnosticLogger) {
        Object result = null;
        if (obj == null) {
            return null;
        }
        if (obj instanceof Character) {
            return obj.toString();
        }
        if (obj instanceof Number) {
            return obj;
        }
        if (obj instanceof Boolean) {
            return obj;
        }
        if (obj instanceof String) {
            return obj;
        }
        if (obj instanceof Locale) {
            return obj.toString();
        }
        if (obj instanceof AtomicIntegerArray) {
            return JsonSerializationUtils.atomicIntegerArrayToList((AtomicIntegerArray) obj);
        }
        if (obj instanceof AtomicBoolean) {
            return Boolean.valueOf(((AtomicBoolean) obj).get());
        }
        if (obj instanceof URI) {
            return obj.toString();
        }
        if (obj instanceof InetAddress) {
            return obj.toString();
        }
        if (obj instanceof UUID) {
            return obj.toString();
        }
        if (obj instanceof Currency) {
            return obj.toString();
        }
        if (obj instanceof Calendar) {
            return JsonSerializationUtils.calendarToMap((Calendar) obj);
        }
        if (obj.getClass().isEnum()) {
            return obj.toString();
        }
        if (((Set) this.data).contains(obj)) {
            diagnosticLogger.log(CommunityRealmModel.INFO, "Cyclic reference detected. Calling toString() on object.");
            return obj.toString();
        }
        ((Set) this.data).add(obj);
        // The set size limits path depth; for example, with size 2 the third nested object is
        // undone from the set and rendered with toString.
        if (((Set) this.data).size() > this.size) {
            ((Set) this.data).remove(obj);
            diagnosticLogger.log(CommunityRealmModel.INFO, "Max depth exceeded. Calling toString() on object.");
            return obj.toString();
        }
        try {
            if (obj.getClass().isArray()) {
                Object[] items = (Object[]) obj;
                ArrayList list = new ArrayList();
                for (Object item : items) {
                    list.add(sanitizeValue(item, diagnosticLogger));
                }
                result = list;
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                ArrayList list = new ArrayList();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    list.add(sanitizeValue(it.next(), diagnosticLogger));
                }
                result = list;
            } else if (obj instanceof Map) {
                result = sanitizeMap((Map) obj, diagnosticLogger);
            } else {
                Map serializeFields = serializeFields(obj, diagnosticLogger);
                result = serializeFields.isEmpty() ? obj.toString() : serializeFields;
            }
        } catch (Exception e) {
            // A failing sub-conversion is logged and leaves result null. finally always takes obj
            // off the path, so a later sibling holding the same object is not mistaken for a
            // cycle.
            diagnosticLogger.log(CommunityRealmModel.INFO, "Not serializing object due to throwing sub-path.", e);
        } finally {
            ((Set) this.data).remove(obj);
        }
        return result;
    }

    /**
     * Reads only fields declared by the object's own class, not by superclasses, and skips static
     * and transient ones. Each field is opened with setAccessible for the read; a field that
     * cannot be read is logged and omitted.
     */
    public Map serializeFields(Object obj, DiagnosticLogger diagnosticLogger) {
        HashMap result = new HashMap();
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                String name = field.getName();
                try {
                    field.setAccessible(true);
                    result.put(name, sanitizeValue(field.get(obj), diagnosticLogger));
                    field.setAccessible(false);
                } catch (Exception unused) {
                    diagnosticLogger.log(CommunityRealmModel.INFO, "Cannot access field " + name + ".");
                }
            }
        }
        return result;
    }

    /**
     * Pre-increments size, which starts at -1, so size is always the index of the last char. When
     * that index reaches the length, the array grows to 2n+1; for example, char[4] is full at size
     * 3, and the fifth char grows it to 9.
     */
    public void appendChar(char c) {
        int index = 1 + this.size;
        this.size = index;
        if (((char[]) this.data).length <= index) {
            char[] grown = new char[(((char[]) this.data).length * 2) + 1];
            System.arraycopy((char[]) this.data, 0, grown, 0, ((char[]) this.data).length);
            this.data = grown;
        }
        ((char[]) this.data)[this.size] = c;
    }

    @Override // transcode.Transformer
    public Realm transform(Realm realm, ChangeStateMapping changeStateMapping) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) realm.get()).compress((Bitmap.CompressFormat) this.data, this.size, byteArrayOutputStream);
        realm.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Reads at index + size. For kind 2, size is half the length, so with length 10 the valid
     * indices are -5 to 4, and -5 maps to slot 0.
     */
    public int getAt(int index) {
        return ((int[]) this.data)[index + this.size];
    }

    @Override // actions.TokenStore
    public boolean perform(View view) {
        ((BottomSheetBehavior) this.data).setState(this.size);
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                // Kind 16 returns the size + 1 chars written, so a buffer with size -1 gives an
                // empty string.
                return new String((char[]) this.data, 0, this.size + 1);
            default:
                return super.toString();
        }
    }

    @Override // codec.CodecProvider
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    public synchronized boolean contains2(Object item) {
        return ((LinkedHashSet) this.data).contains(item);
    }

    public void setAt(int index, int value) {
        ((int[]) this.data)[index + this.size] = value;
    }

    @Override // codec.CodecProvider
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        boolean isFeatureRequired;
        isFeatureRequired = codecCapabilities.isFeatureRequired(feature);
        return isFeatureRequired;
    }

    public ImageCoder create() {
        return new ImageCoderImpl(size, (ImageOptions) data);
    }

    public PoolHelper(int size, int kind) {
        // Kind 2 builds an int array offset by half its length, and kind 5 builds the bounded
        // LinkedHashSet for put. Kind 14 builds the HashSet path set, with size as the depth
        // limit, and kind 16 a char buffer with size -1. Any other kind builds an Object[] stack
        // of that capacity; size stays 0 as the item count, and a non-positive capacity is
        // rejected.
        this.kind = kind;
        if (kind != 2) {
            if (kind == 5) {
                this.data = new LinkedHashSet(size);
                this.size = size;
                return;
            } else if (kind == 14) {
                this.data = new HashSet();
                this.size = size;
                return;
            } else if (kind != 16) {
                if (size <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.data = new Object[size];
                return;
            } else {
                this.data = new char[size];
                this.size = -1;
                return;
            }
        }
        this.data = new int[size];
        this.size = size / 2;
    }

    @Override // codec.CodecProvider
    public boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        boolean isFeatureSupported;
        isFeatureSupported = codecCapabilities.isFeatureSupported(feature);
        return isFeatureSupported;
    }

    public PoolHelper(boolean primary, boolean secondary) {
        // data stays null so the codec methods load the list on their first call.
        kind = 8;
        this.size = (primary || secondary) ? 1 : 0;
    }

    @Override // codec.CodecProvider
    public boolean isAvailable() {
        return true;
    }

    public static PoolHelper createDefault() {
        return new PoolHelper(12);
    }

    /**
     * Kind 7 gets a ScratchBuffer built with 8 for readVarLong, and kind 12 gets the default image
     * options for create. Any other kind becomes kind 3, the JPEG compressor at quality 100.
     */
    public PoolHelper(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 12) {
                this.data = Bitmap.CompressFormat.JPEG;
                this.size = 100;
                this.kind = 3;
                return;
            }
            this.data = ImageOptions.DEFAULT;
            return;
        }
        this.data = new ScratchBuffer(8);
    }
}
