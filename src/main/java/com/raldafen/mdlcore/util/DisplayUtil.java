package com.raldafen.mdlcore.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.raldafen.common.util.MdlCalendarUtil;
import com.raldafen.mdlcore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DisplayUtil {

    private static final String TIME_DAY_DATE_FORMAT = "hh:mm a, EEEE, MMM dd";
    private static final String WEEKDAY_MONTH_DAY_YEAR_TIME = "EEEE, MMM dd, yyyy 'at' hh:mm a";

    private static final String WHITE_SPACE = " ";

    /**
     * Locale.US keeps month and day names in English whatever the device locale. No time zone is
     * set, so these format in the default time zone.
     */
    public static final SimpleDateFormat DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_append_hh_mm_a_z = new SimpleDateFormat("hh:mm a z", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_EEEE_comma_MMM_dd_AT_hh_mm_a_z = new SimpleDateFormat("EEEE, MMM dd, yyyy, 'at' hh:mm a z", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_EEEE_comma_dd_MM_YYYY_dash_hh_mm_a_z = new SimpleDateFormat("dd/MM/yyyy - hh:mm a z", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_dd_MM_yyyy_slash_delimited = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_MM_dd_yyyy_slash_delimited = new SimpleDateFormat("MM/dd/yyyy", Locale.US);


    private static final SimpleDateFormat DATE_FORMAT_yyyy_MM_dd_dash_delimited = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_MMM_dd_comma_yyyy = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_MMM_dd_comma_yyyy_TIME = new SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_MMM_dd = new SimpleDateFormat("MMM dd", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_hh_mm_a_z = new SimpleDateFormat("hh:mm a z", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_hh_mm_a = new SimpleDateFormat("hh:mm a", Locale.US);
    /**
     * h:mma has no leading zero and no space before the marker, e.g. "Friday, Jun 02, 9:05PM CDT".
     */
    private static final SimpleDateFormat DATE_FORMAT_EEEE_comma_MMM_dd_comma_h_mm_a_z = new SimpleDateFormat("EEEE, MMM dd, h:mma z", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_EEEE_comma_MMM_dd = new SimpleDateFormat("EEEE, MMM dd", Locale.US);

    /**
     * Formats a Calendar object as the time if it is today, otherwise as the date
     *
     * @param context
     * @param calendar Calendar object
     * @return String of the date or time
     */
    public static String formatAsDateOrTime(Context context, Calendar calendar) {
        // Uses the device's locale and its 12/24-hour setting, unlike the fixed US patterns above.
        final java.text.DateFormat format;
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            format = android.text.format.DateFormat.getTimeFormat(context);
        } else {
            format = android.text.format.DateFormat.getMediumDateFormat(context);
        }
        return format.format(calendar.getTime());
    }

    /**
     * Today is checked before tomorrow, and any other day gives "MMM dd" with no year. The sibling
     * methods below keep the same order.
     */
    public static String formatAsDateWithoutYear(Context context, Calendar calendar) {

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            return context.getString(R.string.mdl__messages_today);
        }

        if (isTomorrow(calendar)) {
            return context.getString(R.string.mdl__messages_tomorrow);
        }

        return DATE_FORMAT_MMM_dd.format(calendar.getTime());
    }

    public static String formatAsDateMmDdYyyy(Context context, Calendar calendar) {
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            return context.getString(R.string.mdl__messages_today);
        }
        if (isTomorrow(calendar)) {
            return context.getString(R.string.mdl__messages_tomorrow);
        }
        return DATE_FORMAT_MM_dd_yyyy_slash_delimited.format(calendar.getTime());
    }

    public static String formatAsDayWeekMonthdayYear(Context context, Calendar calendar) {

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            return context.getString(R.string.mdl__messages_today);
        }

        if (isTomorrow(calendar)) {
            return context.getString(R.string.mdl__messages_tomorrow);
        }

        return DATE_FORMAT_EEEE_MMM_comma_month_dd_YYYY.format(calendar.getTime());
    }

    /**
     * True when the calendar falls on the same yyyy-MM-dd as now plus one day. Adding to
     * DAY_OF_YEAR rolls into the next year, so Dec 31 gives Jan 1. Both dates are formatted in the
     * default time zone, not the calendar's own zone.
     */
    private static boolean isTomorrow(Calendar calendar) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        final Date tomorrow = cal.getTime();

        return formatAsYearMonthDate(calendar.getTime()).equals(formatAsYearMonthDate(tomorrow));

    }

    public static String formatAsDateWithTime(Context context, Calendar calendar) {

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            return context.getString(R.string.mdl__messages_today);
        }

        if (isTomorrow(calendar)) {
            return context.getString(R.string.mdl__messages_tomorrow);
        }

        return DATE_FORMAT_MMM_dd_comma_yyyy_TIME.format(calendar.getTime());
    }

    public static String format(Calendar calendar, SimpleDateFormat dateFormat) {
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Formats a date string as the time if it is today, otherwise as the date
     *
     * @param context
     * @param timeZoneFormattedString date string with a time zone, parsed into the local time zone
     * @return String of the date or time
     * @throws ParseException
     */
    public static String formatAsDateOrTime(Context context, String timeZoneFormattedString) throws ParseException {
        return formatAsDateOrTime(context, MdlCalendarUtil.parseToLocalTimeZone(timeZoneFormattedString));
    }

    /**
     * Formats the date to medium Date format
     *
     * @param context
     * @param date
     * @return
     */
    public static String formatAsDate(Context context, Date date) {
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        return dateFormat.format(date.getTime());
    }

    /**
     * Formats to "hh:mm a, EEEE, MMM dd" in the local time zone
     *
     * @param calendar
     * @return
     */
    public static String formatAsLocalTimeDayDate(Calendar calendar) {
        // Day and month names follow the device locale here, while
        // formatAsLocalWeekdayMonthYearTime stays in US English.
        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_DAY_DATE_FORMAT, Locale.getDefault());
        timeFormat.setTimeZone(MdlCalendarUtil.TIMEZONE_LOCAL);
        return timeFormat.format(calendar.getTime());
    }

    /**
     * Formats to "EEEE, MMM dd, yyyy 'at' hh:mm a" in the local time zone
     *
     * @param calendar
     * @return
     */
    public static String formatAsLocalWeekdayMonthYearTime(Calendar calendar) {
        SimpleDateFormat timeFormat = new SimpleDateFormat(WEEKDAY_MONTH_DAY_YEAR_TIME, Locale.US);
        timeFormat.setTimeZone(MdlCalendarUtil.TIMEZONE_LOCAL);
        return timeFormat.format(calendar.getTime());
    }

    /**
     * @param calendar Calendar object
     * @param timeZone
     * @return String formatted as "hh:mm a, EEEE, MMM dd" in the given time zone
     */
    static String formatAsTimeDayDate(Calendar calendar, TimeZone timeZone) {
        // Day and month names follow the device locale; only the time zone comes from the caller.
        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_DAY_DATE_FORMAT, Locale.getDefault());
        timeFormat.setTimeZone(timeZone);
        return timeFormat.format(calendar.getTime());
    }

    /**
     * formats from this date: 2017-05-19T13:17:48+0000 to 2017-05-19
     *
     * @param date
     * @return
     */
    public static String formatAsYearMonthDate(Date date) {
        // The day is taken in the default time zone, so an instant near midnight UTC can give the
        // neighboring date.
        return DATE_FORMAT_yyyy_MM_dd_dash_delimited.format(date.getTime());
    }

    public static String formatAsDateMonthYearSlashDelimited(Date date) {
        return DATE_FORMAT_dd_MM_yyyy_slash_delimited.format(date.getTime());
    }

    /**
     * @param date
     * @param zoneId text placed between the date and the time, e.g. "at"
     * @return "Sat, 04/22/2017 at 06:55 PM GMT-06:00"
     */
    public static String formatAs12hours(Date date, String zoneId) {
        // The quoted '%1$s' passes through SimpleDateFormat as literal text and is then replaced
        // by String.format. For example, zoneId "at" gives "Sat, 04/22/2017 at 06:55 PM
        // GMT-06:00". The day abbreviation follows the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, MM/dd/yyyy '%1$s' hh:mm a z", Locale.getDefault());
        String formattedDate = formatter.format(date);
        formattedDate = String.format(formattedDate, zoneId);

        return formattedDate;
    }

    /**
     * @param date
     * @return "12:02 PM CST"
     */
    public static String formatTimeOnly(final Date date) {
        return DATE_FORMAT_hh_mm_a_z.format(date);
    }

    public static String formatTimeOnlyNoTimeZone(final Date date) {
        return DATE_FORMAT_hh_mm_a.format(date);
    }


    /**
     * Formats to "MMM dd, yyyy"
     *
     * @param date
     * @return
     */
    public static String formatAbbreviatedMonthDateYear(final Date date) {

        return DATE_FORMAT_MMM_dd_comma_yyyy.format(date.getTime());
    }

    /**
     * Formats to "EEEE, MMM dd, h:mma z"
     *
     * @param date The Date to format
     * @return date formatted as EEEE, MMM dd, h:mma z ie Friday, Jun 02, 12:17PM CDT
     */
    public static String formatDayOfWeekAbbreviatedMonthDateHourMinuteTimezone(final Date date) {

        return DATE_FORMAT_EEEE_comma_MMM_dd_comma_h_mm_a_z.format(date.getTime());
    }

    public static String formatDayOfWeekAbbreviatedMonthDate(final Date date) {

        return DATE_FORMAT_EEEE_comma_MMM_dd.format(date.getTime());
    }

    public static String formatPhoneNumber(String phoneNumber) {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // Numbers without a leading + are read as US numbers, so "3055551234" becomes "+1
            // 305-555-1234". On a parse failure the input is returned unchanged.
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phoneNumber, Locale.US.getCountry());
            phoneNumber = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            LogUtil.e(DisplayUtil.class, e.getMessage(), e);
        }
        return phoneNumber;
    }

    public static String heightWithNoSpace(String input) {
        // Only the first space is removed, so "5 ft 10 in" becomes "5ft 10 in". The input must not
        // be null.
        final int position = input.indexOf(WHITE_SPACE);
        if (position < 0) {
            return input;
        }
        StringBuilder strBuffer = new StringBuilder(input);
        strBuffer.deleteCharAt(position);
        return strBuffer.toString();
    }

}
