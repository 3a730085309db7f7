/*
 * Overrides matches so that every call throws a NullPointerException instead of returning.
 */
package unnamed;

public final class ThrowableMatcher extends ThrowableMatcherBase {
    @Override
    public final boolean matches(Throwable e) {
        throw null;
    }
}
