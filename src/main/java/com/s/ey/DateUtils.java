package com.s.ey;

import com.s.exception.DateException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class DateUtils {

    /**
     * Years are two-digit and offset by 2000, so only 0..99 pass validation. Returns 1, -1 or 0,
     * and throws if either date is invalid.
     */
    public static byte compareDates(int year1, int month1, int day1, int year2, int month2, int day2) throws DateException {
        int normalizedYear1 = year1 + 2000;
        int normalizedYear2 = year2 + 2000;
        if (!isValidDate(normalizedYear1, month1, day1) || !isValidDate(normalizedYear2, month2, day2)) {
            throw new DateException("Invalid Date provided for comparison");
        }

        // Compare year
        if (normalizedYear1 > normalizedYear2) {
            return 1;
        } else if (normalizedYear1 < normalizedYear2) {
            return -1;
        }

        // Years are equal, compare month
        if (month1 > month2) {
            return 1;
        } else if (month1 < month2) {
            return -1;
        }

        // Months are equal, compare day
        if (day1 > day2) {
            return 1;
        } else if (day1 < day2) {
            return -1;
        }

        // Dates are equal
        return 0;
    }


    /* Each date is three BCD bytes: two-digit year, month, day. */

    public static byte compareBcdDates(byte[] date1, byte[] date2) throws DateException {
        // Only exactly three bytes are accepted; nibbles above 9 give values that fail later
        // validation.
        if (date1 == null || date2 == null || date1.length != 3 || date2.length != 3) {
            throw new DateException("Invalid dates");
        }
        // Extract year, month, and day from BCD format
        int year1 = (date1[0] >> 4 & 0xf) * 10 + (date1[0] & 0xf);
        int month1 = (date1[1] >> 4 & 0xf) * 10 + (date1[1] & 0xf);
        int day1 = (date1[2] >> 4 & 0xf) * 10 + (date1[2] & 0xf);

        int year2 = (date2[0] >> 4 & 0xf) * 10 + (date2[0] & 0xf);
        int month2 = (date2[1] >> 4 & 0xf) * 10 + (date2[1] & 0xf);
        int day2 = (date2[2] >> 4 & 0xf) * 10 + (date2[2] & 0xf);

        return compareDates(year1, month1, day1, year2, month2, day2);
    }


    public static boolean isValidDate(int year, int month, int day) {
        return isValidYear(year) && isValidMonth(month) && isValidDayForMonth(year, month, day);
    }

    /**
     * Gregorian rule: within 2000..2099 every year divisible by 4 is a leap year, including 2000.
     */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0));
    }

    public static boolean isValidFebruaryDay(int day, int year) {
        if (isLeapYear(year)) {
            return day > 0 && day <= 29;
        } else {
            return day > 0 && day <= 28;
        }
    }

    /**
     * isValidDate checks the month first, so the default branch is reached only by direct calls
     * with a month outside 1..12.
     */
    public static boolean isValidDayForMonth(int year, int month, int day) {
        switch (month) {
            case 1, 3, 5, 7, 8, 10, 12:  // Months with 31 days
                if (isValidDayOfMonth(day)) {
                    return true;
                }
                return isValidDay(day);
            case 4, 6, 9, 11:  // Months with 30 days
                return isValidDay(day);
            case 2:  // February
                return isValidFebruaryDay(day, year);
            default:
                return isValidDay(day);
        }
    }

    public static boolean isValidDay(int day) {
        return day > 0 && day <= 30;
    }

    public static boolean isValidMonth(int month) {
        return month > 0 && month <= 12;
    }

    public static boolean isValidDayOfMonth(int day) {
        return day > 0 && day <= 31;
    }

    public static boolean isValidYear(int year) {
        return year >= 2000 && year <= 2099;
    }

    /**
     * Validates the provided date according to the specified format.
     *
     * @param date       The date string to be validated.
     * @param formatType The format to validate against.
     * @return {@code true} if the date could be parsed.
     * @throws ParseException if the date does not match the format.
     */
    public static boolean validateFormat(String date, FormatType formatType) throws ParseException, DateException {

        if (date == null || formatType == null) {
            throw new DateException("Date is Null");
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formatType.getPattern());
        sdf.setLenient(false);  // Setting lenient to false forces strict parsing
        sdf.parse(date);        // Throws ParseException if invalid
        return true;
    }

    public static byte[] currentDateBytes() throws DateException {
        Calendar cal =Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 below.
        int twoDigitYear = cal.get(Calendar.YEAR) - 2000; // get last 2 digits of the year
        if (twoDigitYear < 0) {
            throw new DateException(" Year < 0");
        }
        // Packs the date as the decimal digits YYMMDD, so year 7, month 11, day 9 gives 71109.
        int datedown = twoDigitYear * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
        return com.s.dq.ByteConverter.intToBcd(datedown, 3);
    }

    /**
     * Moves {@code calendar} to the last day of a month given as two-digit year (offset by 2000)
     * and month 1..12, as certificate expiry dates count: valid through the end of their month.
     */
    public static Calendar withYearMonth(Calendar calendar, int year, int month) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 2000 + year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * Enum representing supported date formats.
     */
    public enum FormatType {
        MMYY("MMyy"),
        YYMMDD("yyMMdd");

        private String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }


}
