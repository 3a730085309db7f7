/*
 * Holds a VOD grid's id and optional portal id as a parcelable value, and can fetch the grid for
 * that id. Parceling writes and reads both fields in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.Grid

data class VodGrid(
    val id: String,
    val portalId: String?
) : BaseReplayCollection() {
    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<VodGrid> {
        override fun createFromParcel(parcel: Parcel) = VodGrid(parcel)
        override fun newArray(size: Int): Array<VodGrid?> = arrayOfNulls(size)
    }

    /**
     * The id is read first, as writeToParcel writes it; a null id throws here.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        portalId = parcel.readString()
    )

    suspend fun loadGrid(
        main: CoroutineDispatcher,
        io: CoroutineDispatcher,
        host: ReplayGridHost
    ): Grid? {
        // A failed request yields no grid instead of an error
        val grid = try {
            // The repository call runs on the io dispatcher.
            withContext(io) {
                VodRepository.getVodGrid(id)
            }
        } catch (apiException: ApiException) {
            null
        }
        // The fetched grid, or null, is handed back from a block run on the main dispatcher.
        return withContext(main) { grid }
    }

    override fun describeContents() = 0

    /**
     * This write order must match the order the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(portalId)
    }
}
