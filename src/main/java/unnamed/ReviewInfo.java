/*
 * Immutable value pairing a pending intent with a reviewable flag, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends BaseReview {
    public final PendingIntent pendingIntent;
    public final boolean reviewable;

    public ReviewInfo(PendingIntent pendingIntent, boolean z) {
        // A null pendingIntent is rejected at construction, so equals, hashCode and toString can
        // call methods on it without checks.
        if (pendingIntent == null) {
            CoroutineErrors.nullPointer("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.reviewable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseReview) {
            BaseReview baseReview = (BaseReview) obj;
            // Two instances are equal when their pending intents are equal and their reviewable
            // flags match.
            if (this.pendingIntent.equals(((ReviewInfo) baseReview).pendingIntent)) {
                boolean z = this.reviewable;
                if (z == ((ReviewInfo) baseReview).reviewable) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the intent hash with the prime 1000003 and adds 1231 for true or 1237 for false,
        // the constants Boolean.hashCode uses, so equal objects hash alike.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.reviewable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        boolean z = this.reviewable;
        StringBuilder sb = new StringBuilder("ReviewInfo{pendingIntent=");
        sb.append(obj);
        sb.append("");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
