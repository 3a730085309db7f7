package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.Thumbnails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The seek bar's thumbnails: the frames of a tile are cut from its grid row by row, and frames
 * asked outside the grid are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResourceHolderTest {
    @Test
    fun framesAreCutRowByRow() {
        // A 2 x 2 grid of 10 x 10 frames: red, green on the first row, blue, white on the second.
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE)
        val image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 20) for (y in 0 until 20) image.setPixel(x, y, colors[(y / 10) * 2 + x / 10])
        val frames = runBlocking {
            ResourceHolder(29).loadTileGrid(Tile(0, image), 1..5, Thumbnails(nbRows = 2, nbColumns = 2, intervalSeconds = 10))
        }!!
        assertEquals(listOf(Color.GREEN, Color.BLUE, Color.WHITE), frames.map { it.getPixel(5, 5) })
        assertEquals(listOf(10 to 10), frames.map { it.width to it.height }.distinct())
    }
}
