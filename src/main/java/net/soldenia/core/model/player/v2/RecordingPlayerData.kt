/*
 * Player data for a recorded broadcast. It fixes the playback type to "recording", which
 * toEventType maps to NPVR, and adds a channel, the recording start time in milliseconds and an
 * optional diffusion id.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcel
import android.os.Parcelable

data class RecordingPlayerData(
    override val id: String,
    override val metadata: PlayerData.Metadata,
    val channelId: String,
    val recordingStartTimeMs: Long,
    override val contentId: String?,
    val diffusionId: String?
) : PlayerData(id, metadata, "recording", contentId), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The playback type is not written because the constructor supplies it; this order must match
     * createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        metadata.writeToParcel(parcel, flags)
        parcel.writeString(channelId)
        parcel.writeLong(recordingStartTimeMs)
        parcel.writeString(contentId)
        parcel.writeString(diffusionId)
    }

    companion object CREATOR : Parcelable.Creator<RecordingPlayerData> {
        /**
         * id and channelId must be non-null, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): RecordingPlayerData {
            return RecordingPlayerData(
                id = parcel.readString()!!,
                metadata = PlayerData.Metadata.CREATOR.createFromParcel(parcel),
                channelId = parcel.readString()!!,
                recordingStartTimeMs = parcel.readLong(),
                contentId = parcel.readString(),
                diffusionId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecordingPlayerData?> {
            return arrayOfNulls(size)
        }
    }
}
