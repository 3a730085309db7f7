/*
 * Holds five settings values and writes them to a Parcel in a field-header layout. A begin call
 * returns a start position; five headers with ids 1 to 5 each precede a 4-byte int, and an end
 * call receives that position. Booleans are written as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new SafeParcelCreator((byte) 23);
    public final int code;
    public final boolean enabled;
    public final int limit;
    public final int priority;
    public final boolean visible;

    public ParcelableSettings(int code, boolean enabled, boolean visible, int priority, int limit) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.priority = priority;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field gets a header (field id, 4-byte size) followed by its int value.
        int start = ComposeHelpers.beginParcelHeader(20293, parcel);
        ComposeHelpers.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ComposeHelpers.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ComposeHelpers.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ComposeHelpers.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ComposeHelpers.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.limit);
        // This needs the position returned by beginParcelHeader, so the two calls must pair around
        // all the field writes.
        ComposeHelpers.endParcelHeader(start, parcel);
    }
}
