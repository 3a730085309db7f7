/*
 * Download failure tagged by an int kind, whose reason is chosen from
 * DescriptorUtil.ordinal(kind): 0 gives TIMEOUT, 1 gives FILE_NOT_FOUND, and any other ordinal
 * reaches CoroutineErrors.noWhenBranchMatched.
 */
package download.errors;

import unnamed.CoroutineErrors;
import unnamed.DescriptorUtil;
import unnamed.DownloadErrorReason;

public final class DownloadException extends BaseDownloadException {
    public final int kind;

    public DownloadException(int kind) {
        super(reasonFor(kind));
        this.kind = kind;
    }

    private static DownloadErrorReason reasonFor(int kind) {
        int ordinal = DescriptorUtil.ordinal(kind);
        if (ordinal != 0) {
            if (ordinal != 1) {
                CoroutineErrors.noWhenBranchMatched();
                throw null;
            }
            return DownloadErrorReason.FILE_NOT_FOUND;
        }
        return DownloadErrorReason.TIMEOUT;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any DownloadException with the same kind; hashCode uses the kind's ordinal, so
        // equal kinds hash alike.
        if (this != obj) {
            return (obj instanceof DownloadException) && this.kind == ((DownloadException) obj).kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return DescriptorUtil.ordinal(this.kind);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        StringBuilder sb = new StringBuilder("DownloadException(reason=");
        // Reads the raw kind: 1 prints TIMEOUT, 2 prints FAILED, and anything else prints null.
        sb.append(kind != 1 ? kind != 2 ? "null" : "FAILED" : "TIMEOUT");
        sb.append(')');
        return sb.toString();
    }
}
