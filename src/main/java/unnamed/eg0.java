/*
 * Parcelable that pairs the id kept by c54 with a byte array, compared and hashed by the array's
 * contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class eg0 extends c54 {
    public static final Parcelable.Creator<eg0> CREATOR = new ParcelCreator((byte) 14);
    public final byte[] data;

    public eg0(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    /**
     * Reads in writeToParcel's order: the id string first, then the byte array.
     */
    public eg0(Parcel parcel) {
        super(parcel.readString());
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || eg0.class != obj.getClass()) {
            return false;
        }
        eg0 other = (eg0) obj;
        // Arrays.equals compares contents, so distinct arrays holding the same bytes are equal,
        // and two null arrays are equal too.
        return this.id.equals(other.id) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data) + ((this.id.hashCode() + 527) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeByteArray(this.data);
    }
}
