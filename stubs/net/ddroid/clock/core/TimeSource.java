// Stand-in for the net.ddroid watch-face framework, which is not to be had: the device's clock.
package net.ddroid.clock.core;

import java.util.Calendar;

public class TimeSource {

    /** The device's local time at the call. */
    public Time getTime() {
        return new Time(Calendar.getInstance());
    }

    public static class Time {

        public final int hour;      // 0-23
        public final int minute;
        public final int day;
        public final int month;     // 1-12
        public final int dayOfWeek; // Calendar.SUNDAY to Calendar.SATURDAY
        public final AmPm amPm;

        public Time(Calendar calendar) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            month = calendar.get(Calendar.MONTH) + 1;
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            amPm = hour < 12 ? AmPm.AM : AmPm.PM;
        }
    }
}
