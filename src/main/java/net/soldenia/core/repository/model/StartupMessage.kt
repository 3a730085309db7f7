/*
 * Holds one startup message: an optional id and type plus one optional payload per message kind,
 * read from JSON through the generated Moshi adapter and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step. Each property goes
 * into the parcel as an int flag (0 for null, 1 otherwise) followed by its value, in constructor
 * order, and is read back in that same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * A startup message with its type-specific data
 */
@JsonClass(generateAdapter = true)
data class StartupMessage(
        // msg's id
        @Json(name = "msg_id") val id: Int? = null,
        // msg type
        val type: StartupMsgType? = null,
        @Json(name = "tracking_events") val events: StartupTracking? = null,
        @Json(name = "dsl_shutdown") val dslShutdown: DslShutdown? = null,
        @Json(name = "canal_plus_activation") val canalPlusActivation: CanalPlusActivation? = null,
        @Json(name = "canal_plus_activation_new_user")
        val canalPlusActivationNewUser: CanalPlusActivationNewUser? = null,
        @Json(name = "canal_plus_activation_qr_code")
        val canalPlusActivationQrCode: CanalPlusActivationQrCode? = null,
        @Json(name = "generic") val genericMessage: GenericMessage? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartupMessage> = Creator()
    }

    class Creator : Parcelable.Creator<StartupMessage> {
        /**
         * Each argument first reads a flag, and a zero leaves that property null without reading
         * any further data. The argument order must match the write order in writeToParcel, or
         * every later read is shifted. valueOf needs the stored name to match a current
         * StartupMsgType constant.
         */
        override fun createFromParcel(source: Parcel): StartupMessage = StartupMessage(
                if (source.readInt() == 0) null
                else source.readInt(),
                if (source.readInt() == 0) null
                else StartupMsgType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null
                else StartupTracking.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else DslShutdown.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else CanalPlusActivation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else CanalPlusActivationNewUser.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else CanalPlusActivationQrCode.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null
                else GenericMessage.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<StartupMessage?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * For example, id = 5 with every other property null writes 1, 5 and then seven zeros.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0)
        else {
            writeInt(1)
            // The id is smart-cast from Int? to Int here because the null case was handled just
            // above.
            writeInt(id)
        }

        if (type == null) writeInt(0)
        else {
            writeInt(1)
            // The constant's name is written, not its ordinal, so reordering the enum does not
            // change what is read back.
            writeString(type.name)
        }

        if (events == null) writeInt(0)
        else {
            writeInt(1)
            // Nested objects write straight into the same parcel with no length prefix, so each
            // nested createFromParcel must read exactly what its writeToParcel wrote.
            events.writeToParcel(this, flags)
        }

        if (dslShutdown == null) writeInt(0)
        else {
            writeInt(1)
            dslShutdown.writeToParcel(this, flags)
        }

        if (canalPlusActivation == null) writeInt(0)
        else {
            writeInt(1)
            canalPlusActivation.writeToParcel(this, flags)
        }

        if (canalPlusActivationNewUser == null) writeInt(0)
        else {
            writeInt(1)
            canalPlusActivationNewUser.writeToParcel(this, flags)
        }

        if (canalPlusActivationQrCode == null) writeInt(0)
        else {
            writeInt(1)
            canalPlusActivationQrCode.writeToParcel(this, flags)
        }

        if (genericMessage == null) writeInt(0)
        else {
            writeInt(1)
            genericMessage.writeToParcel(this, flags)
        }
    }
}
