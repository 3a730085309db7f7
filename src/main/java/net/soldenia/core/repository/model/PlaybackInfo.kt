/*
 * PlaybackInfo holds a playback description that is decoded from JSON through a Moshi-generated
 * adapter, which maps the snake_case keys through the @Json names, and is passed between Android
 * components as a Parcelable. writeToParcel emits the fields in declaration order. Each nullable
 * object, map or number is preceded by an int flag: 0 means null and 1 means present. Lists and
 * maps are written as a size followed by their elements. Creator.createFromParcel must read the
 * same values back in exactly the same order, so adding, removing or reordering a field needs the
 * same change in both methods.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * When a key is missing from the JSON, the generated adapter keeps the constructor default: null
 * for nullable fields and an empty list for preAds, preMedias and markers.
 */
@JsonClass(generateAdapter = true)
data class PlaybackInfo(
    val type: PlaybackType? = null,
    val drm: PlaybackDrm? = null,
    @Json(name = "stream_type") val streamType: PlaybackStreamType? = null,
    val cipher: PlaybackCipher? = null,
    @Json(name = "media_url") val mediaUrl: String? = null,
    @Json(name = "media_headers") val mediaHeaders: Map<String, String>? = null,
    @Json(name = "license_server") val licenseServer: String? = null,
    @Json(name = "license_headers") val licenseHeaders: Map<String, String>? = null,
    val subtitles: Map<String, String>? = null,
    val thumbnails: Thumbnails? = null,
    @Json(name = "session_token") val sessionToken: String? = null,
    @Json(name = "ads_info") val adsInfo: AdsInfo? = null,
    @Json(name = "media_duration") val mediaDuration: Long? = null,
    val position: Int? = null,
    @Json(name = "program_id") val programId: String? = null,
    @Json(name = "record_id") val recordId: String? = null,
    @Json(name = "pre_ads") val preAds: List<PlaybackInfoMedia> = listOf(),
    @Json(name = "pre_medias") val preMedias: List<PlaybackInfoMedia> = listOf(),
    @Json(name = "markers") val markers: List<PlaybackInfoMarker> = listOf(),
    @Json(name = "next_content") val nextContent: PlaybackInfoNextContent? = null,
    @Json(name = "periods") val antiAdSkippingPeriods: List<AntiAdSkippingMarkers.Period>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackInfo> = Creator()
    }

    /**
     * Creator rebuilds a PlaybackInfo by reading values in the exact order writeToParcel wrote
     * them.
     */
    class Creator : Parcelable.Creator<PlaybackInfo> {
        /**
         * For each flagged field, a 0 gives null and anything else reads the nested value. cipher
         * is read back by its enum constant name through valueOf, so a name that does not match a
         * constant throws.
         */
        override fun createFromParcel(parcel: Parcel): PlaybackInfo = PlaybackInfo(
            type = if (parcel.readInt() == 0) null else PlaybackType.CREATOR.createFromParcel(parcel),
            drm = if (parcel.readInt() == 0) null else PlaybackDrm.CREATOR.createFromParcel(parcel),
            streamType = if (parcel.readInt() == 0) null else PlaybackStreamType.CREATOR.createFromParcel(parcel),
            cipher = if (parcel.readInt() == 0) null else PlaybackCipher.valueOf(parcel.readString()!!),
            mediaUrl = parcel.readString(),
            mediaHeaders = parcel.let {
                // The map layout is a presence flag, then the entry count, then alternating key
                // and value strings. For example, {"A":"1"} is written as 1, 1, "A", "1" and read
                // back here into a LinkedHashMap, which keeps the written entry order.
                if (it.readInt() != 0) {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        var i = 0
                        // The loop reads exactly size pairs. Reading fewer or more would shift
                        // every field that comes after it.
                        while (i != size) {
                            val key = parcel.readString()!!
                            val value = parcel.readString()!!
                            put(key, value)
                            i++
                        }
                    }
                } else {
                    null
                }
            },
            licenseServer = parcel.readString(),
            licenseHeaders = parcel.let {
                // licenseHeaders uses the same flag, size and key/value layout as mediaHeaders.
                if (it.readInt() != 0) {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        var i = 0
                        while (i != size) {
                            val key = parcel.readString()!!
                            val value = parcel.readString()!!
                            put(key, value)
                            i++
                        }
                    }
                } else {
                    null
                }
            },
            subtitles = parcel.let {
                // subtitles uses the same flag, size and key/value layout as the two header maps.
                if (it.readInt() != 0) {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        var i = 0
                        while (i != size) {
                            val key = parcel.readString()!!
                            val value = parcel.readString()!!
                            put(key, value)
                            i++
                        }
                    }
                } else {
                    null
                }
            },
            thumbnails = if (parcel.readInt() == 0) null else parcelableCreator<Thumbnails>().createFromParcel(parcel),
            sessionToken = parcel.readString(),
            adsInfo = if (parcel.readInt() == 0) null else parcelableCreator<AdsInfo>().createFromParcel(parcel),
            mediaDuration = if (parcel.readInt() == 0) null else parcel.readLong(),
            position = if (parcel.readInt() == 0) null else parcel.readInt(),
            programId = parcel.readString(),
            recordId = parcel.readString(),
            preAds = parcel.let {
                // preAds is non-null, so there is no presence flag and the first int is the
                // element count. An empty list is written as 0 and reads back as an empty list.
                val size = it.readInt()
                ArrayList<PlaybackInfoMedia>(size).also { list ->
                    var i = 0
                    while (i != size) {
                        // Each element is rebuilt with the CREATOR that parcelize generates for
                        // PlaybackInfoMedia.
                        list += parcelableCreator<PlaybackInfoMedia>().createFromParcel(parcel)
                        i++
                    }
                }
            },
            preMedias = parcel.let {
                // preMedias has the same size-then-elements layout as preAds, with no presence
                // flag.
                val size = it.readInt()
                ArrayList<PlaybackInfoMedia>(size).also { list ->
                    var i = 0
                    while (i != size) {
                        list += parcelableCreator<PlaybackInfoMedia>().createFromParcel(parcel)
                        i++
                    }
                }
            },
            markers = parcel.let {
                // markers has the same size-then-elements layout, using the PlaybackInfoMarker
                // creator.
                val size = it.readInt()
                ArrayList<PlaybackInfoMarker>(size).also { list ->
                    var i = 0
                    while (i != size) {
                        list += parcelableCreator<PlaybackInfoMarker>().createFromParcel(parcel)
                        i++
                    }
                }
            },
            nextContent = if (parcel.readInt() == 0) null else PlaybackInfoNextContent.CREATOR.createFromParcel(parcel),
            antiAdSkippingPeriods = parcel.let {
                // Unlike the three lists above, this list is nullable, so a presence flag comes
                // before the size. This keeps null (written as 0) distinct from an empty list
                // (written as 1, 0).
                if (it.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AntiAdSkippingMarkers.Period>(size).apply {
                        var i = 0
                        while (i != size) {
                            add(parcelableCreator<AntiAdSkippingMarkers.Period>().createFromParcel(parcel))
                            i++
                        }
                    }
                } else {
                    null
                }
            }
        )

        /**
         * newArray returns an array of the requested length filled with nulls, as the
         * Parcelable.Creator contract asks.
         */
        override fun newArray(size: Int): Array<PlaybackInfo?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order here sets the binary layout that createFromParcel reads. Every branch writes
     * its flag before its payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        drm.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        streamType.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // cipher is written as its enum constant name rather than through writeToParcel, and is
        // read back with valueOf.
        cipher.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // Parcel.writeString accepts null and readString returns it, so nullable strings need no
        // separate flag.
        dest.writeString(mediaUrl)
        mediaHeaders.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // Entries are written in the map's own iteration order, and the reading side
                // rebuilds them in that same order.
                for (e in it.entries) {
                    dest.writeString(e.key)
                    dest.writeString(e.value)
                }
            }
        }
        dest.writeString(licenseServer)
        licenseHeaders.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (e in it.entries) {
                    dest.writeString(e.key)
                    dest.writeString(e.value)
                }
            }
        }
        subtitles.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (e in it.entries) {
                    dest.writeString(e.key)
                    dest.writeString(e.value)
                }
            }
        }
        // thumbnails and adsInfo are read back with parcelableCreator, so they must remain
        // parcelize-generated types.
        thumbnails.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(sessionToken)
        adsInfo.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The flag distinguishes null from a real 0. A present duration is written as a long and
        // read with readLong.
        mediaDuration.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // position is written as an int after its flag, matching the readInt pair on the reading
        // side.
        position.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(programId)
        dest.writeString(recordId)
        // Non-null lists write only their size and elements. Their element types write themselves
        // through their own writeToParcel.
        preAds.also {
            dest.writeInt(it.size)
            for (one in it) {
                one.writeToParcel(dest, flags)
            }
        }
        preMedias.also {
            dest.writeInt(it.size)
            for (one in it) {
                one.writeToParcel(dest, flags)
            }
        }
        markers.also {
            dest.writeInt(it.size)
            for (one in it) {
                one.writeToParcel(dest, flags)
            }
        }
        // nextContent is read back through PlaybackInfoNextContent.CREATOR.
        nextContent.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // This is written last, matching the final read in createFromParcel: a presence flag, the
        // size, then each Period.
        antiAdSkippingPeriods.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (one in it) {
                    one.writeToParcel(dest, flags)
                }
            }
        }
    }
}
