package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * The evaluator's store: the message configs of each type as the server sent them ("configs"), and
 * how often each message was shown, per day ("counts").
 */
class ContextDatabase extends SQLiteOpenHelper {
    static final int COUNTS = 0;
    static final int CONFIGS = 1;

    private SQLiteDatabase db;

    ContextDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE counts (uuid TEXT, date TEXT, count INTEGER, PRIMARY KEY (uuid, date))");
        db.execSQL("CREATE TABLE configs (uuid TEXT PRIMARY KEY, type TEXT, config TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void open() {
        db = getWritableDatabase();
    }

    /**
     * A count row (uuid, date, count) or a config row (uuid, type, config), replacing the row of
     * the same key.
     */
    public synchronized void saveRow(int table, ContentValues values) {
        db.insertWithOnConflict(table == COUNTS ? "counts" : "configs", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * {"configs": [...]} of the type, or null when none is stored.
     */
    public synchronized JSONObject getConfigObject(String type) {
        JSONArray configs = new JSONArray();
        try (Cursor cursor = db.query("configs", new String[]{"config"}, "type=?", new String[]{type}, null, null, null)) {
            while (cursor.moveToNext()) {
                try {
                    configs.put(new JSONObject(cursor.getString(0)));
                } catch (JSONException ignored) {
                }
            }
        }
        if (configs.length() == 0) return null;
        try {
            return new JSONObject().put("configs", configs);
        } catch (JSONException e) {
            return null;
        }
    }

    public synchronized HashSet<String> getPendingIds(String type) {
        HashSet<String> ids = new HashSet<>();
        try (Cursor cursor = db.query("configs", new String[]{"uuid"}, "type=?", new String[]{type}, null, null, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        }
        return ids;
    }

    /**
     * Those of the given ids that are stored for the type.
     */
    public synchronized List<String> getIdsToDrop(String type, JSONArray ids) {
        HashSet<String> held = getPendingIds(type);
        List<String> drop = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.optString(i);
            if (held.contains(id)) drop.add(id);
        }
        return drop;
    }

    public synchronized void deleteConfigs(String type, JSONArray ids) {
        for (int i = 0; i < ids.length(); i++) {
            db.delete("configs", "type=? AND uuid=?", new String[]{type, ids.optString(i)});
        }
    }

    /**
     * The count stored for the message: on the given day, or its highest on any day.
     */
    public synchronized int getShownCount(String uuid, boolean daily, String date) {
        String sql = daily ? "SELECT count FROM counts WHERE uuid=? AND date=?" : "SELECT MAX(count) FROM counts WHERE uuid=?";
        try (Cursor cursor = db.rawQuery(sql, daily ? new String[]{uuid, date} : new String[]{uuid})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public int getShownCount(String uuid, boolean daily) {
        return getShownCount(uuid, daily, daily ? SDKController.getInstance().getDateTimeUtils().getDateString(new Date()) : null);
    }
}
