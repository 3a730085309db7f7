package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel readers' list step (merged helper of the app's Parcelable creators): reads one list
 * item into items and returns the next index, so a creator fills a list of a known size with
 * {@code for (i = 0; i != size; i = addParcelable(...)) {}}. The same steps as HashUtils.readInto
 * and createInto, under the names the creators call.
 */
public final class ParcelLists {
    private ParcelLists() {
    }

    /** An item written with writeParcelable, read with the loader of cls. */
    public static int addParcelable(Class<?> cls, Parcel parcel, List items, int index, int step) {
        return HashUtils.readInto(cls, parcel, items, index, step);
    }

    /** An item written by its own writeToParcel, read through its creator. */
    public static int addFromCreator(Parcelable.Creator<?> creator, Parcel parcel, List items, int index, int step) {
        return HashUtils.createInto(creator, parcel, items, index, step);
    }

    /** As addFromCreator. */
    public static int addCreated(Parcelable.Creator<?> creator, Parcel parcel, List items, int index, int step) {
        return HashUtils.createInto(creator, parcel, items, index, step);
    }
}
