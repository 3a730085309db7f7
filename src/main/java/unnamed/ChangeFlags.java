/*
 * Mutable holder for a change listener and five boolean flags, all false initially.
 */
package unnamed;

public final class ChangeFlags {
    public ChangeListener callback;
    public boolean dirty;
    public boolean enabled;
    public boolean locked;
    public boolean pending;
    public boolean shown;
}
