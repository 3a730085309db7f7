/*
 * Checked exception base whose subclasses carry a DownloadErrorReason fixed at construction.
 */
package download.errors;

import unnamed.DownloadErrorReason;

public abstract class BaseDownloadException extends Exception {

    public final DownloadErrorReason reason;

    public BaseDownloadException(DownloadErrorReason reason) {
        this.reason = reason;
    }
}
