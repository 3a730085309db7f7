/*
 * Log backend that picks a tag for each event and passes the event to LogDispatch with that tag,
 * Level.ALL, and the default key set and serializer captured at construction. The tag comes from
 * the event's LOG_TAG_OPTION metadata, else the logger name, else the calling class name.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class ForwardingLogger extends NamedLogBackend {

    public final Set keys;

    public final ValueSerializer formatter;

    public ForwardingLogger(String str) {
        super(str);
        this.keys = LogDispatch.defaultKeys;
        this.formatter = LogDispatch.defaultSerializer;
    }

    @Override
    public final void publish(LogEvent event) {
        // A tag given in the event's own metadata takes precedence over the logger's name.
        String str = (String) event.metadata().findValue(AndroidLogTag.LOG_TAG_OPTION);
        if (str == null) {
            str = loggerName;
        }
        if (str == null) {
            CallSite site = event.logSite;
            // Without a call site there is no name to fall back on, so the failure is reported and
            // the event is not dispatched.
            if (site == null) {
                CoroutineErrors.fail("cannot request log site information prior to postProcess()");
                return;
            }
            str = site.className();
            // drop a nested class suffix ('$') that follows the last '.'
            int iIndexOf = str.indexOf(36, str.lastIndexOf(46));
            if (iIndexOf >= 0) {
                str = str.substring(0, iIndexOf);
            }
        }
        LogDispatch.dispatch(event, WhatsNewEvent.toTag(str), Level.ALL, this.keys, this.formatter);
    }
}
