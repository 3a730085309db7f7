/*
 * Holds an item's ten fields as an immutable Parcelable value. The constructor requires id, title,
 * format and access and lets the other four strings be null; equals, hashCode and toString cover
 * all ten fields, and writeToParcel writes them in a fixed order that the creator must read back
 * identically.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.repository.model.Format;
import kotlin.jvm.internal.Intrinsics;

public final class VodItem2 extends VodItemBase {
    /**
     * Android rebuilds instances from a Parcel through this creator, so its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<VodItem2> CREATOR = new VodItemCreator((byte) 2);
    public final PromoInfo access;
    public final boolean forceLandscape;
    public final boolean fromResumableCategory;
    public final Format format;
    public final String id;
    public final String itemImg;
    public final String portalId;
    public final String programId;
    public final String providerId;
    public final String title;

    public VodItem2(String id, String title, String itemImg, Format format, PromoInfo access, String programId, String portalId, String providerId, boolean forceLandscape, boolean fromResumableCategory) {
        // Throws NullPointerException when id, title, format or access is null; itemImg,
        // programId, portalId and providerId may be null.
        id.getClass();
        title.getClass();
        format.getClass();
        access.getClass();
        this.id = id;
        this.title = title;
        this.itemImg = itemImg;
        this.format = format;
        this.access = access;
        this.programId = programId;
        this.portalId = portalId;
        this.providerId = providerId;
        this.forceLandscape = forceLandscape;
        this.fromResumableCategory = fromResumableCategory;
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final String getId() {
        throw null;
    }

    @Override
    public final String getTitle() {
        throw null;
    }

    @Override
    public final String getSubtitle() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodItem2)) {
            return false;
        }
        VodItem2 vodItem = (VodItem2) other;
        if (!Intrinsics.areEqual(this.id, vodItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, vodItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemImg, vodItem.itemImg)) {
            return false;
        }
        // format is compared by identity, which matches equality for enum constants; writeToParcel
        // stores it through name().
        if (this.format != vodItem.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.access, vodItem.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, vodItem.programId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portalId, vodItem.portalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, vodItem.providerId)) {
            return false;
        }
        if (this.forceLandscape != vodItem.forceLandscape) {
            return false;
        }
        return this.fromResumableCategory == vodItem.fromResumableCategory;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, with null optional strings counting 0, so
        // objects equal under equals hash alike.
        int titleHash = HashCodes.c(this.id.hashCode() * 31, 31, this.title);
        String str = this.itemImg;
        int hashCode = (this.format.hashCode() + ((titleHash + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        int accessHash = ObjectHashCodes.d(this.access, hashCode, 31);
        String str2 = this.programId;
        int hashCode2 = (accessHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.portalId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.providerId;
        return Boolean.hashCode(this.fromResumableCategory) + BooleanHashCodes.i((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31, 31, this.forceLandscape);
    }

    @Override
    public final String toString() {
        // Output starts with the literal "Vod(" and lists the fields in constructor order.
        StringBuilder sb = ToStringBuilders.p("Vod(id=", this.id, ", title=", this.title, ", itemImg=");
        sb.append(this.itemImg);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", access=");
        sb.append(this.access);
        sb.append(", programId=");
        sb.append(this.programId);
        sb.append(", portalId=");
        ToStringAppends.r(sb, this.portalId, ", providerId=", this.providerId, ", forceLandscape=");
        return sb.append(this.forceLandscape).append(", fromResumableCategory=").append(this.fromResumableCategory).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // This order is the parcel layout: id, title, itemImg, format name, access, programId,
        // portalId, providerId, then both flags. writeString accepts the nullable strings.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.itemImg);
        // Stored by name, so the reader must map the name back to the same Format constant.
        parcel.writeString(this.format.name());
        // The flags value i is passed on to access through writeParcelable.
        parcel.writeParcelable(this.access, i);
        parcel.writeString(this.programId);
        parcel.writeString(this.portalId);
        parcel.writeString(this.providerId);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.forceLandscape ? 1 : 0);
        parcel.writeInt(this.fromResumableCategory ? 1 : 0);
    }
}
