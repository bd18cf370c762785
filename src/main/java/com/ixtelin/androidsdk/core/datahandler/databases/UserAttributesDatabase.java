/*
 * Stores two kinds of user data in one SQLite file, with both tables made in onCreate. The first
 * holds attributes keyed by name, with JSON blob values. The second holds one row per event
 * occurrence, with its day and event name. Attributes are replaced one at a time or as a whole
 * set, and read back into a JSONObject. Occurrences are appended and later counted per event,
 * optionally within day ranges. All public methods are synchronized on the instance, so calls
 * through one object do not interleave.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The user's attributes ("user_attr": key and value as a JSON blob) and the days on which each
 * event happened ("event_days": date in ms, operand = event name), which event counts are read
 * from.
 */
public class UserAttributesDatabase extends IxtelinBaseSQLiteWrapper {
    private static final String USER_ATTR = "user_attr";
    private static final String EVENT_DAYS = "event_days";

    public UserAttributesDatabase(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so a second row with the same key conflicts; insertAttribute
        // relies on this to replace.
        db.execSQL("CREATE TABLE " + USER_ATTR + " (key TEXT PRIMARY KEY, value BLOB)");
        db.execSQL("CREATE TABLE " + EVENT_DAYS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, operand TEXT)");
    }

    public synchronized JSONObject getAttributesFromTable(String table) {
        JSONObject attributes = new JSONObject();
        // The name is quoted, so any table with key and value columns can be read, not only
        // user_attr.
        try (Cursor cursor = getReadableDatabase().query(quote(table), new String[]{"key", "value"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                try {
                    // A row whose put fails is skipped, and the other attributes still reach the
                    // result.
                    attributes.put(cursor.getString(0), Utilities.readJSONBlob(cursor.getBlob(1)));
                } catch (JSONException ignored) {
                }
            }
        }
        return attributes;
    }

    public synchronized void insertAttribute(ContentValues values) {
        // CONFLICT_REPLACE removes an existing row with the same key and inserts the new one.
        getWritableDatabase().insertWithOnConflict(USER_ATTR, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Replaces every attribute with the given ones.
     */
    public synchronized void setAttributes(JSONObject attributes) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction. If any step throws, endTransaction
        // runs without setTransactionSuccessful, so it rolls back and the old attributes stay. An
        // empty object clears the table.
        db.beginTransaction();
        try {
            db.delete(USER_ATTR, null, null);
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ContentValues values = new ContentValues();
                values.put("key", key);
                values.put("value", Utilities.getJSONBlob(attributes.opt(key)));
                db.insert(USER_ATTR, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Records one occurrence of an event: {"date": day in ms, "operand": event name}.
     */
    public synchronized void putAttributes(JSONObject occurrence) {
        ContentValues values = new ContentValues();
        // A missing date is stored as 0 and a missing operand as an empty string.
        values.put("date", occurrence.optLong("date"));
        values.put("operand", occurrence.optString("operand"));
        getWritableDatabase().insert(EVENT_DAYS, null, values);
    }

    /**
     * How often the event happened, on any day (null ranges) or on days within the given
     * [from, to] pairs.
     */
    public synchronized int countOccurrences(String eventName, long[] ranges) {
        StringBuilder selection = new StringBuilder("operand=?");
        ArrayList<String> args = new ArrayList<>();
        args.add(eventName);
        // Values are read in pairs, and a trailing odd value is dropped; with fewer than two
        // values no date filter is added. For {100, 200, 500, 600} the query is operand=? AND
        // (date BETWEEN ? AND ? OR date BETWEEN ? AND ?), with arguments name, 100, 200, 500, 600.
        if (ranges != null && ranges.length >= 2) {
            selection.append(" AND (");
            for (int i = 0; i + 1 < ranges.length; i += 2) {
                if (i > 0) selection.append(" OR ");
                selection.append("date BETWEEN ? AND ?");
                args.add(String.valueOf(ranges[i]));
                args.add(String.valueOf(ranges[i + 1]));
            }
            selection.append(")");
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + EVENT_DAYS + " WHERE " + selection,
                args.toArray(new String[0]))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
