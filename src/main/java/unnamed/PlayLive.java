package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayLive extends PlaybackBase {

    public final CastTarget sourceUrl;
    public final String channelId;
    public final int channelNumber;
    public final Access channelAccess;

    static {
        // Reading FACTORY forces CastTarget's static initialization before PlayLive is used.
        CastTargetFactory factory = CastTarget.FACTORY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayLive)) {
                return false;
            }
            PlayLive playLive = (PlayLive) obj;
            // channelAccess is compared null-safely. sourceUrl and channelId are dereferenced
            // directly, so a null in this instance throws.
            return this.sourceUrl.equals(playLive.sourceUrl) && this.channelId.equals(playLive.channelId) && this.channelNumber == playLive.channelNumber && Intrinsics.areEqual(this.channelAccess, playLive.channelAccess);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hash
        // codes.
        int m = ListToStringAppender.combineHash(this.sourceUrl.hashCode() * 31, 31, this.channelId);
        int f = HashMixer.mixInt(this.channelNumber, m, 31);
        return this.channelAccess.hashCode() + f;
    }

    @Override
    public final String toString() {
        return "PlayLive(sourceUrl=" + this.sourceUrl + ", channelId=" + this.channelId + ", channelNumber=" + this.channelNumber + ", channelAccess=" + this.channelAccess + ")";
    }

    public PlayLive(CastTarget castTarget, String str, int i, Access access) {
        this.sourceUrl = castTarget;
        this.channelId = str;
        this.channelNumber = i;
        this.channelAccess = access;
    }
}
