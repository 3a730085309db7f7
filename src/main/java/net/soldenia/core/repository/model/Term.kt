/*
 * Models one set of terms with their TermCheck toggles. Moshi builds it from JSON, and it can be
 * written to an Android Parcel. writeToParcel and createFromParcel must agree field by field and
 * in the same order. Each nullable Int and the checks list is preceded by an int presence flag.
 * changeAllChecks edits the checks in place, and the two query methods summarize them.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Term(
    val key: String? = null,
    val name: String? = null,
    val description: String? = null,
    val date: String? = null,
    val url: String? = null,
    @Json(name = "display_all_btn")
    val displayAllBtn: Boolean = false,
    @Json(name = "last_version")
    val lastVersion: Int? = null,
    @Json(name = "user_version")
    val userVersion: Int? = null,
    var checks: List<TermCheck>? = null
) : Parcelable {

    /**
     * Change all value of checks
     */
    fun changeAllChecks(value: Boolean) {
        // Mutates the existing TermCheck objects in place, so other holders of this list see the
        // change. When checks is null, nothing happens.
        checks?.forEach {
            it.value = value
        }
    }

    companion object CREATOR : Parcelable.Creator<Term> {
        /**
         * Nullable values are read as a presence flag followed by the value. For example,
         * lastVersion 3 is stored as 1, 3, while null is stored as a single 0.
         */
        override fun createFromParcel(parcel: Parcel) = Term(
            key = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            date = parcel.readString(),
            url = parcel.readString(),
            displayAllBtn = parcel.readInt() != 0,
            lastVersion = if (parcel.readInt() == 0) null else parcel.readInt(),
            userVersion = if (parcel.readInt() == 0) null else parcel.readInt(),
            checks = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<TermCheck>(size)
                // Each element is rebuilt with TermCheck's generated creator, which must match the
                // element-by-element writeToParcel calls made when the list is written.
                repeat(size) { list.add(parcelableCreator<TermCheck>().createFromParcel(parcel)) }
                list
            }
        )

        override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(name)
        out.writeString(description)
        out.writeString(date)
        out.writeString(url)
        out.writeInt(if (displayAllBtn) 1 else 0)

        val lVersion = lastVersion
        if (lVersion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lVersion)
        }
        val uVersion = userVersion
        if (uVersion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(uVersion)
        }
        val c = checks
        if (c == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c.size)
            c.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * Returns true when checks is null, because null != false, and also when the list is empty.
     */
    fun isAllChecked(): Boolean =
        checks?.all { c -> c.value } != false

    /**
     * A check passes if it is ticked or if mandatory is not true, so a null mandatory counts as
     * optional. For example, one unticked check with mandatory = true gives false. A null or empty
     * list gives true.
     */
    fun isComplete(): Boolean =
        checks?.all { c -> c.value || c.mandatory != true } != false
}
