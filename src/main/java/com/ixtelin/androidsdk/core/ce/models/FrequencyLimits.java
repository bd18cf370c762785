/*
 * Holds a message's display limits from its frequency JSON, together with counts read from
 * ContextEvaluator, and advances those counts in memory as shows are recorded. ConditionalMessage
 * reads them to gate shows and to persist counts.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class FrequencyLimits {
    /**
     * Total stored shows; not loaded for SESSION validity.
     */
    private int shownCount;
    private int remainingCount;
    /**
     * Stays -1 until loadFrequency sets it.
     */
    private int dailyShownCount = -1;
    private long timeInterval;
    private String validity;
    private int dayLimit;
    private int sessionLimit;

    public FrequencyLimits() {
    }

    public int getShownCount() {
        return shownCount;
    }

    /**
     * count, time_interval and validity are required; day_lmt and ses_lmt default to
     * Integer.MAX_VALUE. Remaining is count minus stored shows, so count 5 with 2 stored gives 3.
     * SESSION validity skips storage and sets the daily count to 0.
     */
    public void loadFrequency(JSONObject reader, String uuid) throws JSONException {
        remainingCount = reader.getInt("count");
        timeInterval = reader.getLong("time_interval");
        validity = reader.getString("validity");
        dayLimit = reader.optInt("day_lmt",Integer.MAX_VALUE);
        sessionLimit = reader.optInt("ses_lmt",Integer.MAX_VALUE);
        ContextEvaluator contextEvaluator = ContextEvaluator.getInstance();
        if (!validity.equals("SESSION")) {
            shownCount = contextEvaluator.getShownCountForUuid(uuid, false);
            String currDate = SDKController.getInstance().getDateTimeUtils().getDateString(new Date());
            dailyShownCount = contextEvaluator.getShownCountForUuid(uuid, true, currDate);
        }else dailyShownCount = 0;
        remainingCount = remainingCount - shownCount;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public int getDailyShownCount() {
        return dailyShownCount;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getSessionLimit() {
        return sessionLimit;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public String getValidity() {
        return validity;
    }

    public void incrementShown(){
        ++shownCount;
        ++dailyShownCount;
    }

    /**
     * True for any non-null validity other than SESSION.
     */
    public boolean isDayBased(){
        return validity != null && !validity.equals("SESSION");
    }
}
