package net.soldenia.uicomponentcore

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Date
import net.soldenia.android.databinding.ItemRecordDefaultBinding
import net.soldenia.androidmobile.R
import net.soldenia.uicomponentcore.lockcorner.LockCornerView
import net.soldenia.uicomponentcore.npvrprogressbar.NpvrProgressBar
import net.soldenia.uicomponentcore.ui.views.CircleProgressBar
import net.soldenia.uicomponentmobile.onboarding.OnBoarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConcurrentStore2
import unnamed.ImageSize
import unnamed.LockCornerState

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class CustomViewsTest {

    private val context: Context = ApplicationProvider.getApplicationContext<Context>().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat)
    }

    private fun ringProgress(ring: View): Float {
        val bar = ring.requireViewById<CircleProgressBar>(R.id.circle_progress_bar)
        return CircleProgressBar::class.java.getDeclaredField("progress").apply { isAccessible = true }.getFloat(bar)
    }

    @Test
    fun progressRingInABindingShowsElapsedShareOnlyWhileTheProgramRuns() {
        val binding = ItemRecordDefaultBinding.inflate(LayoutInflater.from(context))
        val ring = binding.recordItemProgressRing
        val loader = ConcurrentStore2(ImageSize.H88)
        val now = System.currentTimeMillis()

        ring.applyState(loader, Date(now - 30 * 60_000L), Date(now + 30 * 60_000L), null, "#00FF00", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(50f, ringProgress(ring), 1f)

        // A program that has ended stops the animation and empties the ring.
        ring.applyState(loader, Date(now - 60 * 60_000L), Date(now - 1_000L), null, "not a color", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, ringProgress(ring), 0f)
    }

    @Test
    fun lockCornerShowsTheLockOnlyForLockedState() {
        val corner = LockCornerView(context, null)
        val image = corner.requireViewById<ImageView>(R.id.channelLockImage)

        corner.setState(LockCornerState.LOCK)
        assertEquals(View.VISIBLE, corner.visibility)
        assertEquals(R.drawable.ic_lock, shadowOf(image.drawable).createdFromResId)
        assertEquals(context.getString(R.string.lock_corner_locked), image.contentDescription)

        corner.setState(LockCornerState.UNLOCK)
        assertEquals(View.GONE, corner.visibility)
        assertNull(image.contentDescription)
    }

    @Test
    fun npvrProgressBarLightsSegmentsByProgress() {
        val bar = NpvrProgressBar(context, null)
        val primary = TypedValue().also { context.theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data
        val white = context.getColor(R.color.bg_withe)
        fun color(id: Int) = (bar.requireViewById<View>(id).background as ColorDrawable).color

        bar.updateProgress(250, 10)
        assertEquals(View.VISIBLE, bar.requireViewById<View>(R.id.npvrProgressBar10Txt).visibility)
        assertEquals(white, color(R.id.timeDivider))
        assertEquals(white, color(R.id.bufferView))
        assertEquals(primary, color(R.id.trackView))
        assertEquals(primary, color(R.id.backgroundView))

        bar.updateProgress(500, 100)
        assertEquals(context.getString(R.string.streaming), bar.requireViewById<TextView>(R.id.currentTimeText).text.toString())
        assertEquals(context.getColor(R.color.progress_seek_color), color(R.id.timeDivider))
        assertEquals(white, color(R.id.thumbView))
        assertEquals(white, color(R.id.backgroundView))
    }

    @Test
    fun onBoardingButtonsFollowThePageWhileAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val onBoarding = OnBoarding(activity, null)
        repeat(3) { onBoarding.binding.slider.addView(View(activity)) }
        activity.setContentView(onBoarding)

        onBoarding.binding.slider.displayedChild = 0
        assertEquals(View.GONE, onBoarding.binding.back!!.visibility)
        assertEquals(context.getString(R.string.next), onBoarding.binding.next.text.toString())

        onBoarding.binding.slider.displayedChild = 2
        assertEquals(View.VISIBLE, onBoarding.binding.back!!.visibility)
        assertEquals(context.getString(R.string.lets_go), onBoarding.binding.next.text.toString())
        assertTrue(onBoarding.isAttachedToWindow)
    }
}
