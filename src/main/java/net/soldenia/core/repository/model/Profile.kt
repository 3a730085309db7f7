/*
 * Holds a user profile parsed from JSON, with snake_case keys mapped onto camelCase properties,
 * and can be written to and rebuilt from an Android Parcel. writeToParcel emits the eight string
 * properties in declaration order. For each of the three enum properties it then writes a flag
 * followed by the constant name. Creator.createFromParcel must read back in exactly that order,
 * since Parcel has no field names and any mismatch shifts every later value. CREATOR exposes
 * Creator to the Parcel framework.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val id: String? = null,
    val username: String? = null,
    @Json(name = "avatar_color") val avatarColor: String? = null,
    @Json(name = "avatar_shape") val avatarShape: String? = null,
    @Json(name = "avatar_tone") val avatarTone: String? = null,
    val url: String? = null,
    val gender: String? = null,
    @Json(name = "age_range") val ageRange: String? = null,
    @Json(name = "audio_language") val audioLanguage: AudioLanguage? = null,
    @Json(name = "subtitle_language") val subtitleLanguage: SubtitleLanguage? = null,
    val appearance: Appearance? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(avatarColor)
        parcel.writeString(avatarShape)
        parcel.writeString(avatarTone)
        parcel.writeString(url)
        parcel.writeString(gender)
        parcel.writeString(ageRange)
        // Nullable enums are preceded by a presence flag (0 = null, 1 = present)
        if (audioLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(audioLanguage.name)
        }
        if (subtitleLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subtitleLanguage.name)
        }
        if (appearance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Appearance is also written by constant name, matching the enumValueOf lookup in
            // Creator.
            parcel.writeString(appearance.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else enumValueOf<AudioLanguage>(parcel.readString()!!),
                if (parcel.readInt() == 0) null else enumValueOf<SubtitleLanguage>(parcel.readString()!!),
                if (parcel.readInt() != 0) enumValueOf<Appearance>(parcel.readString()!!) else null
            )
        }

        /**
         * Returns an array of nulls of the requested length, which the Parcel framework fills when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}
