/*
 * Writes create their table first with IF NOT EXISTS, and reads of a session table check
 * tableExists, so no table has to be set up beforehand. Event rows are appended per session and
 * read back in insertion order; chunk rows are replaced by id. Cleanup runs in three steps that
 * build on each other: deleteOldRows removes rows older than the kept span, deleteOldSessions
 * drops session tables left empty, and deleteOldTables removes chunk records of sessions whose
 * table is gone. Every public method is synchronized on the database object.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.ReportingChunk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Stored events: one table per session ("events_<session id>") and "meta_events_table", rows of
 * type, name, time (ms) and the event's JSON; and the chunks reported so far ("chunks").
 */
public class EventDatabase extends IxtelinBaseSQLiteWrapper {
    private static final String EVENTS = "events_";
    private static final String CHUNKS = "chunks";
    /**
     * The long literal matters: 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE
     * (2,147,483,647).
     */
    private static final long KEEP_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public EventDatabase(Context context, String name) {
        super(context, name);
    }

    private void createEventTable(SQLiteDatabase db, String table) {
        // The AUTOINCREMENT _id gives rows their insertion order, which readEvents sorts by.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table)
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, name TEXT, time INTEGER, data TEXT)");
    }

    private void createChunkTable(SQLiteDatabase db) {
        // "end" is quoted because END is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHUNKS
                + " (id TEXT PRIMARY KEY, sid TEXT, start INTEGER, \"end\" INTEGER, sent_status INTEGER, reporting_times TEXT)");
    }

    public synchronized void insertRow(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        createEventTable(db, table);
        db.insert(quote(table), null, values);
    }

    public synchronized void insertRows(ArrayList<ContentValues> rows) {
        // Rows go to the table of the session SDKController reports at the time of the call.
        String table = EVENTS + SDKController.getInstance().getSessionId();
        SQLiteDatabase db = getWritableDatabase();
        createEventTable(db, table);
        // One transaction for the batch; unless setTransactionSuccessful is reached,
        // endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (ContentValues values : rows) db.insert(quote(table), null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void insertReportingChunk(ReportingChunk chunk) {
        SQLiteDatabase db = getWritableDatabase();
        createChunkTable(db);
        // A chunk with an existing id replaces the stored one.
        db.insertWithOnConflict(CHUNKS, null, chunk.getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized List<ReportingChunk> getReportingChunks(String selection, String[] args) {
        List<ReportingChunk> chunks = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        createChunkTable(db);
        // Sorted by start, oldest chunk first; a null selection returns every chunk.
        try (Cursor cursor = db.query(CHUNKS, null, selection, args, null, null, "start")) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                JSONArray times;
                // An unreadable reporting_times becomes an empty array rather than dropping the
                // chunk.
                try {
                    times = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("reporting_times")));
                } catch (JSONException e) {
                    times = new JSONArray();
                }
                // The second argument is the part of id after its last ":", e.g. 7 for "s1:7";
                // without ":" the whole id is parsed, and the part must be an integer or parseInt
                // throws.
                ReportingChunk chunk = new ReportingChunk(cursor.getString(cursor.getColumnIndexOrThrow("sid")),
                        Integer.parseInt(id.substring(id.lastIndexOf(':') + 1)),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("end")), times);
                chunk.setSentStatus(cursor.getInt(cursor.getColumnIndexOrThrow("sent_status")) != 0);
                chunks.add(chunk);
            }
        }
        return chunks;
    }

    /**
     * The events of a session, oldest first, each its stored JSON with "_time" (ms) added.
     */
    public synchronized JSONArray getEvents(String sessionId) {
        return readEvents(EVENTS + sessionId, null, null);
    }

    public synchronized JSONArray getEventsBetween(String table, String eventType, long start, long end) {
        // BETWEEN includes both ends.
        return readEvents(table, "type=? AND time BETWEEN ? AND ?",
                new String[]{eventType, String.valueOf(start), String.valueOf(end)});
    }

    private JSONArray readEvents(String table, String selection, String[] args) {
        JSONArray events = new JSONArray();
        // A missing table reads as no events instead of a query error.
        if (!tableExists(table)) return events;
        try (Cursor cursor = getReadableDatabase().query(quote(table), new String[]{"type", "time", "data"},
                selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                try {
                    // Rows whose data isn't valid JSON are skipped; "_type" and "_time" come from
                    // the columns and overwrite keys of those names in the stored JSON.
                    JSONObject event = new JSONObject(cursor.getString(2));
                    event.put("_type", cursor.getString(0));
                    event.put("_time", cursor.getLong(1));
                    events.put(event);
                } catch (JSONException ignored) {
                }
            }
        }
        return events;
    }

    private List<String> eventTables() {
        List<String> tables = new ArrayList<>();
        // The "_" is escaped because LIKE reads a bare "_" as any one character, so this matches
        // names starting with "events_" literally, plus the meta table.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND (name LIKE 'events\\_%' ESCAPE '\\' OR name=?)",
                new String[]{"meta_events_table"})) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        return tables;
    }

    public synchronized TreeSet<String> getEventNames() {
        TreeSet<String> names = new TreeSet<>();
        // TreeSet removes repeats across tables and keeps the names sorted.
        for (String table : eventTables()) {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT name FROM " + quote(table), null)) {
                while (cursor.moveToNext()) names.add(cursor.getString(0));
            }
        }
        return names;
    }

    public synchronized TreeSet<String> getEventNamesInRange(String date, long start, long end) {
        TreeSet<String> names = new TreeSet<>();
        String table = EVENTS + date;
        if (!tableExists(table)) return names;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT name FROM " + quote(table)
                + " WHERE time BETWEEN ? AND ?", new String[]{String.valueOf(start), String.valueOf(end)})) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    public synchronized void deleteRange(long start, long end) {
        SQLiteDatabase db = getWritableDatabase();
        for (String table : eventTables()) {
            // Clears the range from every event table, meta_events_table included, and leaves the
            // tables in place.
            db.delete(quote(table), "time BETWEEN ? AND ?", new String[]{String.valueOf(start), String.valueOf(end)});
        }
    }

    public synchronized void deleteSessionData(String sessionId) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + quote(EVENTS + sessionId));
        // The chunk table is created first so the delete does not fail on a fresh database.
        createChunkTable(db);
        db.delete(CHUNKS, "sid=?", new String[]{sessionId});
    }

    /**
     * Drops the tables of other sessions that hold nothing left to send.
     */
    public synchronized void deleteOldSessions(String currentSessionId) {
        for (String table : eventTables()) {
            // meta_events_table and the current session's table are kept even when empty.
            if (!table.equals("meta_events_table") && !table.equals(EVENTS + currentSessionId) && getRowCount(table) == 0) {
                getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + quote(table));
            }
        }
    }

    /**
     * Drops the chunk records of sessions whose events are gone.
     */
    public synchronized void deleteOldTables() {
        SQLiteDatabase db = getWritableDatabase();
        createChunkTable(db);
        List<String> sessions = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT sid FROM " + CHUNKS, null)) {
            while (cursor.moveToNext()) sessions.add(cursor.getString(0));
        }
        for (String sid : sessions) {
            // Relies on deleteOldSessions or deleteSessionData having dropped the table first.
            if (!tableExists(EVENTS + sid)) db.delete(CHUNKS, "sid=?", new String[]{sid});
        }
    }

    /**
     * Drops events kept longer than 30 days.
     */
    public synchronized void deleteOldRows() {
        // Deletes from time 0 up to now minus 30 days, both ends included.
        deleteRange(0, System.currentTimeMillis() - KEEP_MILLIS);
    }
}
