package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import net.soldenia.core.repository.model.ContentPictures;
import net.soldenia.core.repository.model.PortalPlaceholders;
import net.soldenia.core.repository.model.PortalProgram;

/**
 * A program of a replay portal's category (or of one of its collections), as UiPortalCategory
 * builds it: the program ([item]) with its pictures, the portal it comes from, its access and the
 * portal's placeholder images. It opens the single-program screen.
 */
public final class PortalVodItem extends PortalItem {
    public static final Parcelable.Creator<PortalVodItem> CREATOR = new Parcelable.Creator<PortalVodItem>() {
        @Override
        public PortalVodItem createFromParcel(Parcel parcel) {
            ClassLoader loader = PortalVodItem.class.getClassLoader();
            return new PortalVodItem(
                    (ContentPictures) parcel.readParcelable(loader),
                    (PortalProgram) parcel.readParcelable(loader),
                    parcel.readString(),
                    parcel.readString(),
                    (PromoInfo) parcel.readParcelable(loader),
                    (PortalPlaceholders) parcel.readParcelable(loader));
        }

        @Override
        public PortalVodItem[] newArray(int size) {
            return new PortalVodItem[size];
        }
    };
    public final ContentPictures pictures;
    public final PortalProgram item;
    public final String sourceId;
    public final String sourceTitle;
    public final PromoInfo access;
    public final PortalPlaceholders placeholders;

    public PortalVodItem(ContentPictures pictures, PortalProgram item, String sourceId, String sourceTitle, PromoInfo access, PortalPlaceholders placeholders) {
        this.pictures = pictures;
        this.item = item;
        this.sourceId = sourceId;
        this.sourceTitle = sourceTitle;
        this.access = access;
        this.placeholders = placeholders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortalVodItem)) {
            return false;
        }
        PortalVodItem that = (PortalVodItem) other;
        return Objects.equals(pictures, that.pictures) && Objects.equals(item, that.item) && Objects.equals(sourceId, that.sourceId) && Objects.equals(sourceTitle, that.sourceTitle) && Objects.equals(access, that.access) && Objects.equals(placeholders, that.placeholders);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(pictures, item, sourceId, sourceTitle, access, placeholders);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(pictures, flags);
        parcel.writeParcelable(item, flags);
        parcel.writeString(sourceId);
        parcel.writeString(sourceTitle);
        parcel.writeParcelable(access, flags);
        parcel.writeParcelable(placeholders, flags);
    }
}
