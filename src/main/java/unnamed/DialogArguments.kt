package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What GenericDialogFragment shows (its "key_arg_dialog_type" argument): an optional [title], the
 * [message], the confirm button's text and the cancel button's ([cancelText]; none: only the
 * confirm button), and the [payload] the dialog hands back with its result. The dialogs of the app
 * extend it (QuadImageData, the subscription and NPVR dialogs) or build it directly.
 */
open class DialogArguments @JvmOverloads constructor(
    @JvmField val title: ErrorText?,
    @JvmField val message: ErrorText,
    @JvmField val confirmText: ErrorText,
    @JvmField val cancelText: ErrorText? = null,
    @JvmField val payload: Parcelable? = null,
) : Parcelable {

    /**
     * The subclasses' compiled call of the Kotlin default constructor: [mask] bit 8 leaves
     * [cancelText] out, bit 16 [payload].
     */
    constructor(
        title: ErrorText?,
        message: ErrorText,
        confirmText: ErrorText,
        cancelText: ErrorText?,
        payload: Parcelable?,
        mask: Int,
    ) : this(
        title,
        message,
        confirmText,
        if (mask and 8 != 0) null else cancelText,
        if (mask and 16 != 0) null else payload,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(confirmText, flags)
        parcel.writeParcelable(cancelText, flags)
        parcel.writeParcelable(payload, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogArguments> = object : Parcelable.Creator<DialogArguments> {
            override fun createFromParcel(source: Parcel): DialogArguments {
                val loader = DialogArguments::class.java.classLoader
                return DialogArguments(
                    source.readParcelable(loader),
                    source.readParcelable<ErrorText>(loader)!!,
                    source.readParcelable<ErrorText>(loader)!!,
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                )
            }

            override fun newArray(size: Int): Array<DialogArguments?> = arrayOfNulls(size)
        }
    }
}
