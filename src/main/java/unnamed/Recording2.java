/*
 * Parcelable value that names a recording by id, together with a fromResumable flag. equals,
 * hashCode and toString all use both fields, and writeToParcel writes the id followed by the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Recording2 extends ParcelableBase {
    public static final Parcelable.Creator<Recording2> CREATOR = new RecordingCreator((byte) 26);
    public final boolean fromResumable;
    public final String recordingId;

    public Recording2(String recordingId, boolean fromResumable) {
        super();
        // getClass() rejects a null id here, so recordingId is never null and hashCode can call it
        // directly.
        recordingId.getClass();
        this.recordingId = recordingId;
        this.fromResumable = fromResumable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Recording2)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.recordingId, ((Recording2) object).recordingId)) {
            return false;
        }

        return this.fromResumable == ((Recording2) object).fromResumable;
    }

    @Override
    public int hashCode() {
        int result = this.recordingId.hashCode();
        int fromResumable = Boolean.valueOf(this.fromResumable).hashCode();
        // The two hashes are combined with a multiplier of 31. For example, an id hash of 10 with
        // the flag true gives 1231 + 310 = 1541.
        return fromResumable +  result * 0x1F;
    }

    @Override
    public String toString() {
        return "Recording(recordingId=" + this.recordingId + ", fromResumable=" + this.fromResumable + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.recordingId);
        // The flag is written as 1 or 0 after the string, so a reader must read the string first
        // and then the int.
        parcel.writeInt(this.fromResumable ?1:0);
    }
}
