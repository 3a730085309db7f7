/*
 * TypeSubstitution subclass whose only change is a fixed toString text.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution {
    
    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
