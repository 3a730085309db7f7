/*
 * Parcelable VOD playback item that holds purchase, content, collection and provider ids plus
 * display metadata. It is built either from a Stream, tagged with one VOD text flag and type VOD,
 * or from every field given directly. It gives value equality over all fields with a matching hash
 * and a field-by-field toString. It converts to a VodPlayerData for playback and writes itself to
 * a Parcel in a fixed field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.player.v2.PlayerData;
import net.soldenia.core.model.player.v2.VodPlayerData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VodPlaybackPlayerData extends CastItem implements ProviderInfo {
    public final String collectionId;
    public final String contentId;
    /**
     * Built from a Stream, this holds a single TextResource for R.string.vod.
     */
    public final List flags;
    public final PlaybackPlayerType type;
    public final String providerId;
    public final String providerName;
    public final String purchaseId;
    public final String title;
    public final String urlItemImg;
    public final String subTitle;
    public final String description;
    public final Integer durationSeconds;
    public final String genre;
    public final Integer year;
    public final List casting;
    public final Integer parentalRating;
    public final ProgressRingData progressRingData;

    /**
     * Parcelable lookup requires this public static field. Whatever this creator (SwitchingCreator
     * kind 4) reads must follow the exact order and null markers used by writeToParcel.
     */
    public static final Parcelable.Creator<VodPlaybackPlayerData> CREATOR = new SwitchingCreator((byte) 4);

    /**
     * Copies every display field from stream, which must be non-null, and takes purchaseId
     * separately because Stream does not provide it here.
     */
    public VodPlaybackPlayerData(final String purchaseId, final Stream stream) {
        this(purchaseId, stream.contentId, stream.collectionId, stream.providerId, stream.providerName, stream.title, stream.urlItemImg, stream.subTitle, stream.description, stream.durationSeconds, stream.genre, stream.year, stream.casting, stream.parentalRating, stream.progressRingData, CollectionsKt.listOf(new TextResource(R.string.vod)), PlaybackPlayerType.VOD);
    }

    /**
     * Most display fields go both to CastItem and to this class's own fields. The overridden
     * getters below read the local copies.
     */
    public VodPlaybackPlayerData(String purchaseId, String contentId, String collectionId, String providerId, String providerName, String title, String urlItemImg, String subTitle, String description, Integer durationSeconds, String genre, Integer year, List casting, Integer parentalRating, ProgressRingData progressRingData, List flags, PlaybackPlayerType type) {
        // purchaseId, title and type are required and fail fast on null. hashCode relies on
        // purchaseId and type being non-null, and writeToParcel relies on type being non-null.
        // The super call comes first (Java 17); CastItem itself rejects a null type.
        super(type, title, urlItemImg, subTitle, description, durationSeconds, genre, year, casting, parentalRating, progressRingData, flags);
        purchaseId.getClass();
        title.getClass();
        type.getClass();
        // Values are stored as given; lists are not copied, so later changes to a caller's list
        // show through this object.
        this.purchaseId = purchaseId;
        this.contentId = contentId;
        this.collectionId = collectionId;
        this.providerId = providerId;
        this.providerName = providerName;
        this.title = title;
        this.urlItemImg = urlItemImg;
        this.subTitle = subTitle;
        this.description = description;
        this.durationSeconds = durationSeconds;
        this.genre = genre;
        this.year = year;
        this.casting = casting;
        this.parentalRating = parentalRating;
        this.progressRingData = progressRingData;
        this.flags = flags;
        this.type = type;
    }

    @Override
    public final List getFlags() {
        return this.flags;
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    @Override
    public final String getProviderName() {
        return this.providerName;
    }

    @Override
    public final List getCasting() {
        return this.casting;
    }

    @Override
    public final Integer getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override
    public final String getGenre() {
        return this.genre;
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents such as file descriptors are flattened.
        return 0;
    }

    @Override
    public final Integer getParentalRating() {
        return this.parentalRating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough because the class is final, so equals stays symmetric.
        if (!(o instanceof VodPlaybackPlayerData)) {
            return false;
        }
        VodPlaybackPlayerData other = (VodPlaybackPlayerData) o;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual; lists use
        // List.equals, so element order matters.
        if (!Intrinsics.areEqual(purchaseId, other.purchaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentId, other.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(collectionId, other.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerId, other.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerName, other.providerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlItemImg, other.urlItemImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(subTitle, other.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationSeconds, other.durationSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, other.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(casting, other.casting)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentalRating, other.parentalRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressRingData, other.progressRingData)) {
            return false;
        }
        if (!Intrinsics.areEqual(flags, other.flags)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        return type == other.type;
    }

    @Override
    public final ProgressRingData getProgressRingData() {
        return this.progressRingData;
    }

    @Override
    public final String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, where a null field adds 0. For example, with a
        // purchaseId hash of h and a null contentId, the value after the contentId step is h *
        // 961. Any field added to equals must be added here as well.
        int result = purchaseId.hashCode() * 31;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        result = (result + (collectionId == null ? 0 : collectionId.hashCode())) * 31;
        result = (result + (providerId == null ? 0 : providerId.hashCode())) * 31;
        // title goes through ListToStringAppender.combine instead of being added directly.
        result = ListToStringAppender.combine((result + (providerName == null ? 0 : providerName.hashCode())) * 31, 31, title);
        result = (result + (urlItemImg == null ? 0 : urlItemImg.hashCode())) * 31;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + (casting == null ? 0 : casting.hashCode())) * 31;
        result = (result + (parentalRating == null ? 0 : parentalRating.hashCode())) * 31;
        result = (result + (progressRingData == null ? 0 : progressRingData.hashCode())) * 31;
        result = (result + (flags == null ? 0 : flags.hashCode())) * 31;
        // The type hash is added last without the extra multiply. Enum hashCode is identity-based,
        // so this value varies between processes and should not be persisted.
        return type.hashCode() + result;
    }

    @Override
    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final String toString() {
        // Each helper call appends a value and then the next field label, so the output lists
        // fields in declaration order inside "VodPlaybackPlayerData(...)".
        StringBuilder builder = StringToStringAppender.startBuilder("VodPlaybackPlayerData(purchaseId=", purchaseId, ", contentId=", contentId, ", collectionId=");
        StringToStringAppender.appendStringAndValue(builder, collectionId, ", providerId=", providerId, ", providerName=");
        StringToStringAppender.appendStringAndValue(builder, providerName, ", title=", title, ", urlItemImg=");
        StringToStringAppender.appendStringAndValue(builder, urlItemImg, ", subTitle=", subTitle, ", description=");
        StringToStringAppender.appendStringAndValue(builder, description, ", durationSeconds=", durationSeconds, ", genre=");
        StringToStringAppender.appendStringAndValue(builder, genre, ", year=", year, ", casting=");
        return builder.append(casting).append(", parentalRating=").append(parentalRating).append(", progressRingData=").append(progressRingData)
                .append(", flags=").append(flags).append(", type=").append(type).append(")").toString();
    }

    @Override
    public final PlayerData toPlayerData() {
        // Ids go to VodPlayerData directly, while the display metadata is derived from this object
        // by MetadataFactory.create.
        return new VodPlayerData(this.purchaseId, MetadataFactory.create(this), this.contentId, this.collectionId, this.providerId, this.providerName);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.getClass();
        // The write order is the wire format: nine strings, then optional values each led by a
        // marker, then the type name. Reordering here without the same change in CREATOR corrupts
        // reading.
        parcel.writeString(this.purchaseId);
        parcel.writeString(this.contentId);
        parcel.writeString(this.collectionId);
        parcel.writeString(this.providerId);
        parcel.writeString(this.providerName);
        parcel.writeString(getTitle());
        parcel.writeString(this.urlItemImg);
        parcel.writeString(getSubTitle());
        parcel.writeString(getDescription());
        // A null value is written as a single 0. A present value goes through writeFlaggedInt with
        // flag 1. The same pattern is used for year and parentalRating.
        if (getDurationSeconds() == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlaggedInt(parcel, 1, getDurationSeconds());
        }
        parcel.writeString(getGenre());
        if (getYear() == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlaggedInt(parcel, 1, getYear());
        }
        List<Parcelable> casting = getCasting();
        if (casting == null) {
            parcel.writeInt(0);
        } else {
            // writeListHeader takes flag 1 and the list and returns an iterator over its elements.
            // Each element must be Parcelable and is written with the caller's flags i.
            final Iterator it = HashUtils.writeListHeader(parcel, 1, casting);
            while (it.hasNext()) {
                parcel.writeParcelable((Parcelable) it.next(), i);
            }
        }
        if (getParentalRating() == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlaggedInt(parcel, 1, getParentalRating());
        }
        // Written through Java serialization rather than as a Parcelable, so ProgressRingData must
        // be Serializable.
        parcel.writeSerializable(getProgressRingData());
        List<Parcelable> flags = getFlags();
        if (flags == null) {
            parcel.writeInt(0);
        } else {
            final Iterator it2 = HashUtils.writeListHeader(parcel, 1, flags);
            while (it2.hasNext()) {
                parcel.writeParcelable((Parcelable) it2.next(), i);
            }
        }
        // Stored by constant name, so renaming a PlaybackPlayerType constant changes what is
        // written and what a name-based read can resolve.
        parcel.writeString(getType().name());
    }

    @Override
    public final PlaybackPlayerType getType() {
        return this.type;
    }
}
