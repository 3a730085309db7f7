package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import net.soldenia.core.repository.model.Format;

/**
 * A group of a replay portal's category (UiPortalCategory): its image, id and title, its access and
 * whether it needs the parental code. The fields follow the order TypedParcelableCreator case 20
 * reads.
 */
public final class ReplayItem extends PortalItem {
    public static final Parcelable.Creator<ReplayItem> CREATOR = new TypedParcelableCreator((byte) 20);
    public final String imageUrl;
    public final String id;
    public final String title;
    public final PromoInfo access;
    public final Format format;
    public final boolean needParentalCode;

    public ReplayItem(String imageUrl, String id, String title, PromoInfo access, Format format, boolean needParentalCode) {
        this.imageUrl = imageUrl;
        this.id = id;
        this.title = title;
        this.access = access;
        this.format = format;
        this.needParentalCode = needParentalCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplayItem)) {
            return false;
        }
        ReplayItem that = (ReplayItem) other;
        return Objects.equals(imageUrl, that.imageUrl) && Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(access, that.access) && format == that.format && needParentalCode == that.needParentalCode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(imageUrl, id, title, access, format, needParentalCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeParcelable(access, flags);
        parcel.writeString(format.name());
        parcel.writeInt(needParentalCode ? 1 : 0);
    }
}
