/*
 * Opens the old user database read-only at a fixed path under the app's data directory. Every key
 * and value row of its attributes table is copied into a new Attributes object.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ixtelin.androidsdk.core.Attributes;

import java.io.File;

/**
 * The user database of older SDK versions (ApxUserDatabases/ApxUserDB, table "attributes"), read
 * once so its attributes move to the current store.
 */
public class UserDatabase {
    private final File file;

    public UserDatabase(Context context) {
        file = new File(context.getApplicationInfo().dataDir + "/ApxUserDatabases/ApxUserDB");
    }

    public Attributes getAttributes() {
        Attributes attributes = new Attributes();
        // A missing file or table throws SQLiteException, which is caught below, so the result is
        // then empty; rows read before a failure are kept. The cursor is closed before the
        // database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT key, value FROM attributes", null)) {
            while (cursor.moveToNext()) {
                attributes.putAttribute(cursor.getString(0), cursor.getString(1));
            }
        } catch (SQLiteException ignored) {
            // an unreadable old database has nothing to carry over
        }
        return attributes;
    }
}
