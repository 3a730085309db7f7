/*
 * Saved-state value with one flag recording whether the user made changes. Equality and the hash
 * depend only on that flag, and the string form prints it inside OnSaved(userMadeChanges=...).
 */
package unnamed;

public final class ViewSavedState extends Logger2 {

    public final boolean userMadeChanges;

    public ViewSavedState(boolean z) {
        this.userMadeChanges = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other object, including null, gives false unless it is a ViewSavedState with the
            // same flag.
            return (obj instanceof ViewSavedState) && this.userMadeChanges == ((ViewSavedState) obj).userMadeChanges;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.userMadeChanges);
    }

    @Override
    public final String toString() {
        return DescriptorUtil.finishWith(new StringBuilder("OnSaved(userMadeChanges="), this.userMadeChanges, ')');
    }
}
