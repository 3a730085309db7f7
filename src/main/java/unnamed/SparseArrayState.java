/*
 * Saved state that carries a SparseArray of Parcelables on top of its parent's state.
 * writeToParcel writes the parent state, then a count, the keys and the values, and the parcel
 * constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayState extends j
{

    public static final Creator<SparseArrayState> CREATOR;
    public SparseArray<Parcelable> sparseArray;

    static {
        CREATOR = new c19( (byte) 2 );
    }

    public SparseArrayState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        final int[] array = new int[readInt];
        // readIntArray requires the array length to equal the written one, which holds because
        // writeToParcel writes both the count and the keys from size.
        parcel.readIntArray(array);
        final Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.sparseArray = (SparseArray<Parcelable>)new SparseArray( readInt );
        for (int i = 0; i < readInt; ++i) {
            // keyAt yields ascending keys, so append receives them in increasing order when the
            // array is rebuilt.
            this.sparseArray.append(array[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        final SparseArray<Parcelable> sparseArray = this.sparseArray;
        int size;
        // A null array is written as size 0 and reads back as empty, not as null.
        if (sparseArray != null) {
            size = sparseArray.size();
        }
        else {
            size = 0;
        }
        parcel.writeInt(size);
        final int[] array = new int[size];
        final Parcelable[] array2 = new Parcelable[size];
        for (int i = 0; i < size; ++i) {
            array[i] = this.sparseArray.keyAt(i);
            array2[i] = (Parcelable)this.sparseArray.valueAt(i);
        }
        parcel.writeIntArray(array);
        parcel.writeParcelableArray(array2, n);
    }

    /**
     * Leaves sparseArray null until it is set; writeToParcel treats that as empty.
     */
    public SparseArrayState(final Parcelable superState) {
        super(superState);
    }
}
