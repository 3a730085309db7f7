/*
 * Defines a parcelable screen name that is used as the single shared AFTERNOON value. Any two
 * instances are equal and share a constant hash, and parceling writes only a marker int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpgAfternoon extends ScreenName {
    public static final EpgAfternoon AFTERNOON = new EpgAfternoon("epg_afternoon");

    public static final Parcelable.Creator<EpgAfternoon> CREATOR = new ParcelCreator2((byte) 23);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type test alone decides equality, so the constructor string is never compared.
        if (!(obj instanceof EpgAfternoon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1307592683;
    }

    public final String toString() {
        return "EPG_AFTERNOON";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes only the value 1 and no name, so the creator must rebuild the instance without
        // reading the string.
        parcel.writeInt(1);
    }

    public EpgAfternoon(String str) {
        super(str);
    }
}
