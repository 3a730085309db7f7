/*
 * Describes a player error as an immutable value: a numeric code, a title and message for display,
 * the underlying PlayerException, a retry policy and two flags. equals accepts only objects of
 * exactly this class and compares the exception by its message text rather than by identity. Two
 * errors wrapping different exception objects with the same message are therefore equal, and
 * hashCode hashes that same message to stay consistent. Both toString and hashCode treat the error
 * as fatal with a constant true.
 */
package unnamed;

import net.soldenia.core.services.player.exoplayer.RetryPolicy;
import net.soldenia.player.core.PlayerException;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerError2 {
    public final int code;
    public final String title;
    public final String message;
    public final PlayerException exception;
    public final boolean shouldSuggestDiagnostic;
    public final RetryPolicy retryPolicy;
    public final boolean allowFallbackToNextVariant;

    public PlayerError2(int code, String title, String message, PlayerException exception, boolean shouldSuggestDiagnostic, RetryPolicy retryPolicy, boolean allowFallbackToNextVariant) {
        this.code = code;
        this.title = title;
        this.message = message;
        this.exception = exception;
        this.shouldSuggestDiagnostic = shouldSuggestDiagnostic;
        this.retryPolicy = retryPolicy;
        this.allowFallbackToNextVariant = allowFallbackToNextVariant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so subclasses never match, and a null obj yields a
        // null class and returns false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!PlayerError2.class.equals(cls)) {
            return false;
        }
        PlayerError2 playerError2 = (PlayerError2) obj;
        // title, message, exception and retryPolicy are dereferenced directly and must be
        // non-null; only the exception's message may be null.
        return this.code == playerError2.code && this.title.equals(playerError2.title) && this.message.equals(playerError2.message) && Intrinsics.areEqual(this.exception.getMessage(), playerError2.exception.getMessage()) && this.shouldSuggestDiagnostic == playerError2.shouldSuggestDiagnostic && this.retryPolicy.equals(playerError2.retryPolicy) && this.allowFallbackToNextVariant == playerError2.allowFallbackToNextVariant;
    }

    public final int hashCode() {
        int n = ListToStringAppender.mixString(ListToStringAppender.mixString(Integer.hashCode(this.code) * 31, 31, this.title), 31, this.message);
        String message = this.exception.getMessage();
        // The exception message hash joins the chain with a null message counting as 0, and the
        // diagnostic flag is mixed in next.
        int withDiagnostic = HashCodes.mixBoolean((n + (message != null ? message.hashCode() : 0)) * 31, 31, this.shouldSuggestDiagnostic);
        int withFallback = HashCodes.mixBoolean((this.retryPolicy.hashCode() + withDiagnostic) * 31, 31, this.allowFallbackToNextVariant);
        // The error is always fatal, so its flag hashes as a constant true.
        return Boolean.hashCode(true) + withFallback;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", shouldSuggestDiagnostic=");
        sb.append(this.shouldSuggestDiagnostic);
        sb.append(", retryPolicy=");
        sb.append(this.retryPolicy);
        sb.append(", allowFallbackToNextVariant=");
        return sb.append(this.allowFallbackToNextVariant).append(", isFatal=true)").toString();
    }
}
