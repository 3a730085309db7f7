/*
 * Routes java.util.logging records from OkHttp loggers to Android Log. A fixed map gives known
 * logger names an Android tag. log writes a message, with any stack trace, across several println
 * calls. configureLogger attaches the Android handler to each logger once, with a level taken from
 * whether the tag is loggable.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.collections.MapsKt;

public abstract class OkHttpLogger {
    public static final Map loggerTags;
    public static final CopyOnWriteArraySet loggers;

    static {
        // The package entry is added only when package info exists; toMap then freezes the entries
        // into a read-only map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Package pkg = HttpClient.class.getPackage();
        String name = pkg != null ? pkg.getName() : null;
        if (name != null) {
            linkedHashMap.put(name, "OkHttp");
        }
        linkedHashMap.put(HttpClient.class.getName(), "");
        linkedHashMap.put(HttpProtocol.class.getName(), "");
        linkedHashMap.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
        linkedHashMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        loggerTags = MapsKt.toMap(linkedHashMap);
        // Records loggers already configured so a handler is never attached twice;
        // CopyOnWriteArraySet allows concurrent adds.
        loggers = new CopyOnWriteArraySet();
    }

    public static void log(String loggerName, int level, String message, Throwable t) {
        String tag = (String) loggerTags.get(loggerName);
        if (tag == null) {
            // Names without a mapped tag get one from StringSearch.truncate with limit 23.
            tag = StringSearch.truncate(23, loggerName);
        }
        // Nothing is built or written unless the tag is loggable at this level.
        if (Log.isLoggable(tag, level)) {
            if (t != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(t)).toString();
            }
            int length = message.length();
            int start = 0;
            while (start < length) {
                // Finds the end of the current line; the last line ends at the message length.
                int newline = StringSearch.indexOf(message, '\n', start, 4);
                if (newline == -1) {
                    newline = length;
                }
                // Each line is written in pieces of at most 4000 characters.
                while (true) {
                    int end = Math.min(newline, start + 4000);
                    Log.println(level, tag, message.substring(start, end));
                    // A 9000-character line from start 0 prints 0–4000, 4000–8000 and 8000–9000,
                    // then start moves to 9001 to skip the newline.
                    if (end >= newline) {
                        start = end + 1;
                        break;
                    } else {
                        start = end;
                    }
                }
            }
        }
    }

    public static void configureLogger(String loggerName, String tag) {
        Logger logger = Logger.getLogger(loggerName);
        if (loggers.add(logger)) {
            // Parent handlers are turned off so records are not also written by the root handler.
            logger.setUseParentHandlers(false);
            // Android DEBUG (3) maps to FINE, INFO (4) maps to INFO, and anything else to WARNING.
            logger.setLevel(Log.isLoggable(tag, 3) ? Level.FINE : Log.isLoggable(tag, 4) ? Level.INFO : Level.WARNING);
            logger.addHandler(AndroidLogHandler.INSTANCE);
        }
    }
}
