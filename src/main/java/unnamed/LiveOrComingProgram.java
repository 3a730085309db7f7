/*
 * Immutable, parcelable record of one live or upcoming program. It holds channel details, images,
 * descriptive metadata, actions, audio and subtitle tracks, timing and an isComing flag. Equality
 * and hashing cover every field, and toString lists all of them by label. writeToParcel writes the
 * fields in a fixed order, and the reader behind CREATOR must consume them in exactly that order.
 * A null boxed number is written as a single 0 int, and a present one is handed to a flagged-write
 * helper with 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiveOrComingProgram extends ProgramModel {

    /**
     * Written with writeParcelable, which records the class name so the reader can rebuild the
     * concrete type.
     */
    public final PromoInfo access;

    /**
     * Must be non-null: writeToParcel calls size on it. Each element writes itself with no class
     * name, so the reader must already know the element type.
     */
    public final List<Parcelable> actions;

    /**
     * Untyped list whose elements are cast to Parcelable when written. A non-Parcelable element
     * fails with ClassCastException during parceling, not at construction.
     */
    public final List casting;

    public final String channelId;

    public final String channelLogoUrl;

    public final String channelName;

    public final String channelRingColor;

    public final String contentId;

    public final String description;

    public final Integer durationSeconds;

    /**
     * Nullable, like startDate, and written through the long flagged-write helper rather than a
     * plain writeLong.
     */
    public final Long endDate;

    public final String genre;

    /**
     * hashCode dereferences this field without a null check, so a null id breaks hashing but not
     * equals.
     */
    public final String programId;

    public final String imageUrl;

    /**
     * Compared directly in equals and written as a 1 or 0 int.
     */
    public final boolean isComing;

    public final boolean isDescriptionExpanded;

    public final Integer parentalRating;

    public final String recordingId;

    public final Long startDate;

    public final String subtitle;

    public final String subtitleTracks;

    public final String title;

    public final Integer trailerId;

    public final Integer year;

    public final String audioTracks;

    /**
     * Parcelable requires this static creator. Its reader must mirror the write order in
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator<LiveOrComingProgram> CREATOR = new ParcelCreator2((byte) 6);

    /**
     * May be null, as the shorter constructor passes it. writeStringList accepts null.
     */
    public final List<String> providerImageUrls;

    /**
     * Stores every argument as given, with no null checks or copying, so a list passed in stays
     * shared with the caller.
     */
    public LiveOrComingProgram(String programId, String channelId, String imageUrl, String title, String subtitle, String description, String genre, Integer year, List casting, Integer parentalRating, String channelName, String channelLogoUrl, String channelRingColor, PromoInfo access, List<Parcelable> actions, boolean isDescriptionExpanded, String audioTracks, String subtitleTracks, ArrayList<String> providerImageUrls, Integer trailerId, String contentId, Long startDate, Long endDate, Integer durationSeconds, boolean isComing, String recordingId) {
        this.programId = programId;
        this.channelId = channelId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.genre = genre;
        this.year = year;
        this.casting = casting;
        this.parentalRating = parentalRating;
        this.channelName = channelName;
        this.channelLogoUrl = channelLogoUrl;
        this.channelRingColor = channelRingColor;
        this.access = access;
        this.actions = actions;
        this.isDescriptionExpanded = isDescriptionExpanded;
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
        this.providerImageUrls = providerImageUrls;
        this.trailerId = trailerId;
        this.contentId = contentId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.durationSeconds = durationSeconds;
        this.isComing = isComing;
        this.recordingId = recordingId;
    }

    /**
     * Shorter form that fills the detail fields with defaults. actions becomes an empty list and
     * isDescriptionExpanded becomes false. audioTracks, subtitleTracks, providerImageUrls and
     * trailerId become null.
     */
    public LiveOrComingProgram(String programId, String channelId, String imageUrl, String title, String subtitle, String description, String genre, Integer year, List casting, Integer parentalRating, String channelName, String channelLogoUrl, String channelRingColor, PromoInfo access, String contentId, Long startDate, Long endDate, Integer durationSeconds, boolean isComing, String recordingId) {
        this(programId, channelId, imageUrl, title, subtitle, description, genre, year, casting, parentalRating, channelName, channelLogoUrl, channelRingColor, access, CollectionsKt.emptyList(), false, null, null, null, null, contentId, startDate, endDate, durationSeconds, isComing, recordingId);
    }

    @Override
    public final int describeContents() {
        // 0 means the parceled contents carry no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test matches exactly this class.
        if (!(obj instanceof LiveOrComingProgram)) {
            return false;
        }
        LiveOrComingProgram other = (LiveOrComingProgram) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two programs that both lack a field
        // still compare equal. The two booleans are compared directly.
        return Intrinsics.areEqual(this.programId, other.programId) && Intrinsics.areEqual(this.channelId, other.channelId) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.genre, other.genre) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.casting, other.casting) && Intrinsics.areEqual(this.parentalRating, other.parentalRating) && Intrinsics.areEqual(this.channelName, other.channelName) && Intrinsics.areEqual(this.channelLogoUrl, other.channelLogoUrl) && Intrinsics.areEqual(this.channelRingColor, other.channelRingColor) && Intrinsics.areEqual(this.access, other.access) && Intrinsics.areEqual(this.actions, other.actions) && this.isDescriptionExpanded == other.isDescriptionExpanded && Intrinsics.areEqual(this.audioTracks, other.audioTracks) && Intrinsics.areEqual(this.subtitleTracks, other.subtitleTracks) && Intrinsics.areEqual(this.providerImageUrls, other.providerImageUrls) && Intrinsics.areEqual(this.trailerId, other.trailerId) && Intrinsics.areEqual(this.contentId, other.contentId) && Intrinsics.areEqual(this.startDate, other.startDate) && Intrinsics.areEqual(this.endDate, other.endDate) && Intrinsics.areEqual(this.durationSeconds, other.durationSeconds) && this.isComing == other.isComing && Intrinsics.areEqual(this.recordingId, other.recordingId);
    }

    @Override
    public final int hashCode() {
        // Each field is added and then the running sum is multiplied by 31, with a null field
        // adding 0. Starting from id hash h, a null channelId gives (h*31 + 0)*31 before imageUrl
        // is added.
        int result = this.programId.hashCode() * 31;
        String channelId = this.channelId;
        result = (result + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // title and, further down, contentId are folded in by a helper with the same multiplier of
        // 31, instead of an inline null test.
        result = ListToStringAppender.mixHash((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String genre = this.genre;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        Integer year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        List casting = this.casting;
        result = (result + (casting == null ? 0 : casting.hashCode())) * 31;
        Integer parentalRating = this.parentalRating;
        result = (result + (parentalRating == null ? 0 : parentalRating.hashCode())) * 31;
        String channelName = this.channelName;
        result = (result + (channelName == null ? 0 : channelName.hashCode())) * 31;
        String channelLogoUrl = this.channelLogoUrl;
        result = (result + (channelLogoUrl == null ? 0 : channelLogoUrl.hashCode())) * 31;
        String channelRingColor = this.channelRingColor;
        result = (result + (channelRingColor == null ? 0 : channelRingColor.hashCode())) * 31;
        // access, actions and isDescriptionExpanded are mixed in one chained expression. Each
        // helper takes the running result and 31.
        result = HashCodes.mixBoolean(ListToStringAppender.mixListHash(HashUtils.mixObjectHash(this.access, result, 31), this.actions, 31), 31, this.isDescriptionExpanded);
        String audioTracks = this.audioTracks;
        result = (result + (audioTracks == null ? 0 : audioTracks.hashCode())) * 31;
        String subtitleTracks = this.subtitleTracks;
        result = (result + (subtitleTracks == null ? 0 : subtitleTracks.hashCode())) * 31;
        List<String> providerImageUrls = this.providerImageUrls;
        result = (result + (providerImageUrls == null ? 0 : providerImageUrls.hashCode())) * 31;
        Integer trailerId = this.trailerId;
        result = ListToStringAppender.mixHash((result + (trailerId == null ? 0 : trailerId.hashCode())) * 31, 31, this.contentId);
        Long startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Long endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Integer durationSeconds = this.durationSeconds;
        result = HashCodes.mixBoolean((result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31, 31, this.isComing);
        String recordingId = this.recordingId;
        // The last field is added without a final multiply, so recordingId alone shifts the low
        // end of the hash.
        return result + (recordingId != null ? recordingId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels programId as "id=", not "programId=". The output reads
        // LiveOrComingProgram(id=..., channelId=..., ... recordingId=...).
        StringBuilder sb = StringToStringAppender.start("LiveOrComingProgram(id=", this.programId, ", channelId=", this.channelId, ", imageUrl=");
        CommonUtils.appendFourTo(sb, this.imageUrl, ", title=", this.title, ", subtitle=");
        CommonUtils.appendFourTo(sb, this.subtitle, ", description=", this.description, ", genre=");
        StringToStringAppender.appendWithInt(sb, this.genre, ", year=", this.year, ", casting=");
        sb.append(this.casting);
        sb.append(", parentalRating=");
        sb.append(this.parentalRating);
        sb.append(", channelName=");
        CommonUtils.appendFourTo(sb, this.channelName, ", channelLogoUrl=", this.channelLogoUrl, ", channelRingColor=");
        sb.append(this.channelRingColor);
        sb.append(", access=");
        sb.append(this.access);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(", isDescriptionExpanded=");
        sb.append(this.isDescriptionExpanded);
        sb.append(", audioTracks=");
        CommonUtils.appendFourTo(sb, this.audioTracks, ", subtitleTracks=", this.subtitleTracks, ", providerImageUrls=");
        sb.append(this.providerImageUrls);
        sb.append(", trailerId=");
        sb.append(this.trailerId);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", isComing=");
        sb.append(this.isComing);
        sb.append(", recordingId=");
        sb.append(this.recordingId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // From here, the order of writes is the parcel layout. Reordering or inserting a write
        // needs the same change in the reader.
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.genre);
        Integer year = this.year;
        // Writes a null year as a lone 0. A present year goes to the flagged writer with 1, so the
        // reader checks the leading int first.
        if (year == null) {
            dest.writeInt(0);
        } else {
            StringToStringAppender.writeIntFlagged(dest, 1, year);
        }
        List casting = this.casting;
        // A null list is written as a single 0. Otherwise the helper writes its header and returns
        // an iterator, and each element is written with its class name.
        if (casting == null) {
            dest.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeSizeIterator(dest, 1, casting);
            while (iterator.hasNext()) {
                dest.writeParcelable((Parcelable) iterator.next(), i);
            }
        }
        Integer parentalRating = this.parentalRating;
        if (parentalRating == null) {
            dest.writeInt(0);
        } else {
            StringToStringAppender.writeIntFlagged(dest, 1, parentalRating);
        }
        dest.writeString(this.channelName);
        dest.writeString(this.channelLogoUrl);
        dest.writeString(this.channelRingColor);
        dest.writeParcelable(this.access, i);
        List<Parcelable> actions = this.actions;
        // The count comes first, then each element's contents. The elements must be non-null,
        // since writeToParcel is called on each.
        dest.writeInt(actions.size());
        Iterator<Parcelable> it = actions.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, i);
        }
        // Parcel has no direct boolean write here, so the flag goes out as 1 or 0.
        dest.writeInt(this.isDescriptionExpanded ? 1 : 0);
        dest.writeString(this.audioTracks);
        dest.writeString(this.subtitleTracks);
        dest.writeStringList(this.providerImageUrls);
        Integer trailerId = this.trailerId;
        if (trailerId == null) {
            dest.writeInt(0);
        } else {
            StringToStringAppender.writeIntFlagged(dest, 1, trailerId);
        }
        dest.writeString(this.contentId);
        Long startDate = this.startDate;
        if (startDate == null) {
            dest.writeInt(0);
        } else {
            // Start and end dates share the long helper, while the Integer fields use the int
            // helper.
            ListToStringAppender.writeLongFlagged(dest, 1, startDate);
        }
        Long endDate = this.endDate;
        if (endDate == null) {
            dest.writeInt(0);
        } else {
            ListToStringAppender.writeLongFlagged(dest, 1, endDate);
        }
        Integer durationSeconds = this.durationSeconds;
        if (durationSeconds == null) {
            dest.writeInt(0);
        } else {
            StringToStringAppender.writeIntFlagged(dest, 1, durationSeconds);
        }
        dest.writeInt(this.isComing ? 1 : 0);
        // recordingId is last, so the reader finishes with a string.
        dest.writeString(this.recordingId);
    }
}
