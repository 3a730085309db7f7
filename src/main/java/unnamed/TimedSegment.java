/*
 * Extends zt3 with two flags, encrypted and live. Every other constructor argument passes
 * unchanged to the zt3 constructor.
 */
package unnamed;

public final class TimedSegment extends zt3 {
    public final boolean isEncrypted;
    public final boolean isLive;

    public TimedSegment(String str, yt3 segment, long j, int i, long j2, ck2 metadata, String str2, String str3, long j3, long j4, boolean z, boolean encrypted, boolean live) {
        super(str, segment, j, i, j2, metadata, str2, str3, j3, j4, z);
        this.isEncrypted = encrypted;
        this.isLive = live;
    }
}
