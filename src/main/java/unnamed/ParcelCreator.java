/*
 * Rebuilds parcelled objects of two types through one Parcelable.Creator, whose kind byte picks
 * the case. Kind 4 yields the LoginForAllFeature singleton, and kind 24 yields a QuadImageData
 * built from four ErrorText parcelables. newArray uses the same kind to allocate a typed array,
 * and any other kind throws IllegalArgumentException in both methods.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

import net.soldenia.core.model.PromosData;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction; both createFromParcel and newArray switch on it.
     */
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4: {
                // LoginForAllFeature's CREATOR: its writeToParcel writes one int, the singleton comes back
                parcel.getClass();
                parcel.readInt();
                return LoginForAllFeature.LOGIN_OQEE_FOR_ALL;
            }
            case 24:
                parcel.getClass();
                // The four parcelables are read in sequence with QuadImageData's class loader, so
                // they must have been written in this same order.
                return new QuadImageData((ErrorText) parcel.readParcelable(QuadImageData.class.getClassLoader()), (ErrorText) parcel.readParcelable(QuadImageData.class.getClassLoader()), (ErrorText) parcel.readParcelable(QuadImageData.class.getClassLoader()), (ErrorText) parcel.readParcelable(QuadImageData.class.getClassLoader()));
            // no CREATOR of the build or the knot names another kind (their cases stand in src/unreached)
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 4:
                return new LoginForAllFeature[i];
            case 24:
                return new QuadImageData[i];
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
