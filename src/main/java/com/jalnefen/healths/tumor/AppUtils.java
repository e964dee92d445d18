/*
 * Holds process-wide state and helpers shared by the app's screens. Static fields carry the
 * selected record, its patient details and dates between activities, while static methods gate
 * logging on two flags, convert weekdays, format elapsed age, hash text and compute alarm start
 * times. The password and flag helpers each open the private "MYPREFS" preferences and read or
 * commit one string key, so a read sees earlier commits. Most date helpers share the static
 * SimpleDateFormat instances declared here, so a pattern change alters every caller's parsing and
 * display.
 */
package com.jalnefen.healths.tumor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppUtils {
    /**
     * Both log flags start false, so logDebug, logException and logError print nothing until a
     * caller sets them.
     */
    public static boolean debugLogEnabled = false;
    public static boolean errorLogEnabled = false;
    /**
     * selectedTumorId, tumorName, hospitalNo and sex are filled by BasicInfoSaveListener after
     * each save; selectedTumorId becomes -1 when its lookup finds no row.
     */
    public static int selectedTumorId;
    public static String tumorName;
    public static String hospitalNo;
    public static String sex;
    public static boolean usePasswordFlag = false;
    /**
     * birthDate starts as the time the class loads and is also getElapsedText's fallback when its
     * reparse fails.
     */
    public static Date birthDate = new Date();
    public static Date currentDate = new Date();

    public static String bloodType = "A";
    public static String rhSign = "+";

    public static long lastAlarmTime = 0;
    public static long lastSyncTime = 0;

    public static long intervalStartTime = 0;
    public static long intervalEndTime = 0;

    public static String zeroDayLabel = "0일";
    /**
     * Lookup table indexed 0 to 43 (44 entries) by the position noted in the trailing comments;
     * values never decrease along the index, e.g. index 10 gives 4 and index 42 gives 168.
     */
    public static int[] intervalDays = {
            0, 0, 1, 2, 2, 2, 2, 2, 2, 2, // 0 1 2 3 4 5 6 7 8 9
            4, 4, 4, 4, 4, 4, 4,    // 10 11 12 13 14 15 16
            6, 6, 6, 6, 6, 6, 6, 6,        // 17 18 19 20 21 22 23 24
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12,    // 25 26 27 28 29 30 31 32 33 34
            18,    // 35
            24,    // 36
            48, 48, 48, 48, 48,            // 37 38 39 40 41
            168,    // 42
            288        // 43
    };

    /**
     * Raw ArrayList, so elements are untyped and callers must cast what they read.
     */
    public static ArrayList items = new ArrayList();

    /**
     * Both use the default locale and time zone; dateFormat's "yyyy-MM-dd" form is what
     * getKoreanWeekday expects as input and what getAlarmStartTime builds on.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * koreanDateFormat parses the "Y년 M월 D일" text that BasicInfoDateSetListener writes to the
     * birth-date button and BasicInfoSaveListener reads back.
     */
    public static SimpleDateFormat koreanDateTimeFormat = new SimpleDateFormat("yyyy년 MM월 dd일 HH시 mm분");
    public static SimpleDateFormat koreanDateFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
    public static SimpleDateFormat koreanTimeFormat = new SimpleDateFormat("HH시 mm분");

    /**
     * console log for debugging if flag is enabled
     */
    public static void logDebug(String tag, String msg) {
        if (debugLogEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * console log for error if flag is enabled
     */
    public static void logException(String tag, String msg, Exception t) {
        if (errorLogEnabled) {
            Log.e(tag, msg, t);
        }
    }

    public static void logError(String tag, String msg) {
        if (errorLogEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Maps a one-character Korean weekday name to its upper-case English name; any other input
     * yields null, and a null argument throws NullPointerException.
     */
    public static String getEnglishWeekday(String weekday) {
        String engWeekday = null;
        if (weekday.equals("일")) {
            engWeekday = "SUNDAY";
        } else if (weekday.equals("월")) {
            engWeekday = "MONDAY";
        } else if (weekday.equals("화")) {
            engWeekday = "TUESDAY";
        } else if (weekday.equals("수")) {
            engWeekday = "WEDNESDAY";
        } else if (weekday.equals("목")) {
            engWeekday = "THURSDAY";
        } else if (weekday.equals("금")) {
            engWeekday = "FRIDAY";
        } else if (weekday.equals("토")) {
            engWeekday = "SATURDAY";
        }
        return engWeekday;
    }

    /**
     * Expects dateStr as "yyyy-MM-dd": it appends " 00:00:00" and parses with dateTimeFormat. If
     * parsing fails, tempDate keeps the current time, so today's weekday is returned rather than
     * an error.
     */
    public static String getKoreanWeekday(String dateStr) {
        Calendar cal = Calendar.getInstance();

        Date tempDate = new Date();

        try {
            tempDate = dateTimeFormat.parse(dateStr + " 00:00:00");
        } catch (Exception e) {
            AppUtils.logDebug("BasicInfo", "Exception in parsing date : " + tempDate);
        }

        cal.setTime(tempDate);

        int weekday = cal.get(Calendar.DAY_OF_WEEK);

        logDebug("BasicInfo", "weekday : " + weekday);

        String weekdayStr = null;
        // Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so one of these seven
        // branches always matches.
        if (weekday == Calendar.SUNDAY) {
            weekdayStr = "일";
        } else if (weekday == Calendar.MONDAY) {
            weekdayStr = "월";
        } else if (weekday == Calendar.TUESDAY) {
            weekdayStr = "화";
        } else if (weekday == Calendar.WEDNESDAY) {
            weekdayStr = "수";
        } else if (weekday == Calendar.THURSDAY) {
            weekdayStr = "목";
        } else if (weekday == Calendar.FRIDAY) {
            weekdayStr = "금";
        } else if (weekday == Calendar.SATURDAY) {
            weekdayStr = "토";
        }

        return weekdayStr;
    }

    /**
     * 생일로부터 경과한 시간을 텍스트로 반환(만 xx세, xx개월, xx일).
     */
    public static String getElapsedText(Date birthdate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(birthdate);

        // Rebuilding the date from year, month and day and parsing it with dateFormat drops the
        // time of day, so the difference below counts from local midnight of the birth date.
        String birthdateStr = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE);

        Date temp = AppUtils.birthDate;
        try {
            temp = dateFormat.parse(birthdateStr);
        } catch (Exception e) {
            logDebug("BasicInfo", "Exception in parsing date day format : " + birthdateStr);
        }

        long birthtime = temp.getTime();
        long today = System.currentTimeMillis();

        long diff = today - birthtime;
        // Whole days elapsed, truncated toward zero by long division.
        long diffDay = diff / 1000 / 60 / 60 / 24;

        // Months use an average of 30.5 days and years 365, each cut to a whole number. Traces:
        // 400 days gives year 1 and "만 1세"; 100 days gives year 0, month 3 (100 / 30.5 = 3.28) and
        // "3개월"; 20 days gives month 0, day 20 and "20일".
        long month = new Double(diffDay / 30.5).longValue();
        long year = new Double(diffDay / 365.0).longValue();
        long day = new Double(diffDay % 30.5).longValue();

        String targetDateText = "";

        // Only the largest nonzero unit is reported, falling through to days.
        if (year > 0) {
            targetDateText = "만 " + year + "세";

        } else if (month > 0) {
            targetDateText = month + "개월";
        } else {
            targetDateText = day + "일";
        }

        return targetDateText;
    }

    /**
     * MD5 hash 코드를 Base64로 인코딩
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static String md5Base64(String input) {
        String output = null;

        // Upper-casing first makes the hash ignore case: "abc" and "ABC" give the same output.
        input = input.toUpperCase();

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] outputByte = messageDigest.digest(input.getBytes());
            logDebug("BasicInfo", "outputByte length : " + outputByte.length);
            // Base64.DEFAULT ends the text with a newline, which trim removes; on any exception
            // the method returns null.
            output = Base64.encodeToString(outputByte, Base64.DEFAULT);
            output = output.trim();
            logDebug("BasicInfo", "input : [" + input + "], output : [" + output + "]");
        } catch (Exception e) {
            logException("BasicInfo", e.getMessage(), e);
        }

        return output;
    }

    public static String getPassword(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        // An absent "pwd" key gives an empty string, and surrounding whitespace is trimmed off the
        // stored value.
        String pwd = pref.getString("pwd", "");
        return pwd.trim();
    }

    public static void setPassword(Context context, String pwd) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pwd", pwd);
        // commit writes synchronously, so a following getPassword sees the new value.
        editor.commit();
    }

    public static String getUsePassword(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        // Returns "N" when the key was never stored.
        String usePwd = pref.getString("usepwd", "N");
        return usePwd;
    }

    public static void setUsePassword(Context context, String usePwd) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("usepwd", usePwd);
        editor.commit();
    }

    public static String getMakeHashKeyYn(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        String makeHashKeyYn = pref.getString("makeHashKeyYN", "N");
        return makeHashKeyYn;
    }

    public static void setMakeHashKeyYn(Context context, String makeHashKeyYn) {
        SharedPreferences pref = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("makeHashKeyYN", makeHashKeyYn);
        editor.commit();
    }

    /**
     * 알람 시작 시간 계산. 오전 9시 이전이면 오늘 날짜로,
     * 오전 9시 이후면 하루를 더해서 내일 날짜로 설정함.
     */
    public static long getAlarmStartTime() {
        Date alarmStartDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(alarmStartDate);

        int hour = cal.get(Calendar.HOUR_OF_DAY);

        String alarmDateStr;

        // Before 09:00 local time the alarm starts at 09:00 today; from 09:00 on it starts at
        // 09:00 tomorrow. E.g. at 08:59 today's date is kept, while at 09:00 or 15:30 one day is
        // added.
        if (hour < 9) {
            alarmDateStr = dateFormat.format(alarmStartDate);
            logDebug("BasicInfo", "start date for alarm will be set today.");
        } else {
            // Calendar.add carries into month and year, so the last day of a year moves to the
            // first day of the next.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            Date tomorowDate = cal.getTime();
            alarmDateStr = dateFormat.format(tomorowDate);
            logDebug("BasicInfo", "start date for alarm will be set tomorrow.");
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(alarmDateStr + " 09:00:00");
            logDebug("BasicInfo", "AlarmStartTime : " + date);
        } catch (ParseException e) {
            logException("BasicInfo", e.getMessage(), e);
        }
        // Returns the epoch milliseconds of that 09:00 local time.
        return date.getTime();
    }

}
