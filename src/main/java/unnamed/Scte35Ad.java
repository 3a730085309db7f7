package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object holding an id, an index, a duration in seconds, a media URL and tracking URLs, with
 * equals, hashCode and toString over all five fields.
 */
public final class Scte35Ad {
    
    public final String id;
    public final int index;
    public final long durationSecs;
    public final String mediaUrl;
    public final Scte35AdTracking eventUrls;
    
    public Scte35Ad(String id, int index, long durationSecs, String mediaUrl, Scte35AdTracking eventUrls) {
        // Only mediaUrl is null-checked, but equals and hashCode call id and eventUrls directly,
        // so those must be non-null as well.
        mediaUrl.getClass();
        this.id = id;
        this.index = index;
        this.durationSecs = durationSecs;
        this.mediaUrl = mediaUrl;
        this.eventUrls = eventUrls;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Scte35Ad) {
                Scte35Ad other = (Scte35Ad)obj;
                if (id.equals(other.id) && index == other.index && durationSecs == other.durationSecs && Intrinsics.areEqual(mediaUrl, other.mediaUrl) && eventUrls.equals(other.eventUrls)) return true;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds id, index, durationSecs and mediaUrl through the helper chain with 31 as the
        // multiplier argument, then adds the hash of eventUrls, so it uses the same fields as
        // equals.
        return eventUrls.hashCode() + ListToStringAppender.mixString(HashUtils.mixLong(this.durationSecs, CommonUtils.hashIntCombine(index, id.hashCode() * 31, 31), 31), 31, this.mediaUrl);
    }
    
    @Override
    public final String toString() {
        return "Scte35Ad(id=" + id + ", index=" + index + ", durationSecs=" + durationSecs + ", mediaUrl=" + mediaUrl + ", eventUrls=" + eventUrls + ")";
    }
}
