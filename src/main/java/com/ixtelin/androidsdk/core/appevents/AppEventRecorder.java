/*
 * Records the name and time of each app, navigation and clt event as a user-attribute entry.
 * registerListeners subscribes the recorder to those three event types with the SDK controller;
 * the controller then calls onEvent, which builds a dated record and hands it to the data
 * handler's user-attribute queue.
 */
package com.ixtelin.androidsdk.core.appevents;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEventRecorder implements EventListener {

    /**
     * Set after the first registration, so later calls to registerListeners do not subscribe
     * again.
     */
    private boolean registered;

    public void registerListeners()
    {
        if(!registered) {
            SDKController controller = SDKController.getInstance();

            controller.registerToEvent("app_events", this);
            controller.registerToEvent("navigation_events", this);
            controller.registerToEvent("clt_events", this);

            registered = true;
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {

        DateTimeUtils dateTimeUtils = SDKController.getInstance().getDateTimeUtils();
        // Formatting the current time to a date string and parsing it back keeps only what that
        // format holds, so records carry a normalised timestamp.
        String currentDate = dateTimeUtils.getDateString(new Date());
        long currentDateInMillis = dateTimeUtils.getTimeFromDate(currentDate);
        switch (event.getEventType())
        {
            case "navigation_events":
            case "app_events":
            case "clt_events":
                recordEvent(event, currentDateInMillis);
                break;
        }

    }

    private void recordEvent(BaseIxtelinEvent event, long date)
    {
        try {

            String eventName = event.getEventName();
            JSONObject eventRecord = new JSONObject();

            eventRecord.put("date", date);
            eventRecord.put("operand", eventName);
            SDKController.getInstance().getDataHandler().enqueueUserAttrs(eventRecord);

        } catch (JSONException ignore) {
        }
    }

}
