/*
 * Represents the failed state of the profiles screen, wrapping the exception that caused it.
 */
package unnamed;

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState;

public final class ProfilesErrorState implements ProfilesScreenState {
    public final Exception error;

    public ProfilesErrorState(Exception exception) {
        this.error = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfilesErrorState) {
                ProfilesErrorState profilesErrorState = (ProfilesErrorState) obj;
                // Delegates to the exception's equals. Throwable does not override equals, so
                // unless the exception type does, only the same instance matches. A null error
                // would throw here and in hashCode.
                if (this.error.equals(profilesErrorState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
