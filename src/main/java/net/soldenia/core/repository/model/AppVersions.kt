/*
 * Holds an optional AppVersion for each of five app targets, read from JSON under the keys in the
 * Json annotations, and lets the object pass between Android components as a Parcelable.
 * writeToParcel writes the properties in declaration order. Creator.createFromParcel reads them
 * back in that same order, so any change to one must be mirrored in the other. CREATOR is how
 * Android rebuilds the object.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable


@JsonClass(generateAdapter = true)
data class AppVersions(
    @Json(name = "androidmobile")
    val androidMobile: AppVersion? = null,
    @Json(name = "androidtv_store")
    val androidtvStore: AppVersion? = null,
    @Json(name = "firetv")
    val fireTv: AppVersion? = null,
    @Json(name = "androidtv")
    val androidtv: AppVersion? = null,
    @Json(name = "mini4k")
    val mini4k: AppVersion? = null
) : Parcelable {
    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each property becomes a 0 flag alone when null, or a 1 followed by the AppVersion's own
     * data. An object with only fireTv set therefore writes 0, 0, 1, then fireTv's data, then 0,
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        androidMobile.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        androidtvStore.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        fireTv.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        androidtv.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        mini4k.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Constructor arguments are evaluated left to right. Each readInt therefore consumes the flag
     * of the matching property, and when that flag is nonzero the nested AppVersion is read before
     * the next flag.
     */
    class Creator : Parcelable.Creator<AppVersions> {
        override fun createFromParcel(source: Parcel): AppVersions =
            AppVersions(
                source.readInt().let {
                    if (it != 0) it.run { parcelableCreator<AppVersion>().createFromParcel(source) }
                    else null
                },
                source.readInt().let {
                    if (it != 0) it.run { parcelableCreator<AppVersion>().createFromParcel(source) }
                    else null
                },
                source.readInt().let {
                    if (it != 0) it.run { parcelableCreator<AppVersion>().createFromParcel(source) }
                    else null
                },
                source.readInt().let {
                    if (it != 0) it.run { parcelableCreator<AppVersion>().createFromParcel(source) }
                    else null
                },
                source.readInt().let {
                    if (it != 0) it.run { parcelableCreator<AppVersion>().createFromParcel(source) }
                    else null
                }
            )

        override fun newArray(size: Int): Array<AppVersions?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on AppVersions, which is where Android looks
         * for it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersions> = Creator()
    }
}
