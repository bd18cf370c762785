/*
 * Queues writes for events, reporting chunks and user attributes and applies them on one
 * background thread, while reads go straight to the databases on the caller's thread. Each queued
 * entry is an Object array holding a type code at index 0, the payload at index 1 and, for row
 * inserts, a table name at index 2. Entries may be queued before init, but they only run once init
 * has opened the databases and set the started flag. The single-thread executor applies writes one
 * at a time in the order they were queued, so a read may not yet see a write that is still
 * waiting.
 */
package com.ixtelin.androidsdk.core.appevents;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.datahandler.databases.EventDatabase;
import com.ixtelin.androidsdk.core.datahandler.databases.UserAttributesDatabase;
import com.ixtelin.androidsdk.core.datahandler.databases.UserDatabase;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ReportingChunk;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncDataStore implements Runnable {

  private static final String TAG = "b";

  /**
   * Type codes stored at index 0 of each queued entry; run switches on them to pick the database
   * call and how to cast the payload.
   */
  private final int TYPE_EVENT = 1;

  private final int TYPE_EVENT_RECORD = 2;

  private final int TYPE_META_EVENT = 3;

  private final int TYPE_USER_ATTR_JSON = 4;

  private final int TYPE_USER_ATTR_PUT = 5;

  private final int TYPE_USER_ATTR_VALUES = 6;

  private final int TYPE_EVENT_LIST = 7;

  private final LinkedBlockingQueue<Object[]> operationQueue = new LinkedBlockingQueue<Object[]>();

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Stays false until init has opened the databases, so scheduleProcessing only queues work and
   * never starts run against null database fields.
   */
  private boolean started = false;

  private UserAttributesDatabase userAttributesDatabase;

  private UserDatabase userDatabase;

  private EventDatabase eventDatabase;

  /**
   * Set in init when the older user database file is present; getUserAttributes clears it after
   * merging that data, so the merge runs at most once per instance.
   */
  private boolean userDatabaseExists;

  public AsyncDataStore() {}

  private void deleteDatabase(String db) { SQLiteDatabase.deleteDatabase(new File(db)); }

  /**
   * Opens the stores and then drains any operations queued earlier, so it must run before any read
   * method, since those use the database fields without null checks.
   */
  public void init(Context context) {
    // Must come before the attributes database is opened, because it renames the user_info.db
    // files to apx_user.db, which that database then opens.
    migrateDatabases(context);
    userAttributesDatabase = new UserAttributesDatabase(context, "apx_user.db");
    eventDatabase = new EventDatabase(context, "apx_database.db");
    File file = new File(context.getApplicationInfo().dataDir + "/ApxUserDatabases/" + "ApxUserDB");
    this.userDatabaseExists = file.exists();
    if (this.userDatabaseExists) {
      userDatabase = new UserDatabase(context);
    }
    started = true;
    // Process operations queued before initialization
    if (operationQueue.size() > 0) executor.execute(this);
  }

  public void saveAttributes(Attributes attributes) {
    enqueueAttributes(attributes);
  }

  public List<ReportingChunk> getSessionEvents() {
    String sessionId = SDKController.getInstance().getSessionId();
    // Returns only the chunks whose sid column matches the current session id.
    return eventDatabase.getReportingChunks("sid=?", new String[] { sessionId });
  }

  public long countEvents(String sessionId) { return eventDatabase.getRowCount("events_" + sessionId); }

  /**
   * Returns the stored user_attr rows and, on the first call while the older user database exists,
   * also copies that database's attributes into the result and queues them for saving.
   */
  public JSONObject getUserAttributes() {
    JSONObject jsonObject = userAttributesDatabase.getAttributesFromTable("user_attr");
    if (this.userDatabaseExists) {
      Attributes attributes = this.userDatabase.getAttributes();
      // The queued inserts run later on the executor, so the user_attr table read above does not
      // hold them yet; they are merged into the result by hand below.
      enqueueAttributes(attributes);
      JSONObject map = attributes.getAttributes();
      try {
        Iterator<String> iterator = map.keys();
        if (iterator != null) {
          while (iterator.hasNext()) {
            String keyStr = iterator.next();
            jsonObject.put(keyStr, map.get(keyStr));
          }
        }
      } catch (JSONException ignored) {}
      this.userDatabaseExists = false;
    }
    return jsonObject;
  }

  /**
   * Deletes files in the SDK files directory whose names contain the device id and whose session,
   * taken from the name, no longer has a session marker file and is not the current session.
   */
  public void deleteStaleFiles() {
    try {
      SDKController sdkcontroller = SDKController.getInstance();
      String directory = sdkcontroller.getFilesDirPath();
      String sessionId = sdkcontroller.getSessionId();
      String deviceId = sdkcontroller.getDeviceID();
      File apxFolder = new File(directory);
      File[] existingFiles = apxFolder.listFiles();
      if (existingFiles == null) return;
      for (File file : existingFiles) {
        String fileName = file.getName();
        if (fileName.contains(deviceId) && !fileName.equals("apx_device") && !fileName.equals("apx_cec")) {
          String fileSessionId = null;
          File sessionFile = null;

          // The session id is the name up to the first underscore, e.g. "s1_x_app" gives "s1" and
          // the marker path directory + "s1_session"; a name with no underscore leaves sessionFile
          // null and is never deleted.
          int firstDelimeter = fileName.indexOf("_");
          if (firstDelimeter >= 0) {
            fileSessionId = fileName.substring(0, firstDelimeter);
            // The id is appended straight to the directory string, so getFilesDirPath is expected
            // to end with a path separator.
            sessionFile = new File(directory + fileSessionId + "_session");
          }

          if (file.exists() && !fileName.startsWith(sessionId) && (!fileName.endsWith(
              "_apx_sa") || !fileName.endsWith("_apx_sag")) && sessionFile != null
              && !sessionFile.exists()) {
            this.deleteFile(file.getAbsolutePath());
          }
        }
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public void run() {
    // Drains the queue until poll returns null. Each execute call runs this loop, so a later call
    // may find the queue already empty and exit at once.
    while (true) {
      Object[] objects = operationQueue.poll();
      if (objects == null) {
        break;
      }
      switch ((int) objects[0]) {
        case TYPE_EVENT: {
          ContentValues contentValues = (ContentValues) objects[1];
          String sessionTable = (String) objects[2];
          eventDatabase.insertRow(sessionTable, contentValues);
          break;
        }
        case TYPE_EVENT_RECORD: {
          ReportingChunk reportingChunk = (ReportingChunk) objects[1];
          eventDatabase.insertReportingChunk(reportingChunk);
          break;
        }
        case TYPE_META_EVENT: {
          ContentValues contentValues = (ContentValues) objects[1];
          String eventTable = (String) objects[2];
          eventDatabase.insertRow(eventTable, contentValues);
          break;
        }
        case TYPE_USER_ATTR_JSON: {
          JSONObject attributesJSON = (JSONObject) objects[1];
          userAttributesDatabase.setAttributes(attributesJSON);
          break;
        }
        case TYPE_USER_ATTR_PUT: {
          JSONObject send_event_attributes = (JSONObject) objects[1];
          userAttributesDatabase.putAttributes(send_event_attributes);
          break;
        }
        case TYPE_USER_ATTR_VALUES: {
          ContentValues contentValues = (ContentValues) objects[1];
          userAttributesDatabase.insertAttribute(contentValues);
          break;
        }
        case TYPE_EVENT_LIST: {
          // Unchecked cast; enqueueEventList only ever puts an ArrayList of ContentValues here.
          ArrayList<ContentValues> insertValues = (ArrayList<ContentValues>) objects[1];
          eventDatabase.insertRows(insertValues);
          break;
        }
        default: {
          Logger.e(TAG, "Unknown type");
        }
      }
    }
  }

  public void addMetaEvent(BaseIxtelinEvent event) {
    Object[] objects = new Object[3];
    objects[0] = TYPE_META_EVENT;
    // The event is turned into a row now, on the caller's thread; only the insert is deferred.
    ContentValues contentValues = Utilities.convertJSONToContentValues(event.getEventType(), event.getJSONData());
    objects[1] = contentValues;
    objects[2] = "meta_events_table";
    operationQueue.add(objects);
    scheduleProcessing();
  }

  public long countMetaEvents() { return eventDatabase.getRowCount("meta_events_table"); }

  public List<ReportingChunk> getAllEvents() {
    return eventDatabase.getReportingChunks(null, null);
  }

  public JSONArray getEventsArray(String sessionId) {
    return eventDatabase.getEvents(sessionId);
  }

  public JSONArray getMetaEvents(long startTime, long endTime) {
    return eventDatabase.getEventsBetween("meta_events_table", "meta_app_event", startTime, endTime);
  }

  public TreeSet<String> getEventNames() { return eventDatabase.getEventNames(); }

  /**
   * Does nothing when the file is absent; the result of delete is only logged.
   */
  private void deleteFile(String filePath) {
    File cecFile = new File(filePath);
    if (cecFile.exists()) {
      boolean deleted = cecFile.delete();
      Logger.d(TAG, "Deleted: " + deleted);
    }
  }

  /**
   * Renames the main file and its journal, shm and wal side files so that all SQLite files for the
   * database move together; any exception is swallowed so init goes on.
   */
  private void migrateDatabases(Context context) {
    try {
      File userInfoDatabaseFile = context.getDatabasePath("user_info.db");
      if (userInfoDatabaseFile != null && userInfoDatabaseFile.exists()) {
        userInfoDatabaseFile.renameTo(context.getDatabasePath("apx_user.db"));
      }
      File userInfoDatabaseFileJournal = context.getDatabasePath("user_info.db-journal");
      if (userInfoDatabaseFileJournal != null
          && userInfoDatabaseFileJournal.exists()) {
        userInfoDatabaseFileJournal.renameTo(
            context.getDatabasePath("apx_user.db-journal"));
      }

      File userInfoDatabaseFileSHM = context.getDatabasePath("user_info.db-shm");
      if (userInfoDatabaseFileSHM != null && userInfoDatabaseFileSHM.exists()) {
        userInfoDatabaseFileSHM.renameTo(
            context.getDatabasePath("apx_user.db-shm"));
      }

      File userInfoDatabaseFileWAL = context.getDatabasePath("user_info.db-wal");
      if (userInfoDatabaseFileWAL != null && userInfoDatabaseFileWAL.exists()) {
        userInfoDatabaseFileWAL.renameTo(
            context.getDatabasePath("apx_user.db-wal"));
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Deletes the session's rows and then its five files, named directory + sessionId + "_" +
   * suffix, e.g. "s1_session" and "s1_app".
   */
  public void clearSession(String sessionId) {
    eventDatabase.deleteSessionData(sessionId);
    SDKController sdkController = SDKController.getInstance();
    String fileName = sdkController.getFilesDirPath() + sessionId + "_";
    this.deleteFile(fileName + "session");
    this.deleteFile(fileName + "app");
    this.deleteFile(fileName + "sdk");
    this.deleteFile(fileName + "apx_sa");
    this.deleteFile(fileName + "apx_sag");
  }

  /**
   * The database cleanup always runs; the file cleanup below needs a context and runs only while
   * the "rm_old" flag is unset or true.
   */
  public void cleanupOldSessions(Context context, String sessionId) {
    eventDatabase.deleteOldSessions(sessionId);
    eventDatabase.deleteOldTables();
    eventDatabase.deleteOldRows();
    if (context == null) return;
    SDKController sdkController = SDKController.getInstance();
    PrefsWrapper prefsWrapper = sdkController.getSharedPreferencesWrapper();
    boolean isOldSession = prefsWrapper.getBoolean("rm_old", true);
    if (!isOldSession) return;
    try {
      // The flag is cleared before the loop, so this cleanup runs once even if it throws part way.
      prefsWrapper.putBoolean("rm_old", false);
      ArrayList<String> savedSessions = prefsWrapper.getSessionIds();
      int size = savedSessions.size();
      for (int i = 0; i < size; i++) {
        String oldSessionId = savedSessions.get(i);
        // With id "s1", every file in databases/ whose name starts with "s1_" and ends with ".db"
        // is deleted before the id is removed from the saved list.
        String fileName = oldSessionId + "_";
        File dbPath =
            new File(context.getApplicationInfo().dataDir + "/databases/");
        File[] files = dbPath.listFiles();
        if (files != null) {
          for (File file : files) {
            if (file.exists()) {
              String name = file.getName();
              if (name.startsWith(fileName) && name.endsWith(".db")) {
                this.deleteDatabase(file.getAbsolutePath());
              }
            }
          }
        }

        prefsWrapper.removeSessionId(oldSessionId);
      }
    } catch (Exception ignored) {
    }
  }

  private void scheduleProcessing() {
    // Before init this only leaves the entry in the queue; init runs the queue later.
    if (started) executor.execute(this);
  }

  public void addEvent(BaseIxtelinEvent event) {
    Object[] objects = new Object[3];
    objects[0] = TYPE_EVENT;
    ContentValues contentValues = Utilities.convertJSONToContentValues(event.getEventType(), event.getJSONData());
    objects[1] = contentValues;
    SDKController sdkController = SDKController.getInstance();
    String sessionId = sdkController.getSessionId();
    // The table name uses the session id current when the event is queued, e.g. session "abc"
    // gives "events_abc".
    objects[2] = "events_" + sessionId;
    operationQueue.add(objects);
    scheduleProcessing();
  }

  /**
   * Queues one attribute row per key; an object with no keys makes names return null and nothing
   * is queued, and a JSONException drops the keys not yet reached.
   */
  private void enqueueAttributes(Attributes attributes) {
    JSONObject object = attributes.getAttributes();
    try {
      JSONArray keys = object.names();
      if (keys == null) return;
      int size = keys.length();
      for (int i = 0; i < size; i++) {
        String key = keys.getString(i);
        ContentValues value = buildAttributeRow(key, object.get(key));
        enqueueUserAttrValues(value);
      }
    } catch (JSONException ignored) {}
  }

  private void enqueueUserAttrValues(ContentValues values) {
    Object[] objects = new Object[2];
    objects[0] = TYPE_USER_ATTR_VALUES;
    objects[1] = values;
    operationQueue.add(objects);
    scheduleProcessing();
  }

  public void enqueueEventRecord(ReportingChunk reportingChunk) {
    Object[] objects = new Object[2];
    objects[0] = TYPE_EVENT_RECORD;
    objects[1] = reportingChunk;
    operationQueue.add(objects);
    scheduleProcessing();
  }

  public void enqueueUserAttrs(JSONObject object) {
    Object[] objects = new Object[2];
    objects[0] = TYPE_USER_ATTR_PUT;
    objects[1] = object;
    operationQueue.add(objects);
    scheduleProcessing();
  }

  public void enqueueEventList(ArrayList<ContentValues> list) {
    Object[] objects = new Object[2];
    objects[0] = TYPE_EVENT_LIST;
    objects[1] = list;
    operationQueue.add(objects);
    scheduleProcessing();
  }

  /**
   * Builds a row with the key in "key" and the value serialised by getJSONBlob into the "value"
   * blob column.
   */
  private ContentValues buildAttributeRow(String key, Object value) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("key", key);
    byte[] blob = Utilities.getJSONBlob(value);
    contentValues.put("value", blob);
    return contentValues;
  }

  public TreeSet<String> getEventNamesInRange(String startDate, long startTime, long endTime) {
    return eventDatabase.getEventNamesInRange(startDate, startTime, endTime);
  }

  public JSONArray getEventsInRange(
      String date, String eventName, long start_timestamp, long end_timestamp) {
    // Reads from the per-date table "events_" + date, the same naming that hasEvents checks for.
    return eventDatabase.getEventsBetween("events_" + date, eventName, start_timestamp, end_timestamp);
  }

  public void deleteRange(long startTime, long endTime) { eventDatabase.deleteRange(startTime, endTime); }

  /**
   * Returns the count that countOccurrences gives for the table and ids.
   */
  public int deleteAttributes(String attributesTable, long[] delete_source_ids) {
    return userAttributesDatabase.countOccurrences(attributesTable, delete_source_ids);
  }

  public boolean hasEvents(String dateId) {
    String sessionTable = "events_" + dateId;
    return eventDatabase.tableExists(sessionTable);
  }
}
