/*
 * Formats a nullable date for a locale through the skeleton helper, passing patternCache along as
 * the cache. A null date returns null; a long format asks for full weekday and month names, and
 * the short form asks for an abbreviated month.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {
    public final LinkedHashMap patternCache = new LinkedHashMap();

    public final String formatDate(final Long date, final Locale locale, final boolean longFormat) {
        String formatted;
        if (date == null) {
            return null;
        }
        formatted = IntHelper.formatWithSkeleton(date, longFormat ? "yMMMMEEEEd" : "yMMMd", locale, patternCache);
        return formatted;
    }

    /**
     * Every instance equals every other and shares one constant hash, whatever the cache holds.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof DateFormatCache;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
