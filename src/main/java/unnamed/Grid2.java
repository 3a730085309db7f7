/*
 * Parcelable grid item with final fields: an id, a title, an optional image, a format, access
 * info, an optional portal id and a parental-code flag. Equality, hashing and the text form all
 * cover all seven fields. writeToParcel writes them in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.repository.model.Format;
import kotlin.jvm.internal.Intrinsics;

public final class Grid2 extends BaseItem {
    public static final Parcelable.Creator<Grid2> CREATOR = new GridCreator((byte) 0);
    public final String gridId;
    public final String title;
    public final String itemImage;
    public final Format format;
    public final PromoInfo access;
    public final String portalId;
    public final boolean needParentalCode;

    /**
     * gridId, title, format and promoInfo are required, because getClass throws
     * NullPointerException on null. itemImage (str3) and portalId (str4) may be null.
     */
    public Grid2(String str, String str2, String str3, Format format, PromoInfo promoInfo, String str4, boolean z) {
        str.getClass();
        str2.getClass();
        format.getClass();
        promoInfo.getClass();
        this.gridId = str;
        this.title = str2;
        this.itemImage = str3;
        this.format = format;
        this.access = promoInfo;
        this.portalId = str4;
        this.needParentalCode = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Grid2)) {
            return false;
        }
        Grid2 grid = (Grid2) obj;
        if (!Intrinsics.areEqual(this.gridId, grid.gridId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, grid.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemImage, grid.itemImage)) {
            return false;
        }
        // Format is compared by reference, not with equals.
        if (this.format != grid.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.access, grid.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portalId, grid.portalId)) {
            return false;
        }
        return this.needParentalCode == grid.needParentalCode;
    }

    @Override
    public final int hashCode() {
        // itemImage and portalId contribute 0 when null. needParentalCode adds Boolean.hashCode,
        // which is 1231 for true and 1237 for false, so two grids differing only in that flag hash
        // 6 apart.
        int iC = ListToStringAppender.addHash(this.gridId.hashCode() * 31, 31, this.title);
        String str = this.itemImage;
        int iHashCode = (this.format.hashCode() + ((iC + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        PromoInfo promoInfo = this.access;
        int iD = HashUtils.addHash(promoInfo, iHashCode, 31);
        String str2 = this.portalId;
        return Boolean.hashCode(this.needParentalCode) + ((iD + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String key = this.gridId;
        String title = this.title;
        String itemImage = this.itemImage;
        Format format = this.format;
        PromoInfo promoInfo = this.access;
        String str = this.portalId;
        // The labels differ from the field names: gridId prints as id and itemImage as itemImg.
        StringBuilder sbP = StringToStringAppender.builderOf("Grid(id=", key, ", title=", title, ", itemImg=");
        sbP.append(itemImage);
        sbP.append(", format=");
        sbP.append(format);
        sbP.append(", access=");
        sbP.append(promoInfo);
        sbP.append(", portalId=");
        sbP.append(str);
        sbP.append(", needParentalCode=");
        return BuilderUtils.finish(sbP, this.needParentalCode, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Any reader of this parcel must take the values back in exactly this order.
        parcel.writeString(this.gridId);
        parcel.writeString(this.title);
        parcel.writeString(this.itemImage);
        // Format is written by its constant name, so renaming a constant breaks reading parcels
        // written under the old name.
        parcel.writeString(this.format.name());
        // The flags argument is forwarded so the nested parcelable sees the same write flags.
        parcel.writeParcelable(this.access, i);
        parcel.writeString(this.portalId);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(this.needParentalCode ? 1 : 0);
    }

    @Override
    public final String getImage() {
        throw null;
    }

    @Override
    public final String getId() {
        throw null;
    }

    @Override
    public final String getTitle() {
        throw null;
    }
}
