package net.soldenia.core.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.TimeBarListener

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class TimeBarTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun releaseSeeksToTheTouchedTimeRaisedToTheEarliestAllowed() {
        val events = mutableListOf<String>()
        val bar = TimeBar(context, null).apply {
            durationTime = 10_000
            minTime = 2_000
            layout(0, 0, 1000, 100)
            setCustomListener(object : TimeBarListener {
                override fun onScrubStart() { events += "start" }
                override fun onScrubMove(time: Long) { events += "move $time" }
                override fun seekTo(timeMs: Long) { events += "seek $timeMs" }
            })
        }
        val pad = bar.paddingStartEnd
        val middle = pad + (1000 - 2 * pad) / 2

        fun touch(action: Int, x: Float) = bar.onTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 50f, 0)
        )
        touch(MotionEvent.ACTION_DOWN, middle)
        touch(MotionEvent.ACTION_UP, pad + 1)

        assertEquals(listOf("move 5000", "start", "move 2000", "seek 2000"), events)
        assertEquals(false, bar.tracking)
    }

    @Test
    fun seekTextIsDrawnOnContentThatIsNotLive() {
        val bar = TimeBar(context, null).apply {
            layout(0, 0, 1000, 100)
            setState(isLive = false, durationTime = 600_000, positionTime = 65_000)
        }
        val texts = mutableListOf<String>()
        bar.draw(object : Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        assertEquals(listOf(bar.seekText), texts)
    }
}
