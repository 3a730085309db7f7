/*
 * Parcelable payload holding a version code, two boolean flags, a string list, a count and a
 * label. writeToParcel opens a header, writes each field under ids 2 through 7 in order, and then
 * closes the header using the position returned when it was opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelPayload extends SafeParcelBase {
    public static final Parcelable.Creator<SafeParcelPayload> CREATOR = new PayloadCreator((byte)5);
    public final int versionCode;
    public final boolean enabled;
    public final ArrayList entries;
    public final int count;
    public final String label;
    public final boolean active;

    public SafeParcelPayload(int versionCode, boolean enabled, ArrayList entries, int count, String label, boolean active) {
        super();
        // entries is always a fresh list. A null argument leaves it empty; otherwise its items are
        // copied in, so later changes to the caller's list don't reach this object.
        this.entries = new ArrayList();
        this.versionCode = versionCode;
        this.enabled = enabled;
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.count = count;
        this.label = label;
        this.active = active;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        final int beginParcelHeader = UiHelpers.beginParcelHeader(20293, parcel);
        // Each int and boolean field gets a small header carrying its id and the value 4, matching
        // one writeInt, before the value itself; booleans are stored as 1 or 0.
        UiHelpers.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        UiHelpers.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        // The list and the label go through the nullable writers, which take the field id directly
        // instead of a separate small header.
        UiHelpers.writeNullableStringList(parcel, 4, this.entries);
        UiHelpers.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        UiHelpers.writeNullableString(parcel, 6, this.label);
        UiHelpers.writeSmallHeader(parcel, 7, 4);
        parcel.writeInt((int)(this.active ? 1 : 0));
        UiHelpers.endParcelHeader(beginParcelHeader, parcel);
    }
}
