package com.daldatix.time;

import org.joda.time.DateTime;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A readable calendar date and time in the DateTime's own zone, such as
     * "2024-03-05 14:07:09 +0200".
     */
    public static String getCalendarString(DateTime dateTime) {
        return dateTime.toString("yyyy-MM-dd HH:mm:ss Z");
    }
}
