/*
 * Describes one numbered chunk of a session's reporting: the session, a start and end time, a sent
 * flag and a growing array of reporting times. getJSONData gives the id, number and times for
 * sending, while getContentValues gives the full row, including session, bounds and sent status,
 * for a database.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.ContentValues;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ReportingChunk extends BaseIxtelinEvent {

    private String id;
    private JSONArray reportingTimes;
    private String sessionId;
    private boolean sentStatus;
    private int number;
    private long start, end;

    public ReportingChunk(String sessionId, int number, long start, long end, JSONArray reportingTimes)
    {
        this.sessionId = sessionId;
        // The id joins session and number with a colon, so session abc with number 3 gives abc:3.
        this.id = sessionId + ":" + number;
        this.number = number;
        // The array is stored by reference, so addReportingTime also changes the caller's array.
        this.reportingTimes = reportingTimes;
        this.start = start;
        this.end = end;
    }

    public String getId()
    {
        return id;
    }

    @Override
    public String getEventType() {
        return "chunk_meta";
    }

    @Override
    public JSONObject getJSONData()
    {
        JSONObject data = new JSONObject();

        try {

            data.put("id", id);
            data.put("number", number);
            data.put("reporting_times", reportingTimes);

        }catch (JSONException ignore) {}

        return data;
    }

    public void addReportingTime(long time)
    {
        reportingTimes.put(time);
    }

    @Override
    public ContentValues getContentValues()
    {
        ContentValues cvs = new ContentValues();
        cvs.put("id", id);
        cvs.put("sid", sessionId);
        cvs.put("start", start);
        cvs.put("end", end);
        cvs.put("sent_status", sentStatus);
        // The times are stored as the array's JSON text.
        cvs.put("reporting_times", !(reportingTimes instanceof JSONArray) ? reportingTimes.toString() : JSONArrayInstrumentation.toString(reportingTimes));

        return cvs;
    }

    /**
     * Only this setter changes the sent flag; it starts false and is not part of the JSON data.
     */
    public void setSentStatus(boolean status)
    {
        this.sentStatus = status;
    }

    public int getNumber() {
        return number;
    }

    public long getEnd() {
        return end;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStart() {
        return start;
    }

    public boolean isSentStatus() {
        return sentStatus;
    }

}
