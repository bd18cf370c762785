/*
 * parse sets the bounds once; isActive then compares the current time with them, both ends
 * included.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;

import org.json.JSONObject;

import java.text.ParseException;

/**
 * When a message may show: "validity" {"start", "end"} as "yyyy-MM-dd HH:mm:ss"; either may be
 * left out.
 */
class ValidityPeriod {
    /**
     * These extreme defaults leave a missing bound open.
     */
    private long start = Long.MIN_VALUE;
    private long end = Long.MAX_VALUE;

    /**
     * False when the period is already over.
     */
    public boolean parse(JSONObject reader) throws ParseException {
        JSONObject validity = reader.optJSONObject("validity");
        if (validity != null) {
            DateTimeUtils dates = SDKController.getInstance().getDateTimeUtils();
            // A string DateTimeUtils cannot read throws ParseException out of parse.
            if (validity.has("start")) start = dates.getDateFromTimeStamp(validity.optString("start")).getTime();
            if (validity.has("end")) end = dates.getDateFromTimeStamp(validity.optString("end")).getTime();
        }
        // A period that hasn't started yet still loads; isActive stays false until its start.
        return System.currentTimeMillis() <= end;
    }

    public boolean isActive() {
        long now = System.currentTimeMillis();
        return now >= start && now <= end;
    }
}
