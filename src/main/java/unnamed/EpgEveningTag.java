/*
 * Screen tag whose instances all equal each other whatever name they were built with, hash to one
 * constant and print as a fixed label; parcelling writes only a marker int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpgEveningTag extends ScreenName {
    public static final EpgEveningTag EPG_EVENING = new EpgEveningTag("epg_evening");
    public static final Parcelable.Creator<EpgEveningTag> CREATOR = new ParcelCreator2((byte) 24);

    public EpgEveningTag(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgEveningTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1792498935;
    }

    @Override
    public final String toString() {
        return "EPG_EVENING";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Only the marker 1 goes into the parcel; the name string is not written.
        parcel.writeInt(1);
    }
}
