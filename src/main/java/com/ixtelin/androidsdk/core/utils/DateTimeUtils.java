/*
 * Formats and parses day strings and timestamp strings with SimpleDateFormat, in the US locale and
 * the default time zone.
 */
package com.ixtelin.androidsdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day strings ("yyyy-MM-dd") and time stamps ("yyyy-MM-dd HH:mm:ss") in the device's time zone.
 */
public class DateTimeUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String STAMP = "yyyy-MM-dd HH:mm:ss";

    public String getDateString(Date date) {
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(DAY, Locale.US).format(date);
    }

    /**
     * Start of the given day in milliseconds, or -1 for an unreadable day.
     */
    public long getTimeFromDate(String date) {
        try {
            // Unlike getDateFromTimeStamp, a parse failure is returned as -1 instead of being
            // thrown.
            return new SimpleDateFormat(DAY, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public String getTimeStampFromMilliSeconds(long millis) {
        // The US locale keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat(STAMP, Locale.US).format(new Date(millis));
    }

    public Date getDateFromTimeStamp(String timeStamp) throws ParseException {
        return new SimpleDateFormat(STAMP, Locale.US).parse(timeStamp);
    }
}
