package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.core.model.PlaybackPlayerType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A replay program as the screens hand it on: to the subscription flow (REPLAY_PROGRAM_KEY,
 * SubscribeRequestPayload.replayProgram), to the replay player (launchReplay) and to the cards that
 * show its image. The fields follow the order of ParcelCreator2 case 8, which reads what
 * writeToParcel writes.
 */
public final class ProgramInfo implements Parcelable {
    public static final Parcelable.Creator<ProgramInfo> CREATOR = new ParcelCreator2((byte) 8);
    public final String id;
    public final String channelId;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String logoUrl;
    public final Integer duration;
    public final List genres;
    public final Integer parentalRating;
    public final String startDate;
    public final String endDate;
    public final String providerId;
    public final PromoInfo accessType;
    public final List pictures;
    public final List casting;
    public final boolean isAvailable;
    public final String seriesId;
    public final String seasonId;
    public final List<String> languages;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String portalId;
    public final Integer episodeNumber;
    public final String collectionId;
    public final String broadcastId;
    public final String deeplink;
    /** A replay's audience measurement data (the API's evdevio_info), handed on as CastMediaItem.contentData. */
    public final Map<String, String> images;
    /** A replay's content id (the API's content_id), handed on as CastMediaItem.assetId: its player data's content id. */
    public final String diffusionId;

    public ProgramInfo(String id, String channelId, String title, String subtitle, String description, String imageUrl, String logoUrl, Integer duration, List genres, Integer parentalRating, String startDate, String endDate, String providerId, PromoInfo accessType, List pictures, List casting, boolean isAvailable, String seriesId, String seasonId, List<String> languages, Integer seasonNumber, String episodeTitle, String portalId, Integer episodeNumber, String collectionId, String broadcastId, String deeplink, Map<String, String> images, String diffusionId) {
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.duration = duration;
        this.genres = genres;
        this.parentalRating = parentalRating;
        this.startDate = startDate;
        this.endDate = endDate;
        this.providerId = providerId;
        this.accessType = accessType;
        this.pictures = pictures;
        this.casting = casting;
        this.isAvailable = isAvailable;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.languages = languages;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.portalId = portalId;
        this.episodeNumber = episodeNumber;
        this.collectionId = collectionId;
        this.broadcastId = broadcastId;
        this.deeplink = deeplink;
        this.images = images;
        this.diffusionId = diffusionId;
    }

    private Object[] fields() {
        return new Object[] {id, channelId, title, subtitle, description, imageUrl, logoUrl, duration, genres, parentalRating, startDate, endDate, providerId, accessType, pictures, casting, isAvailable, seriesId, seasonId, languages, seasonNumber, episodeTitle, portalId, episodeNumber, collectionId, broadcastId, deeplink, images, diffusionId};
    }

    /**
     * The replay program as the player and the cast receiver play it (launchReplay). The program
     * has no parent channel or single genre, so those stay unset; its content id is the asset.
     */
    public final CastMediaItem toCastMediaItem() {
        return new CastMediaItem(id, channelId, null, diffusionId, collectionId, portalId, images, title, imageUrl, subtitle, description, duration, null, null, casting, parentalRating, null, null, PlaybackPlayerType.REPLAY);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ProgramInfo && java.util.Arrays.equals(fields(), ((ProgramInfo) other).fields()));
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(fields());
    }

    @Override
    public final String toString() {
        return "ProgramInfo(id=" + id + ", channelId=" + channelId + ", title=" + title + ", diffusionId=" + diffusionId + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static void writeNullableInt(Parcel parcel, Integer value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(channelId);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(description);
        parcel.writeString(imageUrl);
        parcel.writeString(logoUrl);
        writeNullableInt(parcel, duration);
        if (genres == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(genres.size());
            for (Iterator it = genres.iterator(); it.hasNext(); ) {
                parcel.writeParcelable((Parcelable) it.next(), flags);
            }
        }
        writeNullableInt(parcel, parentalRating);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(providerId);
        parcel.writeParcelable(accessType, flags);
        parcel.writeInt(pictures.size());
        for (Iterator it = pictures.iterator(); it.hasNext(); ) {
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
        // read back through PersonRole.CREATOR, so without the class name writeParcelable adds
        parcel.writeInt(casting.size());
        for (Iterator it = casting.iterator(); it.hasNext(); ) {
            ((Parcelable) it.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(isAvailable ? 1 : 0);
        parcel.writeString(seriesId);
        parcel.writeString(seasonId);
        parcel.writeStringList(languages);
        writeNullableInt(parcel, seasonNumber);
        parcel.writeString(episodeTitle);
        parcel.writeString(portalId);
        writeNullableInt(parcel, episodeNumber);
        parcel.writeString(collectionId);
        parcel.writeString(broadcastId);
        parcel.writeString(deeplink);
        if (images == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(images.size());
            for (Map.Entry<String, String> entry : images.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeString(diffusionId);
    }
}
