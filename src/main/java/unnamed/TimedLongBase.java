/*
 * IndexedBase subclass that adds a mutable long timestamp field.
 */
package unnamed;

public class TimedLongBase extends IndexedBase {

    public TimedLongBase(final int interceptorId) {
        super(interceptorId);
    }

    public long timestamp;
}
