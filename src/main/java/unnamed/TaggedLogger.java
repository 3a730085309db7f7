/*
 * Writes debug logs under one tag, optionally putting a bracketed prefix in front of the message.
 * Both log methods return early on "user" builds, when the tag exceeds 23 characters, or when the
 * tag is not loggable at debug level. Otherwise they build the text with formatMessage.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String prefix;
    public final boolean tagValid;
    public final String tag;

    public TaggedLogger(String str, String str2) {
        Checks.require(str, "The log tag cannot be null or empty.");
        this.tag = str;
        this.prefix = str2;
        // A tag longer than 23 characters turns off all logging from this instance instead of
        // failing later in Log.
        this.tagValid = str.length() <= 23;
    }

    public final void logDebugWithException(Exception exc, String str, Object... objArr) {
        if (Build.TYPE.equals("user") || !this.tagValid) {
            return;
        }
        String str2 = this.tag;
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable(str2, 3)) {
            Log.d(str2, formatMessage(str, objArr), exc);
        }
    }

    public final void logDebug(String str, Object... objArr) {
        if (Build.TYPE.equals("user")) {
            return;
        }
        if (!this.tagValid) {
            return;
        }
        String str2 = this.tag;
        if (Log.isLoggable(str2, 3)) {
            Log.d(str2, formatMessage(str, objArr));
        }
    }

    public final String formatMessage(String str, Object... objArr) {
        // Formatting runs only when arguments are given, so a message with a literal '%' and no
        // arguments is passed through unparsed, and Locale.ROOT keeps numbers locale-independent.
        if (objArr.length != 0) {
            str = String.format(Locale.ROOT, str, objArr);
        }
        String str2 = this.prefix;
        // A prefix "Net" with the message "up" produces "[Net] up", while a null or empty prefix
        // leaves the message unchanged.
        String str3 = TextUtils.isEmpty(str2) ? "" : ListToStringAppender.join("[", str2, "] ");
        if (!TextUtils.isEmpty(str3)) {
            return str3.concat(str);
        }
        return str;
    }
}
