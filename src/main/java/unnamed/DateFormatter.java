/*
 * Function0 that formats a stored timestamp with a stored ICU date format each time it is invoked.
 * Kind 0 passes the formatted text to ColorParser.parse and returns that result; every other kind
 * returns the text itself.
 */
package unnamed;

import android.icu.text.SimpleDateFormat;
import kotlin.jvm.functions.Function0;

public final class DateFormatter implements Function0 {
    public final byte kind;
    public final SimpleDateFormat format;
    public final long timestamp;

    public DateFormatter(SimpleDateFormat simpleDateFormat, long timestamp, byte kind) {
        this.kind = kind;
        this.format = simpleDateFormat;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Boxed to Long because the formatter takes an Object and reads a Number as epoch
                // milliseconds.
                String formatted = this.format.format(Long.valueOf(this.timestamp));
                return ColorParser.parse(formatted);
            default:
                return this.format.format(Long.valueOf(this.timestamp));
        }
    }
}
