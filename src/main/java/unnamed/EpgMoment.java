/*
 * Parcelable source-type singleton. Equality is decided by class alone, so every instance equals
 * every other and they all share one fixed hash and a constant string. Writing to a parcel stores
 * only the int 1, and reading goes through a ParcelCreator built with byte 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpgMoment extends SourceType {

    public static final EpgMoment INSTANCE = new EpgMoment("epg_moment");
    public static final Parcelable.Creator<EpgMoment> CREATOR = new ParcelCreator((byte) 17);

    public EpgMoment(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EpgMoment);
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every EpgMoment as equal.
        return -2141648116;
    }

    @Override
    public final String toString() {
        return "EPG_MOMENT";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
