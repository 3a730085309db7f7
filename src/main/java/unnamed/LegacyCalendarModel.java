/*
 * Implements the calendar model on java.util.Calendar and SimpleDateFormat, in UTC in every method
 * that builds a Calendar except getToday. Weekdays are numbered Monday 1 to Sunday 7. createMonth
 * turns a Calendar set on a month's first day into a CalendarMonth with year, 1-based month, day
 * count and the number of leading cells before day 1. getMonth, getMonthOfMillis and addMonths
 * each set up such a Calendar and pass it to createMonth. format keeps one formatter per pattern
 * and locale in the shared formatterCache.
 */
package unnamed;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.compose.material3.internal.CalendarMonth;

public final class LegacyCalendarModel extends BaseCalendarModel {
    /**
     * First day of the week in Monday 1 to Sunday 7 numbering, fixed from the construction locale.
     */
    public final int firstDayOfWeek;
    /**
     * Seven pairs of full and short weekday names, Monday first and Sunday last.
     */
    public final MutableItemList weekdayNames;
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public LegacyCalendarModel(Locale locale) {
        super(locale);
        // Calendar numbers Sunday 1 to Saturday 7; adding 6 modulo 7 gives Monday 1 to Saturday 6
        // and Sunday 0, which the next line turns into 7. Example: a Sunday-first locale gives
        // (1+6)%7 = 0, stored as 7.
        int firstDayOfWeek2 = (Calendar.getInstance(locale).getFirstDayOfWeek() + 6) % 7;
        this.firstDayOfWeek = firstDayOfWeek2 != 0 ? firstDayOfWeek2 : 7;
        MutableItemList newItemList = CollectionsUtil.newItemList();
        String[] weekdays = new DateFormatSymbols(locale).getWeekdays();
        String[] shortWeekdays = new DateFormatSymbols(locale).getShortWeekdays();
        List asList = ArraysKt.asList(weekdays);
        int size = asList.size();
        // DateFormatSymbols arrays are indexed by Calendar day constants with slot 0 unused, so
        // starting at 2 takes Monday through Saturday; after the increment, i-1 is the index just
        // read, which keeps full and short names aligned.
        int i = 2;
        while (i < size) {
            String str = (String) asList.get(i);
            i++;
            newItemList.add(new Pair(str, shortWeekdays[i - 1]));
        }
        // Sunday sits at index 1 and is appended last so the list runs Monday to Sunday.
        newItemList.add(new Pair(weekdays[1], shortWeekdays[1]));
        this.weekdayNames = CollectionsUtil.toItemList(newItemList);
    }

    public final CalendarMonth createMonth(Calendar calendar) {
        // DAY_OF_WEEK converted to Monday 1 to Sunday 7; every caller in this class sets the
        // calendar on day 1, so this is the weekday the month starts on.
        int i = (calendar.get(7) + 6) % 7;
        if (i == 0) {
            i = 7;
        }
        // Days from firstDayOfWeek to the first day, wrapped into 0..6. Example: a month starting
        // Wednesday (3) with Sunday first (7) gives 3-7 = -4, plus 7 makes 3 leading cells.
        int i2 = i - this.firstDayOfWeek;
        if (i2 < 0) {
            i2 += 7;
        }
        int i3 = calendar.get(1);
        // Calendar MONTH is 0-based, hence the plus one; getActualMaximum of DAY_OF_MONTH is the
        // month's length, such as 29 for a leap February.
        int i4 = calendar.get(2) + 1;
        int actualMaximum = calendar.getActualMaximum(5);
        long timeInMillis = calendar.getTimeInMillis();
        return new CalendarMonth(i3, i4, actualMaximum, i2, timeInMillis);
    }

    @Override
    public final String format(long j, String str, Locale locale) {
        // Pattern plus locale tag form the cache key, so one pattern used in two locales gets two
        // formatters.
        String key = new StringBuilder(str).append(locale.toLanguageTag()).toString();
        LinkedHashMap cache = this.formatterCache;
        Object cached = cache.get(key);
        TimeZone utc = UTC;
        if (cached == null) {
            // Each formatter is built once per key and fixed to UTC, so the UTC date is shown
            // whatever the device zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
            cached = simpleDateFormat;
            simpleDateFormat.setTimeZone(utc);
            cache.put(key, cached);
        }
        Format dateFormat = (SimpleDateFormat) cached;
        Calendar instance = Calendar.getInstance(utc);
        instance.setTimeInMillis(j);
        // DateFormat.format accepts a Number as epoch milliseconds; the Calendar round trip gives
        // back j unchanged.
        String format = dateFormat.format(Long.valueOf(instance.getTimeInMillis()));
        return format;
    }

    @Override
    public final CalendarDay parseDay(String str, String str2, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, locale);
        simpleDateFormat.setTimeZone(UTC);
        // Strict parsing rejects out-of-range input such as day 32 instead of rolling it into the
        // next month; that and any other ParseException yield null.
        simpleDateFormat.setLenient(false);
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                Calendar instance = Calendar.getInstance(UTC);
                instance.setTime(parse);
                // Month is shifted to 1-based; with a date-only pattern the millis are UTC
                // midnight of the parsed day.
                return new CalendarDay(instance.get(1), instance.get(2) + 1, instance.get(5), instance.getTimeInMillis());
            }
        } catch (ParseException unused) {
        }
        return null;
    }

    @Override
    public final CalendarDay toDay(long j) {
        Calendar instance = Calendar.getInstance(UTC);
        instance.setTimeInMillis(j);
        // Clearing hour, minute, second and millisecond truncates j to UTC midnight, so any time
        // within one day gives the same CalendarDay.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return new CalendarDay(instance.get(1), instance.get(2) + 1, instance.get(5), instance.getTimeInMillis());
    }

    @Override
    public final CalendarMonth addMonths(CalendarMonth calendarMonth, int i) {
        // Zero or negative counts return the given month object unchanged; only positive counts
        // move forward.
        if (i <= 0) {
            return calendarMonth;
        }
        Calendar instance = Calendar.getInstance(UTC);
        instance.setTimeInMillis(calendarMonth.timeInMillis);
        // Adding months from the stored first-day millis keeps day 1 for createMonth; December
        // plus one rolls into January of the next year.
        instance.add(2, i);
        return createMonth(instance);
    }

    @Override
    public final DatePattern getDatePattern(Locale locale) {
        // Style 3 is DateFormat.SHORT; the cast requires the locale's formatter to be a
        // SimpleDateFormat, otherwise ClassCastException is thrown.
        DateFormat dateInstance = DateFormat.getDateInstance(3, locale);
        return CommonHelpers.datePattern(((SimpleDateFormat) dateInstance).toPattern());
    }

    @Override
    public final int getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    @Override
    public final CalendarMonth getMonth(int i, int i2) {
        Calendar instance = Calendar.getInstance(UTC);
        // clear drops the current time so the month starts at midnight UTC of day 1; i2 is
        // 1-based, hence the minus one.
        instance.clear();
        instance.set(1, i);
        instance.set(2, i2 - 1);
        instance.set(5, 1);
        return createMonth(instance);
    }

    @Override
    public final CalendarMonth getMonthOfDay(CalendarDay calendarDay) {
        return getMonth(calendarDay.year, calendarDay.month);
    }

    @Override
    public final CalendarMonth getMonthOfMillis(long j) {
        Calendar instance = Calendar.getInstance(UTC);
        instance.setTimeInMillis(j);
        // Moves to day 1 at UTC midnight of the month holding j, the form createMonth expects.
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return createMonth(instance);
    }

    @Override
    public final CalendarDay getToday() {
        // Unlike the other methods this uses the default time zone, so today is the device's local
        // date.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // Adding zone and daylight offsets moves local midnight to UTC midnight of the same date.
        // Example: at UTC+2, local midnight is 22:00 UTC the day before; adding 2 hours gives
        // 00:00 UTC of the local date.
        int i = instance.get(15) + instance.get(16);
        return new CalendarDay(instance.get(1), instance.get(2) + 1, instance.get(5), instance.getTimeInMillis() + ((long) i));
    }

    @Override
    public final List getWeekdays() {
        // Returns the Monday-first list built in the constructor itself.
        return this.weekdayNames;
    }

    @Override
    public final String toString() {
        return "LegacyCalendarModel";
    }
}
