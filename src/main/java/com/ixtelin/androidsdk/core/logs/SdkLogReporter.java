/*
 * Collects exception stack traces in a queue and sends them to the server's logs path in one batch
 * when the app goes to the background. configure must run first: it reads the send_sdk_logs flag,
 * and only when that flag is on does the reporter subscribe to system events and accept entries in
 * recordException. flushLogs drains the queue into a JSON array and posts it with the current tick
 * and session id.
 */
package com.ixtelin.androidsdk.core.logs;

import android.util.Log;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SdkLogReporter implements EventListener {

    private boolean sendLogs;
    private LinkedBlockingQueue<LogEntry> pendingLogs;
    private boolean configured;

    public SdkLogReporter()
    {
        pendingLogs = new LinkedBlockingQueue<>();
    }

    public void configure(JSONObject config)
    {
        if(!configured)
        {
            // The flag defaults to true when the config lacks it; only the first configure call
            // applies.
            sendLogs = config.optBoolean("send_sdk_logs", true);
            if(sendLogs)
                SDKController.getInstance().registerToEvent("system_events", this);

            configured = true;
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if(event.getEventType().equals("system_events") && event.getEventName().equals("BACKGROUND") && sendLogs)
        {
            flushLogs();
        }
    }

    public void flushLogs()
    {
        if(pendingLogs.isEmpty()) {
            return;
        }

        SDKController controller = SDKController.getInstance();
        JSONArray exceptions = new JSONArray();

        // Polls until the queue is empty, removing each entry as it is read, so entries added
        // while draining are sent in this same batch.
        do {

            LogEntry entry = pendingLogs.poll();
            if(entry != null)
                exceptions.put(entry.toJson());
            else
                break;

        } while(true);

        JSONObject logsJson = new JSONObject();
        try {

            // The controller time is narrowed to an int for the tick field.
            logsJson.put("tick", (int) controller.getCurrentTime());
            logsJson.put("session_id", controller.getSessionId());
            logsJson.put("exceptions", exceptions);

        } catch (JSONException e)
        {
            SDKController.getInstance().logException("ael_s_ex", e);
        }

        controller.postDataToServer(JSONObjectInstrumentation.toString(logsJson), controller.getServicePathFor("logs_path"), null);
    }

    public void recordException(String logType, Throwable ex) {
        // Before configure, or with logging off, sendLogs is false and the exception is dropped.
        if(sendLogs)
            pendingLogs.add(new LogEntry(logType, Log.getStackTraceString(ex)));
    }

    /**
     * Pairs a log type with the stack trace string built by recordException; toJson maps them to
     * the name and stacktrace keys.
     */
    public class LogEntry
    {
        private String name;
        private String stackTrace;

        public LogEntry(String name, String stackTrace)
        {
            this.name = name;
            this.stackTrace = stackTrace;
        }

        public JSONObject toJson()
        {
            JSONObject eventData = new JSONObject();

            try {

                eventData.put("name", name);
                eventData.put("stacktrace", stackTrace);

            } catch (JSONException ignore) {
            }

            return eventData;
        }
    }

}
