package unnamed

import android.os.Parcel
import android.os.Parcelable
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.RecordingPlayerData

/**
 * A recording to play or cast: the record [id], its channel, program and asset, the margins
 * recorded before and after the program (seconds) and the recording's start time (ms), then the
 * fields every CastItem shows. ParcelCreator2 (kind 12) reads back what writeToParcel writes.
 */
data class LiveCastItem(
    @JvmField val id: String,
    @JvmField val channelId: String,
    @JvmField val programId: String?,
    @JvmField val assetId: String?,
    @JvmField val marginBefore: Int,
    @JvmField val marginAfter: Int,
    @JvmField val startTime: Long?,
    override val title: String?,
    override val urlItemImg: String?,
    override val subTitle: String?,
    override val description: String?,
    override val durationSeconds: Int?,
    override val genre: String?,
    override val year: Int?,
    override val casting: List<*>?,
    override val parentalRating: Int?,
    override val progressRingData: ProgressRingData?,
    override val flags: List<*>?,
    override val type: PlaybackPlayerType,
) : CastItem(type, title, urlItemImg, subTitle, description, durationSeconds, genre, year, casting, parentalRating, progressRingData, flags) {

    /** The recording [recording] (a record of the user's recordings), as the program screens play it. */
    constructor(recording: RecordItem) : this(
        recording.recordId, recording.channelId.orEmpty(), recording.diffusionId, recording.contentId,
        recording.marginBeforeSeconds, recording.marginAfterSeconds, recording.recordingStartTime, recording.title,
        recording.itemImg, recording.subTitle, recording.description, recording.durationSeconds, recording.genre,
        recording.year, recording.casting, recording.parentalRating, recording.progressRingData, null, PlaybackPlayerType.RECORD,
    )

    override fun toPlayerData(): PlayerData =
        RecordingPlayerData(id, MetadataFactory.create(this), channelId, startTime ?: 0L, assetId, programId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelId)
        parcel.writeString(programId)
        parcel.writeString(assetId)
        parcel.writeInt(marginBefore)
        parcel.writeInt(marginAfter)
        if (startTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(startTime) }
        writeSharedFields(parcel, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LiveCastItem> = ParcelCreator2(12.toByte()) as Parcelable.Creator<LiveCastItem>
    }
}

/**
 * The parcel layout of the fields shared by every CastItem, after the item's own ids: a null
 * number or list is a lone 0, a present one a 1 then the value (a list: its size then each element).
 */
internal fun CastItem.writeSharedFields(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(urlItemImg)
    parcel.writeString(subTitle)
    parcel.writeString(description)
    writeNullableInt(parcel, durationSeconds)
    parcel.writeString(genre)
    writeNullableInt(parcel, year)
    writeParcelableList(parcel, casting, flags)
    writeNullableInt(parcel, parentalRating)
    parcel.writeSerializable(progressRingData)
    writeParcelableList(parcel, this.flags, flags)
    parcel.writeString(type.name)
}

private fun writeNullableInt(parcel: Parcel, value: Int?) {
    if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(value) }
}

private fun writeParcelableList(parcel: Parcel, list: List<*>?, flags: Int) {
    if (list == null) {
        parcel.writeInt(0)
        return
    }
    parcel.writeInt(1)
    parcel.writeInt(list.size)
    for (element in list) parcel.writeParcelable(element as Parcelable?, flags)
}
