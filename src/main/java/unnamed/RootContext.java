/*
 * Defines EMPTY, a frozen root trace context with no parent and a zero clock. Static setup also
 * builds a second root over EMPTY, stores TRUE under FLAG_KEY after two checks, then freezes it.
 */
package unnamed;

public final class RootContext extends TraceContext {
    public static final TraceContext EMPTY = new RootContext(null, new Clock(0)).freeze();

    public RootContext(TraceContext parent, Clock clock) {
        super(parent, clock);
    }

    static {
        TraceContext context = new RootContext(EMPTY, new Clock(0));
        boolean mutable = !context.frozen;
        Boolean flag = Boolean.TRUE;
        Checks.check("Can't mutate after handing to trace", mutable);
        Checks.check("Key already present", !context.hasKey());
        context.values.put(TraceContext.FLAG_KEY, flag);
        context.freeze();
    }
}
