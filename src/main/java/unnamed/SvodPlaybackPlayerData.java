/*
 * Describes a subscription video item for playback. It holds offer, content, collection and
 * provider ids along with display metadata. The item can be written to a Parcel, compared and
 * hashed by all seventeen fields, and turned into an SvodPlayerData for the player. The shared
 * display fields go to CastItem, and copies are kept here for equality, hashing and parcelling. A
 * second constructor builds the item from a Stream: it takes the offer id separately and marks the
 * item as VOD.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.player.v2.PlayerData;
import net.soldenia.core.model.player.v2.SvodPlayerData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SvodPlaybackPlayerData extends CastItem implements ProviderInfo {
    /**
     * The reader must take values in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SvodPlaybackPlayerData> CREATOR = new TypedParcelableCreator((byte) 12);
    public final List casting;
    public final String collectionId;
    public final String contentId;
    public final String description;
    /**
     * Nullable; it is parcelled as a 0 flag when null and as flag 1 plus the value otherwise.
     */
    public final Integer durationSeconds;
    public final List flags;
    public final String genre;
    /**
     * The only field hashCode reads without a null check, so a null offerId makes hashCode throw
     * NullPointerException.
     */
    public final String offerId;
    public final Integer parentalRating;
    /**
     * Must not be null: writeToParcel calls name() on it and hashCode calls hashCode() on it.
     */
    public final PlaybackPlayerType playbackPlayerType;
    public final String providerId;
    public final String providerName;
    public final ProgressRingData progressRingData;
    public final String title;
    public final String urlItemImg;
    public final Integer year;
    public final String subTitle;

    /**
     * Accepts any of the values as null except offerId and playbackPlayerType, because hashing and
     * parcelling need those two.
     */
    public SvodPlaybackPlayerData(String offerId, String contentId, String collectionId, String providerId, String providerName,
            String title, String urlItemImg, String subTitle, String description, Integer durationSeconds, String genre,
            Integer year, List casting, Integer parentalRating, ProgressRingData progressRingData, List flags,
            PlaybackPlayerType playbackPlayerType) {
        // The display fields are passed to CastItem and also kept in this class's own fields,
        // which the getters, equals, hashCode and writeToParcel read.
        super(playbackPlayerType, title, urlItemImg, subTitle, description, durationSeconds, genre, year, casting,
                parentalRating, progressRingData, flags);
        this.offerId = offerId;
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
        this.playbackPlayerType = playbackPlayerType;
    }

    /**
     * Writes the fields in a fixed order: nine strings, then duration, genre, year, casting,
     * rating, ring data, flags and type. Changing this order breaks reading of parcels written
     * before the change.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.offerId);
        parcel.writeString(this.contentId);
        parcel.writeString(this.collectionId);
        parcel.writeString(this.providerId);
        parcel.writeString(this.providerName);
        parcel.writeString(this.title);
        parcel.writeString(this.urlItemImg);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.description);
        Integer num = this.durationSeconds;
        // For a nullable Integer, 0 marks null; a present value of 5400 goes to the helper with
        // flag 1 and 5400.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlagAndInt(parcel, 1, num);
        }
        parcel.writeString(this.genre);
        Integer num2 = this.year;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlagAndInt(parcel, 1, num2);
        }
        List list = this.casting;
        // For a list, 0 marks null; otherwise the helper writes the header with flag 1 and returns
        // an iterator over the elements.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator itP = HashUtils.writeListHeader(parcel, 1, list);
            while (itP.hasNext()) {
                // Each element is cast to Parcelable, so a non-Parcelable element throws
                // ClassCastException; the caller's flags i are passed on.
                parcel.writeParcelable((Parcelable) itP.next(), i);
            }
        }
        Integer num3 = this.parentalRating;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlagAndInt(parcel, 1, num3);
        }
        // Written as a Serializable, not as a Parcelable, so ProgressRingData must be
        // serializable.
        parcel.writeSerializable(this.progressRingData);
        List list2 = this.flags;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator itP2 = HashUtils.writeListHeader(parcel, 1, list2);
            while (itP2.hasNext()) {
                parcel.writeParcelable((Parcelable) itP2.next(), i);
            }
        }
        // Stored by constant name, so renaming a PlaybackPlayerType constant breaks reading of
        // older parcels.
        parcel.writeString(this.playbackPlayerType.name());
    }

    @Override
    public final int describeContents() {
        // No special objects such as file descriptors are flattened, so the content flags are 0.
        return 0;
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
    public final List getFlags() {
        return this.flags;
    }

    @Override
    public final String getGenre() {
        return this.genre;
    }

    @Override
    public final String getDescription() {
        return this.description;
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
    public final Integer getParentalRating() {
        return this.parentalRating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SvodPlaybackPlayerData)) {
            return false;
        }
        SvodPlaybackPlayerData svodPlaybackPlayerData = (SvodPlaybackPlayerData) obj;
        // Compares all seventeen fields; Intrinsics.areEqual lets two nulls match, and the enum
        // type is compared by identity.
        if (!Intrinsics.areEqual(this.offerId, svodPlaybackPlayerData.offerId) || !Intrinsics.areEqual(this.contentId, svodPlaybackPlayerData.contentId) || !Intrinsics.areEqual(this.collectionId, svodPlaybackPlayerData.collectionId) || !Intrinsics.areEqual(this.providerId, svodPlaybackPlayerData.providerId) || !Intrinsics.areEqual(this.providerName, svodPlaybackPlayerData.providerName) || !Intrinsics.areEqual(this.title, svodPlaybackPlayerData.title) || !Intrinsics.areEqual(this.urlItemImg, svodPlaybackPlayerData.urlItemImg) || !Intrinsics.areEqual(this.subTitle, svodPlaybackPlayerData.subTitle) || !Intrinsics.areEqual(this.description, svodPlaybackPlayerData.description) || !Intrinsics.areEqual(this.durationSeconds, svodPlaybackPlayerData.durationSeconds) || !Intrinsics.areEqual(this.genre, svodPlaybackPlayerData.genre) || !Intrinsics.areEqual(this.year, svodPlaybackPlayerData.year) || !Intrinsics.areEqual(this.casting, svodPlaybackPlayerData.casting) || !Intrinsics.areEqual(this.parentalRating, svodPlaybackPlayerData.parentalRating) || !Intrinsics.areEqual(this.progressRingData, svodPlaybackPlayerData.progressRingData) || !Intrinsics.areEqual(this.flags, svodPlaybackPlayerData.flags) || this.playbackPlayerType != svodPlaybackPlayerData.playbackPlayerType) {
            return false;
        }
        return true;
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
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Every later step adds a field's hash (0 for null) to the running total and multiplies by
        // 31.
        int iHashCode = this.offerId.hashCode() * 31;
        String str = this.contentId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.collectionId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.providerId;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.providerName;
        // Title is folded in through ListToStringAppender.combine instead of the inline null check
        // used for the other fields.
        int iHashCode5 = ListToStringAppender.combine((iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.title);
        String str5 = this.urlItemImg;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.subTitle;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.description;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num = this.durationSeconds;
        int iHashCode9 = (iHashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.genre;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num2 = this.year;
        int iHashCode11 = (iHashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.casting;
        int iHashCode12 = (iHashCode11 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num3 = this.parentalRating;
        int iHashCode13 = (iHashCode12 + (num3 == null ? 0 : num3.hashCode())) * 31;
        ProgressRingData serializedObject = this.progressRingData;
        int iHashCode14 = (iHashCode13 + (serializedObject == null ? 0 : serializedObject.hashCode())) * 31;
        List list2 = this.flags;
        // The type's hash is added last without a further multiply by 31.
        return this.playbackPlayerType.hashCode() + ((iHashCode14 + (list2 != null ? list2.hashCode() : 0)) * 31);
    }

    @Override
    public final PlaybackPlayerType getType() {
        return this.playbackPlayerType;
    }

    @Override
    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final PlayerData toPlayerData() {
        // Metadata is built from this whole item first, then the ids and provider fields are
        // passed in SvodPlayerData's own argument order.
        PlayerData.Metadata metadata = MetadataFactory.create(this);
        String str = this.providerId;
        String str2 = this.providerName;
        String str5 = this.offerId;
        String str3 = this.contentId;
        // The arguments go in as offer id, metadata, content id, collection id, provider id and
        // provider name.
        return new SvodPlayerData(str5, metadata, str3, this.collectionId, str, str2);
    }

    @Override
    public final String toString() {
        // Field values are appended through helpers, each pairing a value with the label of the
        // field after it.
        StringBuilder sbP = StringToStringAppender.startBuilder("SvodPlaybackPlayerData(offerId=", this.offerId, ", contentId=", this.contentId, ", collectionId=");
        CommonUtils.appendFourTo(sbP, this.collectionId, ", providerId=", this.providerId, ", providerName=");
        CommonUtils.appendFourTo(sbP, this.providerName, ", title=", this.title, ", urlItemImg=");
        CommonUtils.appendFourTo(sbP, this.urlItemImg, ", subTitle=", this.subTitle, ", description=");
        StringToStringAppender.appendWithInteger(sbP, this.description, ", durationSeconds=", this.durationSeconds, ", genre=");
        StringToStringAppender.appendWithInteger(sbP, this.genre, ", year=", this.year, ", casting=");
        sbP.append((Object) this.casting);
        sbP.append(", parentalRating=");
        sbP.append(this.parentalRating);
        sbP.append(", progressRingData=");
        sbP.append(this.progressRingData);
        sbP.append(", flags=");
        sbP.append((Object) this.flags);
        sbP.append(", type=");
        sbP.append(this.playbackPlayerType);
        sbP.append(")");
        return sbP.toString();
    }

    /**
     * Copies every display field from the Stream, but ignores the Stream's flags. The flags become
     * a single TextResource for R.string.vod, and the type is fixed to VOD.
     */
    public SvodPlaybackPlayerData(String str, Stream vod) {
        this(
                str,
                vod.contentId,
                vod.collectionId,
                vod.providerId,
                vod.providerName,
                vod.title,
                vod.urlItemImg,
                vod.subTitle,
                vod.description,
                vod.durationSeconds,
                vod.genre,
                vod.year,
                vod.casting,
                vod.parentalRating,
                vod.progressRingData,
                CollectionsKt.listOf(
                        new TextResource(R.string.vod)),
                PlaybackPlayerType.VOD);
    }
}
