/*
 * Carries what a player needs to start and label a piece of content, and turns it into an Android
 * Parcel and back. PlayerData writes its id and then passes the same parcel to its Metadata.
 * Metadata in turn passes it to its Provider and each Casting entry, and PlayerData finally writes
 * the playback type and content id. The parcel holds no field names, so each creator must read
 * fields in exactly the order they were written. Kotlin evaluates constructor arguments left to
 * right, which keeps those reads in step. The playback type string also selects the stats event
 * type.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcel
import android.os.Parcelable

import net.soldenia.core.repository.model.Casting
import net.soldenia.stats.EventType

import unnamed.ErrorText
import kotlin.time.Duration as MediaDuration
import kotlin.time.Duration.Companion.milliseconds

open class PlayerData(
    open val id: String,
    open val metadata: Metadata,
    open val playbackType: String,
    open val contentId: String?
) : Parcelable {

    /**
     * Display details of the content; only the title must be non-null when it is rebuilt from a
     * parcel.
     */
    data class Metadata(
        val title: String,
        val subtitle: String?,
        val description: String?,
        val parentalRating: Int?,
        val provider: Provider?,
        val badges: List<ErrorText>?,
        val duration: MediaDuration?,
        val genre: String?,
        val productionYear: Int?,
        val casting: List<Casting>?
    ) : Parcelable {

        data class Provider(
            val logoUrl: String,
            val color: String?
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * writeString stores null itself, so strings need no presence flag; createFromParcel
             * throws if logoUrl comes back null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(logoUrl)
                parcel.writeString(color)
            }

            companion object CREATOR : Parcelable.Creator<Provider> {
                override fun createFromParcel(parcel: Parcel): Provider {
                    return Provider(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<Provider?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(description)

            // Each nullable field that is not a string is preceded by a presence flag: a
            // parentalRating of 12 is written as 1 then 12, and null as a single 0. The reader
            // checks the flag before reading any value.
            if (parentalRating != null) {
                parcel.writeInt(1)
                parcel.writeInt(parentalRating)
            } else {
                parcel.writeInt(0)
            }

            if (provider != null) {
                parcel.writeInt(1)
                provider.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            // Badges are written as the flag, then the count, then each badge through
            // writeParcelable, which also records the badge's class.
            if (badges != null) {
                parcel.writeInt(1)
                parcel.writeInt(badges.size)
                for (badge in badges) {
                    parcel.writeParcelable(badge, flags)
                }
            } else {
                parcel.writeInt(0)
            }

            // Duration is stored as whole milliseconds, so 90 minutes becomes 5400000 and any
            // sub-millisecond part is lost on the round trip.
            if (duration != null) {
                parcel.writeInt(1)
                parcel.writeLong(duration.inWholeMilliseconds)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(genre)

            if (productionYear != null) {
                parcel.writeInt(1)
                parcel.writeInt(productionYear)
            } else {
                parcel.writeInt(0)
            }

            // Casting entries go through their own writeToParcel with no class header, so the
            // reader must call Casting.CREATOR once per entry, in the same order.
            if (casting != null) {
                parcel.writeInt(1)
                parcel.writeInt(casting.size)
                for (cast in casting) {
                    cast.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Metadata> {
            /**
             * Each readInt() == 0 check consumes a presence flag; the value read next belongs to
             * the same field only while this argument order mirrors writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Metadata {
                return Metadata(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Provider.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val badgeCount = parcel.readInt()
                        val badgeList = ArrayList<ErrorText?>(badgeCount)
                        // readParcelable uses Metadata's class loader to find the class that
                        // writeParcelable recorded.
                        repeat(badgeCount) { badgeList.add(parcel.readParcelable(Metadata::class.java.classLoader)) }
                        @Suppress("UNCHECKED_CAST")
                        (badgeList as List<ErrorText>)
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong().milliseconds,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        val castingCount = parcel.readInt()
                        val castingList = ArrayList<Casting>(castingCount)
                        repeat(castingCount) { castingList.add(Casting.CREATOR.createFromParcel(parcel)) }
                        castingList
                    }
                )
            }

            override fun newArray(size: Int): Array<Metadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** The stats event type of a watch of this content (a replay, a VOD, a recording); none for others. */
    fun toEventType(): EventType? = when (playbackType) {
        "replay" -> EventType.REPLAY
        "vod" -> EventType.VOD
        "recording" -> EventType.NPVR
        else -> null
    }

    /**
     * Subclasses replace this layout with their own, so a parcel must be read back by the creator
     * of the class that wrote it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        metadata.writeToParcel(parcel, flags)
        parcel.writeString(playbackType)
        parcel.writeString(contentId)
    }

    companion object CREATOR : Parcelable.Creator<PlayerData> {
        /**
         * Throws NullPointerException if id or playbackType was written as null.
         */
        override fun createFromParcel(parcel: Parcel): PlayerData {
            return PlayerData(
                id = parcel.readString()!!,
                metadata = Metadata.CREATOR.createFromParcel(parcel),
                playbackType = parcel.readString()!!,
                contentId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlayerData?> {
            return arrayOfNulls(size)
        }
    }
}
