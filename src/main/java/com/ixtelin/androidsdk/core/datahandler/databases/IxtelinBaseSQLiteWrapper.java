/*
 * Shared SQLite helper for the SDK's databases, opened at schema version 1 with no creation or
 * upgrade steps of its own, so a subclass that needs tables makes them itself. It adds a
 * table-name quoter and checks for table existence and row count; getRowCount asks tableExists
 * first.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the SDK's databases: tables are made when first written, so the schema lives with the
 * code that writes each table.
 */
public abstract class IxtelinBaseSQLiteWrapper extends SQLiteOpenHelper {

    public IxtelinBaseSQLiteWrapper(Context context, String name) {
        // Version 1 with the default cursor factory; while it stays 1, onUpgrade is not called.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A table name as an SQL identifier; names come from the SDK (session ids, days), not users.
     */
    protected static String quote(String table) {
        // Doubles each double quote inside and wraps the whole in double quotes, so a"b becomes
        // "a""b".
        return "\"" + table.replace("\"", "\"\"") + "\"";
    }

    public boolean tableExists(String table) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    public long getRowCount(String table) {
        // A missing table counts as 0 rows instead of failing the COUNT query.
        if (!tableExists(table)) return 0;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + quote(table), null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
