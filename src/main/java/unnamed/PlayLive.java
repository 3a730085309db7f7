/*
 * Value object holding the cast target, channel id and number, and optional access info for
 * starting a live channel. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** A live program to play: its channel's live player (UiEvent of the program screens, UiEventCoroutine case 4). */
public final class PlayLive extends UiEvent {

    public final CastTarget sourceUrl;
    public final String channelId;
    public final int channelNumber;
    public final PromoInfo channelAccess;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayLive)) {
                return false;
            }
            PlayLive playLive = (PlayLive) obj;
            // Only channelAccess may be null here, since it is compared through
            // Intrinsics.areEqual. sourceUrl and channelId are dereferenced directly, so a null in
            // this instance's fields throws.
            return this.sourceUrl.equals(playLive.sourceUrl) && this.channelId.equals(playLive.channelId) && this.channelNumber == playLive.channelNumber && Intrinsics.areEqual(this.channelAccess, playLive.channelAccess);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains factors of 31: the sourceUrl hash times 31 is combined with channelId, then
        // channelNumber is mixed in.
        int m = ListToStringAppender.combineHash(this.sourceUrl.hashCode() * 31, 31, this.channelId);
        int f = ListToStringAppender.mixHash(m, 31, this.channelNumber);
        // A null channelAccess adds 0, so it matches an equal object whose access is also null.
        return (this.channelAccess == null ? 0 : this.channelAccess.hashCode()) + f;
    }

    @Override
    public final String toString() {
        return "PlayLive(sourceUrl=" + this.sourceUrl + ", channelId=" + this.channelId + ", channelNumber=" + this.channelNumber + ", channelAccess=" + this.channelAccess + ")";
    }

    public PlayLive(CastTarget castTarget, String str, int i, PromoInfo access) {
        this.sourceUrl = castTarget;
        this.channelId = str;
        this.channelNumber = i;
        this.channelAccess = access;
    }
}
