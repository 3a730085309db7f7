/*
 * Download failure with reason WRONG_DURATION, shared as INSTANCE. Equality ignores the reason, so
 * any two instances are equal, and hashCode returns one fixed constant to match.
 */
package download.errors;

import unnamed.DownloadErrorReason;

public final class WrongDurationException extends BaseDownloadException {
    public static final WrongDurationException INSTANCE = new WrongDurationException(DownloadErrorReason.WRONG_DURATION);

    public WrongDurationException(DownloadErrorReason reason) {
        super(reason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WrongDurationException;
    }

    @Override
    public final int hashCode() {
        return -1415371208;
    }

    @Override
    public final String toString() {
        return "WrongDurationException";
    }
}
