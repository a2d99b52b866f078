/*
 * Holds only the year of the device's current date, which today() reads from the default Calendar
 * at the moment it is called.
 */
package com.syrodex.cloud_call.bean;

import java.util.Calendar;

/**
 * A calendar date.
 */
public class DateEntity {
    private final int year;

    private DateEntity(int year) {
        this.year = year;
    }

    public static DateEntity today() {
        return new DateEntity(Calendar.getInstance().get(Calendar.YEAR));
    }

    public int getYear() {
        return year;
    }
}
