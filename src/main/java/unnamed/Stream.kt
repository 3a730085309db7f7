package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A VOD content as the program screen plays it (VodProgram.vodProgram, the PlayVod/PlayCatchup
 * events): what is shown of it, the ids the playback asks for ([vodId] the purchase, [catchupId] the
 * SVOD offer, [contentId], [collectionId]) and its provider. Vod/SvodPlaybackPlayerData copy their
 * fields from it. Passed between screens as a Parcel: ParcelCreator2 kind 9 reads what
 * [writeToParcel] writes, in the same order. [text1]..[text4] are texts the parcel carries that no
 * caller reads by name.
 */
data class Stream(
    @JvmField val id: String?,
    @JvmField val urlItemImg: String?,
    @JvmField val title: String,
    @JvmField val subTitle: String?,
    @JvmField val description: String?,
    @JvmField val genre: String?,
    @JvmField val year: Int?,
    @JvmField val casting: List<Any?>?,
    @JvmField val parentalRating: Int?,
    @JvmField val access: PromoInfo?,
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val providerImageUrls: List<String>?,
    @JvmField val actions: List<Any?> = emptyList(),
    @JvmField val text1: String?,
    @JvmField val text2: String?,
    @JvmField val text3: String?,
    @JvmField val text4: String?,
    @JvmField val isDescriptionExpanded: Boolean = false,
    @JvmField val progressRingData: ProgressRingData? = null,
    @JvmField val audioTracks: String? = null,
    @JvmField val subtitleTracks: String? = null,
    @JvmField val trailerId: Int? = null,
    @JvmField val durationSeconds: Int? = null,
    @JvmField val vodId: String?,
    @JvmField val isSubscribedToSvodService: Boolean?,
    @JvmField val catchupId: String?,
    @JvmField val contentId: String?,
    @JvmField val collectionId: String?,
    @JvmField val providerId: String?,
    @JvmField val providerName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(urlItemImg)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(genre)
        writeInt(parcel, year)
        if (casting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            writeItems(parcel, casting, flags)
        }
        writeInt(parcel, parentalRating)
        parcel.writeParcelable(access, flags)
        writeItems(parcel, items, flags)
        parcel.writeStringList(providerImageUrls)
        // the program actions: read back through their creator, so each writes itself
        parcel.writeInt(actions.size)
        for (action in actions) (action as Parcelable).writeToParcel(parcel, flags)
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(text3)
        parcel.writeString(text4)
        parcel.writeInt(if (isDescriptionExpanded) 1 else 0)
        parcel.writeSerializable(progressRingData)
        parcel.writeString(audioTracks)
        parcel.writeString(subtitleTracks)
        writeInt(parcel, trailerId)
        writeInt(parcel, durationSeconds)
        parcel.writeString(vodId)
        if (isSubscribedToSvodService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSubscribedToSvodService) 1 else 0)
        }
        parcel.writeString(catchupId)
        parcel.writeString(contentId)
        parcel.writeString(collectionId)
        parcel.writeString(providerId)
        parcel.writeString(providerName)
    }

    private fun writeInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    private fun writeItems(parcel: Parcel, items: List<Any?>, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) parcel.writeParcelable(item as Parcelable?, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator2(9)
    }
}
