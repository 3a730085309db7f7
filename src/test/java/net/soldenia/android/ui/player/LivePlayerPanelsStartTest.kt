package net.soldenia.android.ui.player

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.standin.api.State
import net.soldenia.standin.api.now
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StandInApi
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * The live player of Chaîne Une, opened from the channels tab against the API stand-in: its info panel shows the
 * channel, the programme's times and description; its channels panel names each row's channel (number and name)
 * over the programme on air; once its controls have hidden, a tap on the player brings them back.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LivePlayerPanelsStartTest {
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    /** The channels tab, a tap on Chaîne Une: [playing] runs on its live player with the programme on air stored. */
    private fun playChannelOne(playing: (LivePlayerActivity, State.Slot) -> Unit) {
        StandInApi.awayFromAProgrammeEnd(rule.server)
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            rule.onNodeWithText("Chaîne Une").performClick()
            var intent: Intent? = null
            rule.awaitThat("the live player opened") { shadowOf(main.get()).nextStartedActivity?.also { intent = it } != null }
            Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { controller ->
                val player = controller.get()
                val onAir = rule.server.state.let { it.schedule(it.channel("601"), now(), now()).first() }
                rule.awaitThat("the programme stored") { player.currentLiveData?.title == onAir.item["title"] }
                playing(player, onAir)
            }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun infoPanelShowsTheChannelTheTimesAndTheDescription() = playChannelOne { player, onAir ->
        player.findViewById<View>(R.id.player_control_info)!!.performClick()
        val hour = SimpleDateFormat("HH'h'mm", Locale.getDefault())
        listOf("1 Chaîne Une", onAir.item["title"].toString(), onAir.item["desc"].toString(),
            hour.format(Date(onAir.start * 1000)) + " - " + hour.format(Date(onAir.end * 1000))).forEach { rule.await(it) }
    }

    @Test
    fun channelsPanelNamesEachRowsChannel() = playChannelOne { player, onAir ->
        player.findViewById<View>(R.id.player_menu_control_channels_list)!!.performClick()
        rule.awaitThat("the rows of Chaîne Une and Info Continue") {
            texts(player.window.decorView).containsAll(listOf("1 Chaîne Une", onAir.item["title"].toString(), "2 Info Continue"))
        }
    }

    @Test
    fun aTapOnThePlayerBringsBackItsControls() = playChannelOne { player, _ ->
        val controls = player.binding.playerController
        rule.awaitThat("the controls shown") { controls.isVisible() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        rule.awaitThat("the controls hidden") { !controls.isVisible() }
        // a finger on the middle of the video (the player's own views over it, an error view once the stand-in's missing
        // segments fail, come and go with the stream)
        val video = player.binding.playerContainer.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, video.width / 2f, video.height / 2f, 0).also { video.dispatchTouchEvent(it) }.recycle()
        }
        rule.awaitThat("the controls shown again") { controls.isVisible() }
    }
}
