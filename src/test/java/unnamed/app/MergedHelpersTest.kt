package unnamed.app

import android.os.Parcel
import net.soldenia.core.repository.model.Program
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordInfo
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CoroutineDelay
import unnamed.ErrorReporter
import unnamed.StringToStringAppender

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MergedHelpersTest {

    @Test
    fun dataClassTextIsBuiltInSteps() {
        val sb = StringToStringAppender.startBuilder("Item(id=", "a1", ", year=", 2020, ", genre=")
        StringToStringAppender.appendWithInt(sb, null, ", rating=", 12, ", title=")
        assertEquals("Item(id=a1, year=2020, genre=null, rating=12, title=x)", StringToStringAppender.finish(sb, "x", ')'))
    }

    @Test
    fun presentNullableIntIsWrittenAsMarkerThenValue() {
        val parcel = Parcel.obtain()
        StringToStringAppender.writeFlaggedInt(parcel, 1, 42)
        parcel.setDataPosition(0)
        assertEquals(1, parcel.readInt())
        assertEquals(42, parcel.readInt())
        parcel.recycle()
    }

    @Test
    fun repositoryReportTellsWhatFailed() {
        assertEquals("Error getX: no response", ErrorReporter.describe(null, "Error getX"))
        assertEquals(
            "Error getX: error 403: forbidden",
            ErrorReporter.describe(Response<String>(false, null, ResponseError("403", "forbidden")), "Error getX"),
        )
        assertEquals("Error getX: success=true, no result", ErrorReporter.describe(Response<String>(true), "Error getX"))
    }

    @Test
    fun recordOfAProgramIsFoundByTheLiveIdOrTheRecordingId() {
        val first = Record(live = Program(id = "d1"), record = RecordInfo(id = "r1"))
        val second = Record(live = Program(id = "d2"), record = RecordInfo(id = "r2"))
        assertSame(second, CoroutineDelay.findRecordByLiveId("d2", listOf(first, second)))
        assertSame(first, CoroutineDelay.findRecordByRecordId("r1", listOf(first, second)))
        assertNull(CoroutineDelay.findRecordByLiveId("r2", listOf(first, second)))
        assertNull(CoroutineDelay.findRecordByLiveId("d1", null))
    }
}
