/*
 * Parcelable lock-state marker. Every instance equals every other, all share one constant hash,
 * each prints as "LOCK", and each writes only the int 1 to a parcel. Reading back from a parcel is
 * left to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LockState3 extends PromoInfo {
    public static final LockState3 INSTANCE = new LockState3();

    public static final Parcelable.Creator<LockState3> CREATOR = new ParcelCreator((byte)16);

    public LockState3() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof LockState3)) {
            return false;
        }

            return true;
        }

        public int hashCode() {
            return 0x44814862;
        }

        public String toString() {
            return "LOCK";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // getClass() rejects a null parcel with a NullPointerException before anything is
            // written.
            parcel.getClass();
            parcel.writeInt(1);
            return;
        }
}
