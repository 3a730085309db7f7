package unnamed

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * The purchase code change as the analytics know it; a launching intent may name the screen it was
 * opened for (its "SCREEN_NAME" extra).
 */
object EditPurchaseCodeScreen : ScreenName("edit_purchase_code") {
    /** The screen named by [intent]'s "SCREEN_NAME" extra, else this one. */
    @Suppress("DEPRECATION")
    fun fromIntent(intent: Intent?): ScreenName =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("SCREEN_NAME", ScreenName::class.java)
        else intent?.getParcelableExtra("SCREEN_NAME") as? ScreenName) ?: this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "EDIT_PURCHASE_CODE"

    @JvmField
    val CREATOR = object : Parcelable.Creator<EditPurchaseCodeScreen> {
        override fun createFromParcel(source: Parcel): EditPurchaseCodeScreen {
            source.readInt()
            return EditPurchaseCodeScreen
        }

        override fun newArray(size: Int): Array<EditPurchaseCodeScreen?> = arrayOfNulls(size)
    }
}
