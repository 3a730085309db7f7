/*
 * An immutable, parcelable view of one recording, built for display and playback. The first
 * constructor flattens a Record and an optional ChannelData into plain final fields. It fills gaps
 * from the channel or with defaults, and it derives playability, a formatted date and hour, and a
 * duration that includes the margins. The second constructor takes every field as given. equals,
 * hashCode, toString and writeToParcel all cover the same 24 instance fields. writeToParcel writes
 * them in a fixed order, with an int flag before each nullable boxed value and before the casting
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import net.soldenia.core.model.ChannelData;
import net.soldenia.core.repository.model.ContentPictures;
import net.soldenia.core.repository.model.Program;
import net.soldenia.core.repository.model.ProgramType;
import net.soldenia.core.repository.model.Record;
import net.soldenia.core.repository.model.RecordInfo;
import net.soldenia.core.services.providers.TimeProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RecordItem implements Parcelable {
    /**
     * This is the factory the platform uses to rebuild instances from a Parcel. Whatever it reads
     * must follow exactly the field order and flag layout that writeToParcel writes.
     */
    public static final Parcelable.Creator<RecordItem> CREATOR = new ParcelCreator2((byte) 11);
    public final List casting;
    public final String channelId;
    public final String channelName;
    public final String contentId;
    public final String description;
    public final String diffuseAtDate;
    public final String diffuseAtHour;
    public final String diffusionId;
    /**
     * When built from a Record, this is the recorded duration plus both margins, in seconds.
     */
    public final int durationSeconds;
    public final String genre;
    /**
     * Fixed at construction time, so it does not change as time passes after the item is built.
     */
    public final boolean isPlayable;
    public final String itemImg;
    public final int marginAfterSeconds;
    public final int marginBeforeSeconds;
    /**
     * Taken unchanged from the live program, or null when there is none.
     */
    public final Long programEndTime;
    public final Long programStartTime;
    public final Integer parentalRating;
    public final ProgressRingData progressRingData;
    public final String recordId;
    /**
     * The recording start, or null when missing. The constructor treats this as seconds, comparing
     * it against the current millis divided by 1000.
     */
    public final Long recordingStartTime;
    public final String subTitle;
    public final String title;
    public final ProgramType type;
    public final Integer year;

    /**
     * Every Program or RecordInfo read is re-fetched and null-guarded one by one. A missing live
     * program or record info therefore only leaves the matching fields at their defaults and never
     * fails.
     */
    public RecordItem(Record record, ChannelData channelData) {
        Integer marginBefore;
        Integer marginAfter;
        Long startTime;
        Integer duration;
        Long startTime2;
        ContentPictures placeholder;
        String main;
        Long startTime3;
        Integer duration2;
        Integer marginAfter2;
        Integer marginBefore2;
        String id;
        String contentId;
        String id2;
        String main2;
        String title2;
        String description2;
        String name;
        String id3;
        String channelId;
        String iconLight;
        ProgramType type2;
        // Throws NullPointerException when record is null. channelData may be null, and every read
        // of it is guarded.
        record.getClass();
        RecordInfo record2 = record.getRecord();
        // A missing record info or id falls back to an empty string, so recordId is never null on
        // this path, which hashCode depends on.
        String recordId = (record2 == null || (id = record2.getId()) == null) ? "" : id;
        Program program = record.getLive();
        String contentId2 = (program == null || (contentId = program.getContentId()) == null) ? "" : contentId;
        Program program2 = record.getLive();
        String diffusionId = (program2 == null || (id2 = program2.getId()) == null) ? "" : id2;
        ContentPictures pictures = record.getPictures();
        // Picture fallback chain: the record's main picture first, then the channel placeholder's
        // main picture, else null. For example, no record pictures plus a channel with a
        // placeholder gives the placeholder image.
        String mainPicture = (pictures != null && (main2 = pictures.getMain()) != null) ? main2 : (channelData == null || (placeholder = channelData.getPlaceholder()) == null || (main = placeholder.getMain()) == null) ? null : main;
        Program program3 = record.getLive();
        // Title fallback: the live program title, else the channel name, else an empty string, so
        // title is never null here.
        String str = (program3 == null || (title2 = program3.getTitle()) == null) ? (channelData == null || (name = channelData.getName()) == null) ? "" : name : title2;
        Program program4 = record.getLive();
        // The channel id prefers the live program's own channel id over the channel data's id, and
        // is null when both are missing.
        String str2 = (program4 == null || (channelId = program4.getChannelId()) == null) ? (channelData == null || (id3 = channelData.getId()) == null) ? null : id3 : channelId;
        String name3 = channelData != null ? channelData.getName() : null;
        String str3 = (channelData == null || (iconLight = channelData.getIconLight()) == null) ? null : iconLight;
        Program program5 = record.getLive();
        // Falls back to ProgramType.UNKNOWN, so type is never null, which equals and hashCode
        // depend on.
        ProgramType progType = (program5 == null || (type2 = program5.getType()) == null) ? ProgramType.UNKNOWN : type2;
        RecordInfo record3 = record.getRecord();
        // A missing start time counts as 0, which puts the computed end time in the past.
        long actualStartTime = (record3 == null || (startTime = record3.getStartTime()) == null) ? 0L : startTime;
        RecordInfo record4 = record.getRecord();
        // End time in seconds, without margins. For example, start 1000 plus duration 600 gives
        // 1600. With the current time at 1,700,000 ms, which is 1700 s, the item is playable.
        long secondsTimeWrap = actualStartTime + ((record4 == null || (duration = record4.getDuration()) == null) ? 0 : duration);
        // playable once the recording has ended
        boolean isPlayable = secondsTimeWrap < TimeProvider.Companion.getCurrentTimeMillis() / 1000L;
        RecordInfo record5 = record.getRecord();
        // Both date and hour are an empty string when there is no start time, so neither is ever
        // null.
        String diffuseAtDate = (record5 == null || (startTime2 = record5.getStartTime()) == null) ? "" : ComposeFunctionHelper.formatDateFromSeconds(startTime2);
        RecordInfo record6 = record.getRecord();
        String diffuseAtHour = (record6 == null || (startTime3 = record6.getStartTime()) == null) ? "" : ComposeFunctionHelper.formatHourFromSeconds(startTime3);
        Program program6 = record.getLive();
        String subtitle = program6 != null ? program6.getSubTitle() : null;
        Program liveNow = record.getLive();
        // Uses the full description when present. The short description is tried only when a live
        // program exists but has no full description. With no live program the result is null.
        if (liveNow == null || (description2 = liveNow.getDescription()) == null) {
            Program liveNow2 = record.getLive();
            if (liveNow2 != null) {
                description2 = liveNow2.getShortDescription();
            } else {
                description2 = null;
            }
        }
        RecordInfo record7 = record.getRecord();
        // Duration plus margin after plus margin before, each missing part counting as 0. For
        // example, 3600 + 300 + 120 gives 4020.
        int durationSeconds = (record7 == null || (duration2 = record7.getDuration()) == null) ? 0 : duration2;
        RecordInfo record8 = record.getRecord();
        durationSeconds += (record8 == null || (marginAfter2 = record8.getMarginAfter()) == null) ? 0 : marginAfter2;
        RecordInfo record9 = record.getRecord();
        durationSeconds += (record9 == null || (marginBefore2 = record9.getMarginBefore()) == null) ? 0 : marginBefore2;
        Program program7 = record.getLive();
        String genre2 = program7 != null ? program7.getGenre() : null;
        Program program8 = record.getLive();
        Integer year2 = program8 != null ? program8.getYear() : null;
        Program program9 = record.getLive();
        List casting2 = program9 != null ? program9.getCasting() : null;
        Program program10 = record.getLive();
        Integer parentalRating2 = program10 == null ? null : program10.getParentalRating();
        RecordInfo record10 = record.getRecord();
        // The margins are also kept separately, so the stored duration can be split back into its
        // parts.
        int marginBeforeSeconds2 = (record10 == null || (marginBefore = record10.getMarginBefore()) == null) ? 0 : marginBefore;
        RecordInfo record11 = record.getRecord();
        int marginAfterSeconds2 = (record11 == null || (marginAfter = record11.getMarginAfter()) == null) ? 0 : marginAfter.intValue();
        RecordInfo record12 = record.getRecord();
        // Unlike actualStartTime above, this stays null when missing rather than becoming 0.
        Long startTime4 = record12 != null ? record12.getStartTime() : null;
        Program program11 = record.getLive();
        Long programStartTime2 = program11 != null ? program11.getStart() : null;
        Program program12 = record.getLive();
        Long programEndTime2 = program12 != null ? program12.getEnd() : null;
        this.recordId = recordId;
        this.contentId = contentId2;
        this.diffusionId = diffusionId;
        this.itemImg = mainPicture;
        this.title = str;
        this.channelId = str2;
        this.channelName = name3;
        // The progress ring gets only the channel's light icon, a fixed H88 size and the channel
        // colour. The colour is null when there is no channel data.
        this.progressRingData = new ProgressRingData(null, null, str3, ImageSize.H88, channelData != null ? channelData.getColor() : null);
        this.type = progType;
        this.isPlayable = isPlayable;
        this.diffuseAtDate = diffuseAtDate;
        this.diffuseAtHour = diffuseAtHour;
        this.subTitle = subtitle;
        this.description = description2;
        this.durationSeconds = durationSeconds;
        this.genre = genre2;
        this.year = year2;
        this.casting = casting2;
        this.parentalRating = parentalRating2;
        this.marginBeforeSeconds = marginBeforeSeconds2;
        this.marginAfterSeconds = marginAfterSeconds2;
        this.recordingStartTime = startTime4;
        this.programStartTime = programStartTime2;
        this.programEndTime = programEndTime2;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordItem)) {
            return false;
        }
        RecordItem recordItem = (RecordItem) obj;
        if (!Intrinsics.areEqual(this.recordId, recordItem.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, recordItem.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diffusionId, recordItem.diffusionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemImg, recordItem.itemImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recordItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, recordItem.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, recordItem.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressRingData, recordItem.progressRingData)) {
            return false;
        }
        if (this.type != recordItem.type) {
            return false;
        }
        if (this.isPlayable != recordItem.isPlayable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diffuseAtDate, recordItem.diffuseAtDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diffuseAtHour, recordItem.diffuseAtHour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, recordItem.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, recordItem.description)) {
            return false;
        }
        if (this.durationSeconds != recordItem.durationSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, recordItem.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, recordItem.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.casting, recordItem.casting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentalRating, recordItem.parentalRating)) {
            return false;
        }
        if (this.marginBeforeSeconds != recordItem.marginBeforeSeconds) {
            return false;
        }
        if (this.marginAfterSeconds != recordItem.marginAfterSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordingStartTime, recordItem.recordingStartTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programStartTime, recordItem.programStartTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programEndTime, recordItem.programEndTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.itemImg;
        int i = 0;
        int r2 = ListToStringAppender.addHash((ListToStringAppender.addHash(ListToStringAppender.addHash(this.recordId.hashCode() * 31, 31, this.contentId), 31, this.diffusionId) + (str == null ? 0 : str.hashCode())) * 31, 31, this.title);
        String str2 = this.channelId;
        int i2 = (r2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // isPlayable is folded in through the boolean helper, between type and the formatted date
        // and hour.
        int c2 = ListToStringAppender.addHash(ListToStringAppender.addHash(HashCodes.addBooleanHash((this.type.hashCode() + ((this.progressRingData.hashCode() + ((i2 + i) * 31)) * 31)) * 31, 31, this.isPlayable), 31, this.diffuseAtDate), 31, this.diffuseAtHour);
        int i4 = (c2 + (this.subTitle == null ? 0 : this.subTitle.hashCode())) * 31;
        int i5 = (i4 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int f1 = (i5 + Integer.hashCode(this.durationSeconds)) * 31;
        int i6 = (f1 + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        int i7 = (i6 + (this.year == null ? 0 : this.year.hashCode())) * 31;
        int i8 = (i7 + (this.casting == null ? 0 : this.casting.hashCode())) * 31;
        int i9 = (i8 + (this.parentalRating == null ? 0 : this.parentalRating.hashCode())) * 31;
        int f2 = (i9 + Integer.hashCode(this.marginBeforeSeconds)) * 31;
        int f3 = (f2 + Integer.hashCode(this.marginAfterSeconds)) * 31;
        int i10 = (f3 + (this.recordingStartTime == null ? 0 : this.recordingStartTime.hashCode())) * 31;
        int i11 = (i10 + (this.programStartTime == null ? 0 : this.programStartTime.hashCode())) * 31;
        return i11 + (this.programEndTime == null ? 0 : this.programEndTime.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder p = StringToStringAppender.newBuilder("RecordItem(recordId=", this.recordId, ", contentId=", this.contentId, ", diffusionId=");
        CommonUtils.appendFourTo(p, this.diffusionId, ", itemImg=", this.itemImg, ", title=");
        CommonUtils.appendFourTo(p, this.title, ", channelId=", this.channelId, ", channelName=");
        p.append(this.channelName);
        p.append(", progressRingData=");
        p.append(this.progressRingData);
        p.append(", type=");
        p.append(this.type);
        p.append(", isPlayable=");
        p.append(this.isPlayable);
        p.append(", diffuseAtDate=");
        CommonUtils.appendFourTo(p, this.diffuseAtDate, ", diffuseAtHour=", this.diffuseAtHour, ", subTitle=");
        CommonUtils.appendFourTo(p, this.subTitle, ", description=", this.description, ", durationSeconds=");
        return p.append(this.durationSeconds).append(", genre=").append(this.genre).append(", year=").append(this.year)
                .append(", casting=").append(this.casting).append(", parentalRating=").append(this.parentalRating)
                .append(", marginBeforeSeconds=").append(this.marginBeforeSeconds)
                .append(", marginAfterSeconds=").append(this.marginAfterSeconds)
                .append(", recordingStartTime=").append(this.recordingStartTime)
                .append(", programStartTime=").append(this.programStartTime)
                .append(", programEndTime=").append(this.programEndTime).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException when parcel is null, before anything is written.
        parcel.getClass();
        parcel.writeString(this.recordId);
        parcel.writeString(this.contentId);
        parcel.writeString(this.diffusionId);
        parcel.writeString(this.itemImg);
        parcel.writeString(this.title);
        parcel.writeString(this.channelId);
        parcel.writeString(this.channelName);
        // Written as Serializable rather than Parcelable, so ProgressRingData must stay
        // serializable.
        parcel.writeSerializable(this.progressRingData);
        parcel.writeParcelable(this.type, i);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isPlayable ? 1 : 0);
        parcel.writeString(this.diffuseAtDate);
        parcel.writeString(this.diffuseAtHour);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.description);
        parcel.writeInt(this.durationSeconds);
        parcel.writeString(this.genre);
        Integer num = this.year;
        // Nullable boxed values are written as a lone 0 flag when null; otherwise flag 1 goes to
        // the helper along with the value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlagAndInt(parcel, 1, num);
        }
        List list = this.casting;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // Each casting element is cast to Parcelable, so a list holding any other type throws
            // ClassCastException partway through the write.
            Iterator it = HashUtils.writeListHeader(parcel, 1, list);
            while (it.hasNext()) {
                parcel.writeParcelable((Parcelable) it.next(), i);
            }
        }
        Integer num2 = this.parentalRating;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeFlagAndInt(parcel, 1, num2);
        }
        parcel.writeInt(this.marginBeforeSeconds);
        parcel.writeInt(this.marginAfterSeconds);
        Long l = this.recordingStartTime;
        // The three nullable Long timestamps follow the same pattern: a lone 0 when null,
        // otherwise flag 1 with the value.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            ListToStringAppender.writeFlagAndLong(parcel, 1, l);
        }
        Long programStart = this.programStartTime;
        if (programStart == null) {
            parcel.writeInt(0);
        } else {
            ListToStringAppender.writeFlagAndLong(parcel, 1, programStart);
        }
        Long programEnd = this.programEndTime;
        if (programEnd == null) {
            parcel.writeInt(0);
        } else {
            ListToStringAppender.writeFlagAndLong(parcel, 1, programEnd);
        }
    }

    /**
     * Takes every field as given, in the same order writeToParcel writes them. Only
     * progressRingData, type, diffuseAtDate and diffuseAtHour are null-checked, and getClass
     * throws NullPointerException on null. The other reference arguments may be null.
     */
    public RecordItem(String str, String str2, String str3, String str4, String str5, String str6, String str7, ProgressRingData serializedObject, ProgramType programType, boolean z, String str8, String str9, String str10, String str11, int i, String str12, Integer num, List list, Integer num2, int marginBeforeSeconds, int marginAfterSeconds, Long l, Long programStartTime, Long programEndTime) {
        serializedObject.getClass();
        programType.getClass();
        str8.getClass();
        str9.getClass();
        this.recordId = str;
        this.contentId = str2;
        this.diffusionId = str3;
        this.itemImg = str4;
        this.title = str5;
        this.channelId = str6;
        this.channelName = str7;
        this.progressRingData = serializedObject;
        this.type = programType;
        this.isPlayable = z;
        this.diffuseAtDate = str8;
        this.diffuseAtHour = str9;
        this.subTitle = str10;
        this.description = str11;
        this.durationSeconds = i;
        this.genre = str12;
        this.year = num;
        this.casting = list;
        this.parentalRating = num2;
        this.marginBeforeSeconds = marginBeforeSeconds;
        this.marginAfterSeconds = marginAfterSeconds;
        this.recordingStartTime = l;
        this.programStartTime = programStartTime;
        this.programEndTime = programEndTime;
    }
}
