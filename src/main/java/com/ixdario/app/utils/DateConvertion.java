/*
 * Static helpers that parse date strings with SimpleDateFormat patterns and then reformat,
 * compare, shift or measure them. Several converters read the input in a given zone or in UTC and
 * print it in the device default zone; the rest use the default zone for both steps. Each call
 * builds fresh formatters, so no state is shared between calls. Formatters are lenient by default,
 * so an out-of-range day such as 32/01/2024 rolls into the next month instead of failing. On a
 * parse error some methods return null, one returns 0, and others throw ParseException to the
 * caller.
 */
package com.ixdario.app.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateConvertion {

    /**
     * Reads ddMMyyyyHHmmss in the named zone and prints it in the device zone. For example,
     * 05032024143000 read as UTC on a UTC+1 device gives "Mar 05, 2024 & 15:30:00", with the month
     * name in the default locale. An unknown zone ID makes TimeZone fall back to GMT.
     */
    public static String convertedDate(String OrigDate, String timeZone){
        SimpleDateFormat formatterOld = new SimpleDateFormat("ddMMyyyyHHmmss");
        formatterOld.setTimeZone(TimeZone.getTimeZone(timeZone));

        SimpleDateFormat formatterNew = new SimpleDateFormat("MMM dd, yyyy & HH:mm:ss");
        formatterNew.setTimeZone(TimeZone.getDefault());

        Date oldDate = null;
        try {
            oldDate = formatterOld.parse(OrigDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        // A failed parse has already returned null above.
        return formatterNew.format(oldDate);
    }

    /**
     * Takes dd/MM/yyyy HH:mm as UTC and keeps day-first order, only inserting " & ". For example,
     * 01/02/2024 23:30 on a UTC+2 device becomes 02/02/2024 & 01:30.
     */
    public static String convertedDateWithUTC(String OrigDate){
        SimpleDateFormat formatterOld = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        formatterOld.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat formatterNew = new SimpleDateFormat("dd/MM/yyyy & HH:mm");
        formatterNew.setTimeZone(TimeZone.getDefault());

        Date oldDate = null;
        try {
            oldDate = formatterOld.parse(OrigDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return formatterNew.format(oldDate);
    }

    /**
     * Same UTC-to-device conversion as the method above, with seconds in both patterns.
     */
    public static String convertedDateWithFORMAT(String OrigDate){
        SimpleDateFormat formatterOld = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        formatterOld.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat formatterNew = new SimpleDateFormat("dd/MM/yyyy & HH:mm:ss");
        formatterNew.setTimeZone(TimeZone.getDefault());

        Date oldDate = null;
        try {
            oldDate = formatterOld.parse(OrigDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return formatterNew.format(oldDate);
    }

    /**
     * Formats epoch milliseconds in the device default zone; the Calendar only turns the long into
     * a Date.
     */
    public static String getDate(long milliSeconds) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * UTC-to-device conversion with caller-supplied patterns. On a parse failure newDate is never
     * assigned, so null is returned after the error is logged.
     */
    public static String formattedDateFetchFromDate(String Origformat, String Newformat, String date){
        SimpleDateFormat formatterOld = new SimpleDateFormat(Origformat);
        SimpleDateFormat formatterNew = new SimpleDateFormat(Newformat);

        formatterOld.setTimeZone(TimeZone.getTimeZone("UTC"));
        formatterNew.setTimeZone(TimeZone.getDefault());

        Date oldDate = null;
        String newDate = null;
        try {
            oldDate = formatterOld.parse(date);
            newDate = formatterNew.format(oldDate); //UTC  to DEVICE Time
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * The current instant, formatted with the given pattern in the default zone.
     */
    public static String todayDateFetch(String format){
        Date myRawtime = new Date();
        SimpleDateFormat dt = new SimpleDateFormat(format);
        String todayDate=dt.format(myRawtime.getTime());
        return todayDate;
    }

    /**
     * Returns -1 when _today is later than _newday, 1 when it is earlier and 0 on the same day,
     * the reverse sign of Date.compareTo. Only day, month and year are parsed, so times of day do
     * not count.
     */
    public static int compareToDate(String _today, String _newday) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date todaydate = sdf.parse(_today);
        Date newday = sdf.parse(_newday);

        if (todaydate.after(newday)) {
            return -1;
        } else if (todaydate.before(newday)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Parses in the default zone with the caller's pattern; a ParseException reaches the caller.
     */
    public static Date stringToDate(String Pickupdate, String dateFormater) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormater);
        return simpleDateFormat.parse(Pickupdate);
    }

    /**
     * Returns epoch milliseconds in the default zone. On failure it returns 0, which cannot be
     * told apart from the epoch instant itself.
     */
    public static long dateToMilliSec(String date, String Origformat){
        SimpleDateFormat formatterOld = new SimpleDateFormat(Origformat);
        Date newDate = null;
        long dateInMilliSec = 0;
        try {
            newDate = formatterOld.parse(date);
            dateInMilliSec = newDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateInMilliSec;
    }

    /**
     * Whole days between the dates in either order. TimeUnit.convert truncates, so 36 hours apart
     * gives 1, and a 23-hour day across a daylight-saving change gives 0.
     */
    public static long dateDifference(String firstDate_str, String secondDate_str, String format) throws ParseException {
        long days = 0;
        SimpleDateFormat parser = new SimpleDateFormat(format);
        Date firstDate = parser.parse(firstDate_str);
        Date secondDate = parser.parse(secondDate_str);
        long diff = Math.abs(secondDate.getTime() - firstDate.getTime());
        days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return days;
    }

    /**
     * Signed variant: a negative result means the second date is earlier. Truncation is toward
     * zero, so minus 36 hours gives -1.
     */
    public static long dateDifferenceNew(String firstDate_str, String secondDate_str, String format) throws ParseException {
        long days = 0;
        SimpleDateFormat parser = new SimpleDateFormat(format);
        Date firstDate = parser.parse(firstDate_str);
        Date secondDate = parser.parse(secondDate_str);
        long diff = secondDate.getTime() - firstDate.getTime();
        days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return days;
    }



    public static String getNextDate(String curDate,int noOfDay) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar c = null;
        try {
            Date date = format.parse(curDate);
            c = Calendar.getInstance();
            c.setTime(date);
            // Parses month-first dates and adds days, negative to go back, rolling over months and
            // years. For example, 12/30/2023 plus 3 gives 01/02/2024.
            c.add(Calendar.DAY_OF_YEAR, noOfDay);
        }
        catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // On a parse failure null has already been returned above.
        return format.format(c.getTime());
    }

    /**
     * Converts between two caller patterns, using the default zone for both parse and format.
     */
    public static String formattedDate(String convertedDt, String Origformat, String Newformat){
        DateFormat format = new SimpleDateFormat(Origformat);//Original Format
        DateFormat dateFormatNeeded = new SimpleDateFormat(Newformat);
        String currentDateFormatted = null;
        Date date = null;
        try {
            date = format.parse(convertedDt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        currentDateFormatted = dateFormatNeeded.format(date);
        return currentDateFormatted;
    }

}
