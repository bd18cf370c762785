/*
 * Static helpers that each fold a short, fixed sequence of calls into one: appending or
 * concatenating values into strings, writing markers and values into a Parcel, adding rows or
 * values to a Realm OsList and returning an advanced counter, putting four keyed entries into a
 * map, and testing whether the caller runs on the main thread. The methods share no state and can
 * be called in any order.
 */
package com.elledor.sdk.lanvofen.model;

import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public abstract class LanvofenHelpers {
    /**
     * Registers an empty RealmList under column key cKey on the object builder, so the new object
     * starts with an empty list column.
     */
    public static void bindLongKey(OsObjectBuilder builder, long cKey) {
        builder.addObjectList(
            cKey,
            new RealmList()
        );
    }


    public static void appendFour(StringBuilder builder, Object first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }








    /**
     * Returns (out + key) * p + g in int arithmetic, wrapping on overflow; for example out 1, key
     * 2, p 31, g 5 gives 3 * 31 + 5 = 98.
     */
    public static int combineHash(int out, int key, int p, int g) {
        return (out + key) * p + g;
    }

    /**
     * Compares the calling thread's id with the main Looper's thread id, so the result is true
     * only on the Android main thread.
     */
    public static boolean isMainThread() {
        long thisId = Thread.currentThread().getId();
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper.getThread().getId() == thisId;
    }

    public static void throwClassCast(Object item) {
        throw new ClassCastException();
    }

    /**
     * Appends obj's object key as a new row at the end of osList and returns start + newSize, e.g.
     * 4 and 1 give 5.
     */
    public static int addObjectKey(Row obj, OsList osList, int start, int newSize) {
        osList.addRow(obj.getObjectKey());
        return start + newSize;
    }

    public static int insertObjectKey(Row obj, OsList osList, long index, int start, int increment) {
        osList.insertRow(index, obj.getObjectKey());
        return start + increment;
    }

    public static int insertLong(Long value, OsList osList, long index, int start, int increment) {
        osList.insertValue(index, value);
        return start + increment;
    }

    public static LayoutInflater inflateLayout(ViewGroup parent, String param) {
        Intrinsics.checkNotNull(parent, param);
        return LayoutInflater.from(parent.getContext());
    }



    public static String buildString(
        int length,
        String first,
        int second,
        String third,
        int fourth
    ) {
        return new StringBuilder(length)
            .append(first)
            .append(second)
            .append(third)
            .append(fourth)
            .toString();
    }

    public static String appendClassName(Class<?> clazz, StringBuilder builder) {
        builder.append(clazz.getName());
        return builder.toString();
    }

    public static String appendLong(Long value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }

    public static String concatChar(String base, char c) {
        return base + c;
    }

    public static String concatObject(String base, Object val) {
        return base + val;
    }

    public static String concatString(String left, String right) {
        return left + right;
    }

    public static String concatBuilder(String base, StringBuilder val) {
        return base + val;
    }

    public static String appendIntChar(StringBuilder builder, int n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Writes key, then the list size, and returns the list's iterator so the caller can write the
     * elements after the count.
     */
    public static Iterator writeListAndIterator(Parcel dest, int key, List param) {
        dest.writeInt(key);
        dest.writeInt(param.size());
        return param.iterator();
    }

    /**
     * Logs a warning tagged with text whose message is tag followed by value, e.g. "size=" and 3
     * give "size=3"; capacity only presizes the builder.
     */
    public static void logTaggedWarning(int capacity, String tag, int value, String text) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(tag);
        builder.append(value);
        Log.w(text, builder.toString());
    }

    public static StringBuilder createStringBuilder(int capacity, String q1, String q2, String q3, String q4) {
        return new StringBuilder(capacity)
            .append(q1)
            .append(q2)
            .append(q3)
            .append(q4);
    }

    public static void putEntries(
        int pos,
        HashMap param,
        String key1,
        int position,
        String key2,
        int start,
        String key3,
        int value,
        String key4
    ) {
        param.put(key1, pos);
        param.put(key2, position);
        param.put(key3, start);
        param.put(key4, value);
    }

    /**
     * Writes flags, then 1 for true or 0 for false.
     */
    public static void writeBoolean(Parcel parcel, int flags, Boolean val) {
        parcel.writeInt(flags);
        parcel.writeInt(val ? 1 : 0);
    }

    public static void writeInteger(Parcel parcel, int marker, Integer value) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }
}
