package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.soldenia.core.repository.model.Format;

/**
 * A collection of a replay portal's category; it opens the multi-program screen. The fields follow
 * the order TypedParcelableCreator case 19 reads.
 */
public final class CollectionItem extends PortalItem {
    public static final Parcelable.Creator<CollectionItem> CREATOR = new TypedParcelableCreator((byte) 19);
    public final String imageUrl;
    public final PromoInfo access;
    public final String contentId;
    public final String sourceId;
    public final String sourceTitle;
    public final String title;
    public final String logoUrl;
    public final List<PortalVodItem> replays;
    public final Format format;
    public final boolean needParentalCode;

    public CollectionItem(String imageUrl, PromoInfo access, String contentId, String sourceId, String sourceTitle, String title, String logoUrl, List<PortalVodItem> replays, Format format, boolean needParentalCode) {
        this.imageUrl = imageUrl;
        this.access = access;
        this.contentId = contentId;
        this.sourceId = sourceId;
        this.sourceTitle = sourceTitle;
        this.title = title;
        this.logoUrl = logoUrl;
        this.replays = replays;
        this.format = format;
        this.needParentalCode = needParentalCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionItem)) {
            return false;
        }
        CollectionItem that = (CollectionItem) other;
        return Objects.equals(imageUrl, that.imageUrl) && Objects.equals(access, that.access) && Objects.equals(contentId, that.contentId) && Objects.equals(sourceId, that.sourceId) && Objects.equals(sourceTitle, that.sourceTitle) && Objects.equals(title, that.title) && Objects.equals(logoUrl, that.logoUrl) && Objects.equals(replays, that.replays) && format == that.format && needParentalCode == that.needParentalCode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(imageUrl, access, contentId, sourceId, sourceTitle, title, logoUrl, replays, format, needParentalCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeParcelable(access, flags);
        parcel.writeString(contentId);
        parcel.writeString(sourceId);
        parcel.writeString(sourceTitle);
        parcel.writeString(title);
        parcel.writeString(logoUrl);
        if (replays == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(replays.size());
            for (Iterator<PortalVodItem> it = replays.iterator(); it.hasNext(); ) {
                it.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(format.name());
        parcel.writeInt(needParentalCode ? 1 : 0);
    }
}
