/*
 * Converts between date strings, Date objects and epoch values, and turns times, durations,
 * distances and amounts into display text. getDate is the shared parser and picks a pattern from
 * the string's shape. getRelativeTime, isExpire and getYearMonthDayTime go through it, and
 * getMonthTDayTime and getYearMonthTime normalize their input through getYearMonthDayTime before
 * reformatting. No state is shared between calls: each method builds its own SimpleDateFormat, so
 * the device's default time zone and locale apply. Most failures are caught and become an empty
 * string, null or a default, while getDateByStringBIH rethrows as a RuntimeException.
 */
package com.syrodex.cloud_call.util;

import android.text.TextUtils;

import com.syrodex.cloud_call.bean.DateEntity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FormatDateUtils {

    /**
     * Millisecond spans that getTimeFormatText uses as thresholds against a difference of
     * Date.getTime values.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long week = 7 * day;// 1周
    /**
     * A month is fixed at 31 days, so year is 12 × 31 = 372 days rather than a calendar year.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * getDate chooses among these three patterns by input length alone: 16 characters selects
     * yyyyMMddHHmm, 19 selects yyyyMMddHHmmss and 10 selects yyyyMMDD.
     */
    public static final String yyyyMMddHHmm = "yyyy-MM-dd HH:mm";
    public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String yyyyMMDD = "yyyy-MM-dd";
    public static final String HHmmss="HH:mm:ss";
    public static final String HHmm="HH:mm";
    public static final String MMDDyyyy="MM/dd/yyyy";


    public static final String hmm = "h:mm";

    public final static String DB_DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Same layout that getDate applies to strings containing both 'T' and 'Z', and that getTzTime
     * formats with.
     */
    public final static String tzTimeType = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public final static String NEWS_ITEM_DATE_FORMAT = "hh:mm M月d日 yyyy";
    public final static String LOCALE_DATE_FORMAT = "yyyy年M月d日 HH:mm";
    public final static String LOCALE_DAY_DATE_FORMAT = "yyyy年M月d日";


    /**
     * 计算距离
     *
     * @return 单位默认为m 大于1000 时 单位为km
     */
    public static String formatDistance(int distance) {
        // Integer division truncates the kilometre value, so 1500 gives "1km" and 2999 gives
        // "2km". Exactly 1000 is not above the threshold and stays "1000m".
        String unit = "m";
        if (distance > 1000) {
            unit = "km";
            distance = distance / 1000;
        }
        return distance + unit;

    }

    /**
     * @return 10min 1h 1h10min
     */
    public static String formatMinTime(int minutes) {
        // Negative input clamps to "0min". From 60 up, the value is split into whole hours and
        // leftover minutes, and a zero remainder drops the minute part: 130 gives "2h10min" and
        // 120 gives "2h".
        if (minutes < 0) {
            return "0min";
        } else if (minutes < 60) {
            return minutes + "min";
        } else {
            int hour = (int) Math.floor(minutes / 60);
            minutes = minutes % 60;
            if (minutes == 0) {
                return hour + "h";
            } else {
                return hour + "h" + minutes + "min";
            }
        }
    }


    /**
     * Always keeps two decimals: 3 gives "3.00". DecimalFormat's default half-even rounding turns
     * 0.125 into "0.12".
     */
    public static String forMatMoney(double result) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(result);

    }

    /**
     * @param ms 毫秒
     */
    public static String formatTimer(long ms) {
        // Milliseconds are truncated to whole seconds and split into hours, minutes and seconds,
        // and the nested branches zero-pad each field below 10. The hour field appears only when
        // non-zero and is padded only below 10: 3725000 ms gives "01:02:05", 65000 ms gives
        // "01:05" and 36000000 ms gives "10:00:00".
        int ss = 1000;

        int endTime = (int) (ms / ss);

        int second = endTime % 60;
        int minute = (endTime / 60) % 60;
        int hour = endTime / 3600;

        if (hour > 0) {
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return ("0" + hour + ":" + "0" + minute + ":" + "0" + second);
                    } else {
                        return ("0" + hour + ":" + "0" + minute + ":" + second);

                    }
                } else {
                    if (second < 10) {
                        return ("0" + hour + ":" + minute + ":" + "0" + second);
                    } else {

                        return ("0" + hour + ":" + minute + ":" + second);
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return (hour + ":" + "0" + minute + ":" + "0" + second);

                    } else {
                        return (hour + ":" + "0" + minute + ":" + second);

                    }


                } else {
                    if (second < 10) {
                        return (hour + ":" + minute + ":" + "0" + second);
                    } else {
                        return (hour + ":" + minute + ":" + second);
                    }
                }


            }
        } else {
            if (minute < 10) {
                if (second < 10) {
                    return ("0" + minute + ":" + "0" + second);

                } else {
                    return ("0" + minute + ":" + second);

                }

            } else {
                if (second < 10) {
                    return (minute + ":" + "0" + second);

                } else {
                    return (minute + ":" + second);

                }
            }

        }
    }



    /**
     * The checks run from the largest span down, and each one is strict, so a gap of exactly one
     * day falls to the hour branch as "24个小时前". A gap of 3 h 20 min gives "3个小时前". Gaps over 7
     * days show month and day, and gaps over 372 days add the year. Anything up to one minute
     * gives "刚刚", including a future date, whose diff is negative.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            return getTime(date, new SimpleDateFormat("yyyy年MM月dd日"));
        }
        if (diff > week) {
            return getTime(date, new SimpleDateFormat("MM月dd日"));
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Any exception from formatting is turned into an empty string, including the one raised for a
     * null date coming from a failed getDate.
     */
    public static String getTime(Date d, SimpleDateFormat sdf) {
        try {
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 和当前时间进行比较，返回相应的时间有多久
     */

    public static String getRelativeTime(String created_at) {
        // Empty or null input returns "" before parsing. An unparsable string makes getDate return
        // null, which getTimeFormatText passes back as null.
        if (TextUtils.isEmpty(created_at)) return "";
        Date date = getDate(created_at);
        String timeFormatText = getTimeFormatText(date);
        return timeFormatText;
    }

    /**
     * Returns null when parsing fails, and also for a null string, because the exception from
     * contains is caught as well. A string with both 'T' and 'Z' has every 'Z' replaced with "UTC"
     * before it is parsed with the zone pattern. Other strings are matched by length, and any
     * length not listed falls back to yyyyMMddHHmm.
     */
    public static Date getDate(String dateString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            if (dateString.contains("T") && dateString.contains("Z")) {
                sdf.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                dateString = dateString.replace("Z", "UTC");

                date = sdf.parse(dateString);
            } else {
                if (dateString.length() == yyyyMMddHHmm.length()) {
                    sdf.applyPattern(yyyyMMddHHmm);
                } else if (dateString.length() == yyyyMMddHHmmss.length()) {
                    sdf.applyPattern(yyyyMMddHHmmss);
                }else if (dateString.length() == yyyyMMDD.length()){
                    sdf.applyPattern(yyyyMMDD);
                }else {
                    sdf.applyPattern(yyyyMMddHHmm);
                }
                date = sdf.parse(dateString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The trailing 'Z' becomes " UTC" to match the space the pattern puts before its zone field.
     * The parsed date is then formatted and re-parsed in the default zone at whole-second
     * precision, so the returned epoch milliseconds lose their millisecond part. Empty input
     * returns -1, and a parse failure throws rather than returning a value.
     */
    public static long getDateByStringBIH(String data) {
        if (TextUtils.isEmpty(data)) {
            return -1;
        }
        String s1 = data.replace("Z", " UTC");
        SimpleDateFormat bif = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        SimpleDateFormat nbf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parseDate = nbf.parse(nbf.format(bif.parse(s1)));
            return parseDate.getTime();
        } catch (Exception e) {
            throw new RuntimeException("转换为日期类型错误getDateByStringBIH");
        }
    }


    /**
     * Returns "" on failure, such as an invalid pattern or a null date. The one-argument overload
     * below returns null in the same case.
     */
    public static String formatDate(Date date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDate(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 转成MM-dd
     *
     * @param s 格式2018-08-24
     * @return MM-dd
     */
    public static String getMonthTDayTime(String s) {
        // Empty or null input yields "至今". Otherwise the string is normalized through
        // getYearMonthDayTime, and only its leading yyyy-MM-dd part is parsed, because parse
        // ignores trailing text: "2018-08-24" gives "08-24". Input that getDate cannot read gives
        // "", since the empty normalized string fails to parse here.
        String format = "";

        if (!TextUtils.isEmpty(s)) {
            SimpleDateFormat sdf = new SimpleDateFormat(yyyyMMDD);
            SimpleDateFormat formats = new SimpleDateFormat("MM-dd");
            String yearMonthDayTime = getYearMonthDayTime(s);
            try {
                format = formats.format(sdf.parse(yearMonthDayTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            format = "至今";
        }
        return format;
    }

    /**
     * 转成yyyy-mm
     *
     * @param s 格式2018-08-24
     * @return yyyy-mm
     */
    public static String getYearMonthTime(String s) {
        // Same flow as getMonthTDayTime with yyyy-MM output: "2018-08-24 10:00" gives "2018-08",
        // empty input gives "至今" and unreadable input gives "".
        String format = "";

        if (!TextUtils.isEmpty(s)) {
            SimpleDateFormat sdf = new SimpleDateFormat(yyyyMMDD);
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM");
            String yearMonthDayTime = getYearMonthDayTime(s);
            try {
                format = formats.format(sdf.parse(yearMonthDayTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            format = "至今";
        }
        return format;
    }

    /**
     * 解析时间字符串并转成 yyyy-MM-dd HH:mm:ss 格式，解析失败时返回空字符串
     */
    public static String getYearMonthDayTime(String s) {
        // Reuses getDate's shape-based parsing, so "2018-08-24" becomes "2018-08-24 00:00:00".
        SimpleDateFormat ver = new SimpleDateFormat(yyyyMMddHHmmss);
        return getTime(getDate(s), ver);

    }


    /**
     * 从1970年标准时间获取 yyyy-MM-dd HH:mm:ss格式的时间
     */
    public static String getYyyyMMddHHmmss(long times1970) {

        // The argument is in milliseconds. Replacing " 0" drops the leading zero of a single-digit
        // hour, so 09:05:00 shows as 9:05:00 after the date, while hours 10 and up are unchanged.
        SimpleDateFormat format = new SimpleDateFormat(yyyyMMddHHmmss);
        String date = format.format(new Date(times1970));
        if (!TextUtils.isEmpty(date) && date.contains(" 0")) {
            date = date.replace(" 0", " ");
        }
        return date;
    }

    /**
     * 比较日期
     *
     * @param format 日期格式
     * @return 结束时间早于开始时间时返回false，否则返回true
     */
    public static boolean timeCompare(String startTime, String endTime, String format) {
        // Only an end time strictly before the start returns false. Equal times, later end times
        // and any parse failure, which leaves r at 0, all return true.
        boolean is = true;
        // 0，表示未进行比较，即可能存在输入问题 1，表示大于 2，表示等于 3，表示小于
        int r = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date dateStart, dateEnd;
        try {
            dateStart = sdf.parse(startTime);
            dateEnd = sdf.parse(endTime);
            if (dateEnd.getTime() < dateStart.getTime()) {
                r = 1;
            } else if (dateEnd.getTime() == dateStart.getTime()) {
                r = 2;
            } else if (dateEnd.getTime() > dateStart.getTime()) {
                r = 3;
            }
        } catch (Exception e) {
            r = 0;
        }

        if (r == 1) {
            is = false;
        }
        return is;
    }

    /**
     * 获取对应时间的年月日  yyyy-MM-dd
     */
    public static String getTime(int year, int month, int day) {

        // month is 1-based here and is shifted for Calendar's 0-based months, so (2018, 8, 24)
        // gives "2018-08-24". The time-of-day fields keep their current values but are not
        // printed.
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return new SimpleDateFormat(yyyyMMDD).format(c.getTime());
    }

    /**
     * 获取对应时间的年月 yyyy-MM
     */
    public static String getTime(int year, int month) {

        // The day is fixed at 1, so only year and month matter: (2018, 8) gives "2018-08".
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    /**
     * Uses the same 1-based month as the other getTime overloads. Seconds keep their current value
     * but are not printed.
     */
    public static String getTime(int year, int month, int day, int hourOfDay, int minutes) {

        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hourOfDay, minutes);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime());
    }

    /**
     * 用于获取时间选择 结束时间，年份晚于今年则返回 至今，否则返回 yyyy-MM
     */
    public static String getEndTime(int startYear, int month) {
        // Only the year is compared with today's year from DateEntity. A later start year gives
        // "至今", and the current or an earlier year gives yyyy-MM through getTime.
        DateEntity today_cc_time = DateEntity.today();
        int year = today_cc_time.getYear();
        if (startYear > year) {
            return "至今";
        } else {
            return getTime(startYear, month);
        }

    }

    /**
     * 用于获取时间选择 结束时间，
     * 年份晚于今年则返回null，否则返回 yyyy-MM-dd
     */
    public static String getEndTime(int startYear, int month, int day) {
        // Same year check as the two-argument overload, but a later year returns null instead of
        // "至今".
        DateEntity today_cc_time = DateEntity.today();
        int year = today_cc_time.getYear();
        if (startYear > year) {
            return null;
        } else {
            return getTime(startYear, month, day);
        }

    }


    /**
     * The current time in the tzTimeType layout, with the zone written as a numeric offset of the
     * default time zone, such as +0800.
     */
    public static String getTzTime() {
        try {
            Date nowDate = new java.util.Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            return dateFormat.format(nowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * 格式化过期时间
     *
     * @param excptime yyyy-MM-dd HH:mm:ss 格式的时间
     * @return yyyy-MM-dd 格式的日期，解析失败时返回空字符串
     */
    public static String formatExpireTime(String excptime) {
        // Keeps only the date part of a yyyy-MM-dd HH:mm:ss string, so "2018-08-24 10:00:00"
        // becomes "2018-08-24". A shorter string such as "2018-08-24" fails the parse and yields
        // "".
        String expireTime = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat(yyyyMMddHHmmss);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(yyyyMMDD);
        try {
            expireTime = mSimpleDateFormat.format(sdf1.parse(excptime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expireTime;

    }

    /**
     * 是否是过期时间
     *
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public static boolean isExpire(String time) {
        // The argument must be readable by getDate, because its result is used directly. The time
        // counts as expired only when it is strictly before the current instant.
        Date date = new Date();
        Date time1 = getDate(time);
        return time1.before(date);
    }

    /**
     * times1970 is in seconds: it is compared with milliseconds divided by 1000 and multiplied by
     * 1000 before formatting. Milliseconds are not cleared on todayCal, but the division into
     * seconds truncates them, so todayStartSecond is today's midnight in the default zone.
     */
    public static String translateDate(long times1970) {

        Calendar todayCal = Calendar.getInstance();
        long timeInMillis = todayCal.getTimeInMillis();

        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        long todayStartmillis = todayCal.getTimeInMillis();
        long todayStartSecond = todayStartmillis / 1000;

        // Anything from midnight on counts as today, including future times, whose negative gap
        // lands in the first branch. A gap up to 60 s gives "1分钟前", up to an hour gives whole
        // minutes (150 s gives "2分钟前"), and anything later today gives "今天 H:mm".
        if (times1970 >= todayStartSecond) {
            long between = timeInMillis / 1000 - times1970;
            if (between <= 60) {
                return "1分钟前";
            }
            if (between <= 60 * 60) {
                long afterminute = between / 60;
                if (afterminute <= 0) {
                    afterminute = 1;
                }
                return afterminute + "分钟前";
            }
            SimpleDateFormat format = new SimpleDateFormat("今天 HH:mm");

            String timeText = format.format(new Date(times1970 * 1000));

            // Strips the hour's leading zero: "今天 09:05" becomes "今天 9:05".
            if (!TextUtils.isEmpty(timeText) && timeText.contains(" 0")) {
                timeText = timeText.replace(" 0", " ");
            }
            return timeText;
        }
//        如果时间小于 今天的 0点，并且大于昨天0点
        if (times1970 < todayStartSecond && times1970 > todayStartSecond - 24 * 60 * 60) {

            // Reached only for times strictly after yesterday's midnight. A time exactly at
            // yesterday's or the previous day's midnight fails both strict bounds and falls
            // through to the full date.
            SimpleDateFormat format = new SimpleDateFormat("昨天 HH:mm");

            String timeText = format.format(new Date(times1970 * 1000));
            if (!TextUtils.isEmpty(timeText) && timeText.contains(" 0")) {
                timeText = timeText.replace(" 0", " ");
            }
            return timeText;
        }

//        如果时间小于 昨天0点，并且大于前天0点
        if (times1970 < todayStartSecond - 24 * 60 * 60 && times1970 > todayStartSecond - 2 * 24 * 60 * 60) {

            SimpleDateFormat format = new SimpleDateFormat("前天 HH:mm");
            String timeText = format.format(new Date(times1970 * 1000));
            if (!TextUtils.isEmpty(timeText) && timeText.contains(" 0")) {
                timeText = timeText.replace(" 0", " ");
            }
            return timeText;
        }

//        其余的显示原时间

        SimpleDateFormat format = new SimpleDateFormat(yyyyMMddHHmm);

        // Older times show the full date with the hour's leading zero stripped, for example
        // "2018-08-24 9:05".
        String timeText = format.format(new Date(times1970 * 1000));
        if (!TextUtils.isEmpty(timeText) && timeText.contains(" 0")) {
            timeText = timeText.replace(" 0", " ");
        }
        return timeText;
    }

    /**
     * 判断当前是否在日期范围内
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean isAvailableTime(String startTime, String endTime) {
        // Both bounds are parsed as HH:mm:ss times of day and their fields are copied onto today's
        // date, so only today's clock is checked. Both ends are exclusive, a window that crosses
        // midnight (start later than end) never matches, and unparsable bounds return false.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getDefault());
        Date date = new Date();
        try {
            Date parse1 = sdf.parse(startTime);
            int startH = parse1.getHours();
            int startM = parse1.getMinutes();
            int startS = parse1.getSeconds();

            Date parse2 = sdf.parse(endTime);
            int endH = parse2.getHours();
            int endM = parse2.getMinutes();
            int endS = parse2.getSeconds();
            Calendar ca = Calendar.getInstance();

            ca.set(Calendar.HOUR_OF_DAY, startH);
            ca.set(Calendar.MINUTE, startM);
            ca.set(Calendar.SECOND, startS);
            Date time1 = ca.getTime();

            ca.set(Calendar.HOUR_OF_DAY, endH);
            ca.set(Calendar.MINUTE, endM);
            ca.set(Calendar.SECOND, endS);
            Date time2 = ca.getTime();

            return date.after(time1) && date.before(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Pads 0 to 9 to two digits. Values of 10 and up, and negatives, are returned as they are.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 将秒数换成时分秒
     */
    public static String secondToTime(int i) {
        // Splits whole seconds into hours, minutes and seconds and omits the hour field when it is
        // zero: 3725 gives "01:02:05" and 125 gives "02:05". Hours are not capped, so 360000 gives
        // "100:00:00".
        String retStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        hour = i / 3600;
        minute = (i - hour * 3600) / 60;
        second = i - hour * 3600 - minute * 60;
        if (hour > 0) {
            retStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        } else {
            retStr = unitFormat(minute) + ":" + unitFormat(second);

        }

        return retStr;
    }

}
