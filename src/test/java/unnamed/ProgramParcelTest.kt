package unnamed

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live program a screen hands on (program details, cast) goes between screens as a parcel: ParcelCreator2 kind 6. */
@RunWith(RobolectricTestRunner::class)
class ProgramParcelTest {
    private val program = LiveOrComingProgram(
        "diff1", "c1", "https://img.test/t.png", "Title", "Sub", "Text", null, null, emptyList<Any>(), 12,
        "Channel", "https://img.test/l.png", "#ff0000", AllowedAccess, "content1", 1000L, 4600L, 3600, true, null,
    )

    @Test
    fun liveProgramComesBackWholeThroughItsCreator() {
        val parcel = Parcel.obtain()
        program.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = LiveOrComingProgram.CREATOR.createFromParcel(parcel)

        assertEquals(program, back)
        parcel.recycle()
    }
}
