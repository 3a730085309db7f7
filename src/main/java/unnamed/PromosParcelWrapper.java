/*
 * Wraps PromosData as a parcelable promo-info value. Its equality, hash and string form all come
 * from the wrapped data. Writing to a Parcel is left entirely to the data's own writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.model.PromosData;
import kotlin.jvm.internal.Intrinsics;

public final class PromosParcelWrapper extends PromoInfo {
    public static final Parcelable.Creator<PromosParcelWrapper> CREATOR = new ParcelCreator((byte) 17);
    public final PromosData promos;

    static {
        PromosData.Companion companion = PromosData.Companion;
    }

    public PromosParcelWrapper(PromosData promosData) {
        super();
        // Null check: a null PromosData throws before the field is assigned.
        promosData.getClass();
        this.promos = promosData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality needs another instance of this exact class whose wrapped data is equal.
        return other instanceof PromosParcelWrapper ? Intrinsics.areEqual(this.promos, ((PromosParcelWrapper)other).promos) : false;
    }

    @Override
    public final int hashCode() {
        return this.promos.hashCode();
    }

    @Override
    public final String toString() {
        return "PROMOS(promos=" + this.promos + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The wrapper adds nothing of its own to the parcel, so the parcel holds exactly what
        // writing the data directly would produce.
        this.promos.writeToParcel(parcel, flags);
    }
}
