/*
 * Parcelable record of one program listing: ids, texts, optional numbers and times, timing info,
 * image links, genre, year and a cast list. The constructor rejects a null diffusionId or
 * contentId; every other field may be null. equals, hashCode and toString cover all sixteen fields
 * in declaration order. writeToParcel writes them in that same order, putting a 0 or 1 presence
 * int before each optional number and before the cast list. Whatever CREATOR builds must read the
 * parcel back in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramData2 implements Parcelable {
	/**
	 * Reading through this creator must mirror writeToParcel field for field, including each
	 * presence int, or every later field comes out shifted.
	 */
	public static final Parcelable.Creator<ProgramData2> CREATOR = new TypedParcelableCreator((byte) 11);
	public final String channelId;
	public final String diffusionId;
	public final String contentId;
	public final String title;
	public final String subtitle;
	public final String description;
	/**
	 * These are boxed so that absence is null; writeToParcel then writes a 0 in place of the
	 * value.
	 */
	public final Integer parentalRating;
	public final Long startTime;
	public final Long endTime;
	public final Integer durationInMinutes;
	public final ErrorText timingInfo;
	public final String imageUrl;
	public final String previewImageUrl;
	public final String genre;
	public final Integer year;
	/**
	 * Each element must be Parcelable, because writeToParcel casts every item.
	 */
	public final List casting;

	public ProgramData2(String channelId, String diffusionId, String contentId, String title, String subtitle, String description, Integer parentalRating, Long startTime, Long endTime, Integer durationInMinutes, ErrorText timingInfo, String imageUrl, String previewImageUrl, String genre, Integer year, List casting) {
		// Calling getClass on null throws NullPointerException, so these two ids can never be null
		// after construction.
		diffusionId.getClass();
		contentId.getClass();
		this.channelId = channelId;
		this.diffusionId = diffusionId;
		this.contentId = contentId;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.parentalRating = parentalRating;
		this.startTime = startTime;
		this.endTime = endTime;
		this.durationInMinutes = durationInMinutes;
		this.timingInfo = timingInfo;
		this.imageUrl = imageUrl;
		this.previewImageUrl = previewImageUrl;
		this.genre = genre;
		this.year = year;
		this.casting = casting;
	}

	@Override
	public final int describeContents() {
		// Returns 0, declaring no special contents such as file descriptors.
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		else if(!(other instanceof ProgramData2)) {
			return false;
		}

		ProgramData2 program = (ProgramData2) other;

		// Fields are compared in declaration order with null-safe areEqual; the first mismatch
		// returns false.
		if(!Intrinsics.areEqual(this.channelId, program.channelId)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.diffusionId, program.diffusionId)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.contentId, program.contentId)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.title, program.title)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.subtitle, program.subtitle)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.description, program.description)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.parentalRating, program.parentalRating)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.startTime, program.startTime)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.endTime, program.endTime)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.durationInMinutes, program.durationInMinutes)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.timingInfo, program.timingInfo)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.imageUrl, program.imageUrl)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.previewImageUrl, program.previewImageUrl)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.genre, program.genre)) {
			return false;
		}
		else if(!Intrinsics.areEqual(this.year, program.year)) {
			return false;
		}
		else {
			// The lists match when they hold equal elements in the same order.
			return Intrinsics.areEqual(this.casting, program.casting);
		}
	}

	@Override
	public final int hashCode() {
		String channelId = this.channelId;
		// Each step computes (result + fieldHash) * 31, with null counting as 0; the two required
		// ids go through addHash. For example, a result of 2 and a null title give (2 + 0) * 31 =
		// 62.
		int result = ListToStringAppender.addHash(ListToStringAppender.addHash((channelId == null ? 0 : channelId.hashCode()) * 31, 31, this.diffusionId), 31, this.contentId);
		String title = this.title;
		result = (result + (title == null ? 0 : title.hashCode())) * 31;
		String subtitle = this.subtitle;
		result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
		String description = this.description;
		result = (result + (description == null ? 0 : description.hashCode())) * 31;
		Integer parentalRating = this.parentalRating;
		result = (result + (parentalRating == null ? 0 : parentalRating.hashCode())) * 31;
		Long startTime = this.startTime;
		result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
		Long endTime = this.endTime;
		result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
		Integer durationInMinutes = this.durationInMinutes;
		result = (result + (durationInMinutes == null ? 0 : durationInMinutes.hashCode())) * 31;

		ErrorText timingInfo = this.timingInfo;
		result = (result + (timingInfo == null ? 0 : timingInfo.hashCode())) * 31;

		String imageUrl = this.imageUrl;
		result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;

		String previewImageUrl = this.previewImageUrl;
		result = (result + (previewImageUrl == null ? 0 : previewImageUrl.hashCode())) * 31;

		String genre = this.genre;
		result = (result + (genre == null ? 0 : genre.hashCode())) * 31;

		Integer year = this.year;
		result = (result + (year == null ? 0 : year.hashCode())) * 31;

		List casting = this.casting;
		// The last field is added without a final multiply.
		return result + (casting != null ? casting.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The helpers take values and labels alternately, so each call ends on a label whose value
		// the next call or append supplies.
		StringBuilder builder = StringToStringAppender.builderOf("ProgramData(channelId=", this.channelId, ", diffusionId=", this.diffusionId, ", contentId=");
		CommonUtils.appendFourTo(builder, this.contentId, ", title=", this.title, ", subtitle=");
		CommonUtils.appendFourTo(builder, this.subtitle, ", description=", this.description, ", parentalRating=");
		builder.append(this.parentalRating);
		builder.append(", startTime=");
		builder.append(this.startTime);
		builder.append(", endTime=");
		builder.append(this.endTime);
		builder.append(", durationInMinutes=");
		builder.append(this.durationInMinutes);
		builder.append(", timingInfo=");
		builder.append(this.timingInfo);
		builder.append(", imageUrl=");
		builder.append(this.imageUrl);
		builder.append(", previewImageUrl=");
		CommonUtils.appendFourTo(builder, this.previewImageUrl, ", genre=", this.genre, ", year=");
		// Null fields print as null through StringBuilder.append.
		return builder.append(this.year).append(", casting=").append(this.casting).append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Throws NullPointerException at once for a null parcel.
		parcel.getClass();

		// writeString accepts null, so strings need no presence flag.
		parcel.writeString(this.channelId);
		parcel.writeString(this.diffusionId);
		parcel.writeString(this.contentId);
		parcel.writeString(this.title);
		parcel.writeString(this.subtitle);
		parcel.writeString(this.description);

		Integer parentalRating = this.parentalRating;
		// Optional numbers are written as a lone 0 for null; otherwise the helper gets flag 1
		// together with the value. Each optional number below follows this same pattern.
		if(parentalRating == null) {
			parcel.writeInt(0);
		}
		else {
			StringToStringAppender.writeFlaggedInt(parcel, 1, parentalRating);
		}

		Long startTime = this.startTime;
		if(startTime == null) {
			parcel.writeInt(0);
		}
		else {
			ListToStringAppender.writeFlaggedLong(parcel, 1, startTime);
		}

		Long endTime = this.endTime;
		if(endTime == null) {
			parcel.writeInt(0);
		}
		else {
			ListToStringAppender.writeFlaggedLong(parcel, 1, endTime);
		}

		Integer durationInMinutes = this.durationInMinutes;
		if(durationInMinutes == null) {
			parcel.writeInt(0);
		}
		else {
			StringToStringAppender.writeFlaggedInt(parcel, 1, durationInMinutes);
		}

		// Written as a nested Parcelable with the caller's flags; writeParcelable records null on
		// its own.
		parcel.writeParcelable(this.timingInfo, flags);
		parcel.writeString(this.imageUrl);
		parcel.writeString(this.previewImageUrl);
		parcel.writeString(this.genre);

		Integer year = this.year;
		if(year == null) {
			parcel.writeInt(0);
		}
		else {
			StringToStringAppender.writeFlaggedInt(parcel, 1, year);
		}

		List casting = this.casting;
		// A null list is written as a lone 0; otherwise writeListHeader gets flag 1 and the list
		// and returns the iterator used below.
		if(casting == null) {
			parcel.writeInt(0);
		}
		else {
			Iterator iterator = HashUtils.writeListHeader(parcel, 1, casting);
			while(iterator.hasNext()) {
				// Each element is cast to Parcelable, so a non-Parcelable item throws
				// ClassCastException here.
				parcel.writeParcelable((Parcelable) iterator.next(), flags);
			}
		}
	}
}
