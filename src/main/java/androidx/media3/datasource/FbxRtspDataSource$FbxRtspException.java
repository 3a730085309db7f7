/*
 * An IOException that also carries a final integer error code; toString shows the message together
 * with the name CommonUtils.controlErrorNameOrNull gives for that code, while the message and
 * cause go to IOException.
 */
package androidx.media3.datasource;

import java.io.IOException;

import unnamed.CommonUtils;

public final class FbxRtspDataSource$FbxRtspException extends IOException {
    public final int errorCode;

    public FbxRtspDataSource$FbxRtspException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "FbxRtspException: " + getMessage() + ", FbxRtspError = " + CommonUtils.controlErrorNameOrNull(this.errorCode);
    }
}
