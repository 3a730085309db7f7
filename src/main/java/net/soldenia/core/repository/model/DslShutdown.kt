/*
 * Model of a shutdown notice that is parsed from JSON and passed between Android components as a
 * Parcelable. Three text fields are required constructor arguments, though they may be null; the
 * other three default to null. writeToParcel writes the five strings in declaration order, then a
 * presence flag before the optional timestamp. createFromParcel must read them back in exactly
 * that order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class DslShutdown(
    val header: String?,
    val title: String?,
    @field:Json(name = "msg")
    val message: String?,
    @field:Json(name = "button_text")
    val button: String? = null,
    @field:Json(name = "qr_code_url")
    val qrCode: String? = null,
    @field:Json(name = "shutdown_date_ts")
    val shutdownTimestamp: Long? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(title)
        out.writeString(message)
        out.writeString(button)
        out.writeString(qrCode)
        // A Parcel has no nullable long, so 0 marks an absent timestamp and 1 is followed by the
        // value; the reader checks the flag before reading a long.
        if (shutdownTimestamp == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(shutdownTimestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<DslShutdown> {
        override fun createFromParcel(parcel: Parcel): DslShutdown = DslShutdown(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readLong()
            }
        )

        override fun newArray(size: Int): Array<DslShutdown?> = arrayOfNulls(size)
    }
}
