/*
 * Immutable parcelable seekable range, with start and end floored at zero plus live and seekable
 * flags. Equality and hashing use all four fields, and writeToParcel emits them in a header-framed
 * layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LiveSeekableRange extends w2
{

    public static final TaggedLogger logger = new TaggedLogger("MediaLiveSeekableRange", null);
    public static final Creator<LiveSeekableRange> CREATOR;
    public final boolean isLive;
    public final boolean isSeekable;
    public final long start;
    public final long end;

    static {
        CREATOR = new qjb( (byte) 10 );
    }

    public LiveSeekableRange(final long start, final long end, final boolean isLive, final boolean isSeekable) {
        // Negative inputs become 0, so new LiveSeekableRange(-5, 30, ...) stores start 0 and end
        // 30.
        this.start = Math.max(start, 0L);
        this.end = Math.max(end, 0L);
        this.isLive = isLive;
        this.isSeekable = isSeekable;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveSeekableRange)) {
            return false;
        }
        final LiveSeekableRange liveSeekableRange = (LiveSeekableRange)o;
        return this.start == liveSeekableRange.start && this.end == liveSeekableRange.end && this.isLive == liveSeekableRange.isLive && this.isSeekable == liveSeekableRange.isSeekable;
    }

    public final int hashCode() {
        // Boxes the same four fields that equals compares, so the hash agrees with equality.
        return Arrays.hashCode(new Object[] { this.start, this.end, this.isLive, this.isSeekable });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int beginParcelHeader) {
        // The flags parameter is reused to hold the position returned by beginParcelHeader, which
        // endParcelHeader needs at the end.
        beginParcelHeader = UiHelpers.beginParcelHeader(20293, parcel);
        // Each field follows a small header with its id, 2 to 5, and its byte width: 8 for the
        // longs and 4 for the ints.
        UiHelpers.writeSmallHeader(parcel, 2, 8);
        parcel.writeLong(this.start);
        UiHelpers.writeSmallHeader(parcel, 3, 8);
        parcel.writeLong(this.end);
        UiHelpers.writeSmallHeader(parcel, 4, 4);
        // The booleans are written as ints, 1 or 0.
        parcel.writeInt((int)(this.isLive ? 1 : 0));
        UiHelpers.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt((int)(this.isSeekable ? 1 : 0));
        UiHelpers.endParcelHeader(beginParcelHeader, parcel);
    }
}
