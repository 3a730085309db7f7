package net.soldenia.android.ui.player

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.test.core.app.ApplicationProvider
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CastTarget
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * A channel tapped on the main screen's channels tab, from the start, against the API stand-in that the app's custom
 * server setting names: the live player is handed the channel's stream and licence URL, loads its manifest from the
 * stand-in and shows the channel's programme; a locked channel leads to its offers.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LiveChannelStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Before
    fun start() {
        StartedAppReset.reset()
        // activities get contexts of their own, with a display, as on a device (the player reads the display's size)
        System.setProperty("robolectric.createActivityContexts", "true")
        server = StandInApi.startWithLogin()
        SharedPrefService.writeShowDebugMenu()
        SharedPrefService.writeCustomApiUrl(server.url)
    }

    @After
    fun stop() {
        PlayerManager.stopAndRelease()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        SharedPrefService.writeCustomApiUrl(null)
        System.clearProperty("robolectric.createActivityContexts")
        StartedAppReset.reset()
    }

    private fun login(vararg features: String) {
        StandInApi.awayFromAProgrammeEnd(server)
        server.state.account["features"] = (server.state.account["features"] as List<*>) + features
        runBlocking { AuthService.login(true) }
    }

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("not reached: " + what())
    }

    private fun await(text: String) = idleUntil({ "'$text' shown in\n" + rule.onRoot(useUnmergedTree = true).printToString() }) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The main screen's channels tab, then a tap on [name]: [then] runs while the main screen stays open under what it
     * opens (as on a device: the app never goes to the background, which releases the players).
     */
    private fun tapChannelThen(name: String, then: (MainActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { main ->
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            await("Chaîne Une")
            // the list scrolled to the channel, as a user does below the main screen's top bar
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(name))
            rule.onNodeWithText(name).performClick()
            then(main.get())
        }
    }

    /** The next screen [main] starts. */
    private fun startedFrom(main: MainActivity): Intent {
        var started: Intent? = null
        idleUntil({ "a screen started from the main screen" }) { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** The channels tab, then a tap on [name]: [opened] gets the intent the main screen starts. */
    private fun tapChannel(name: String, opened: (Intent) -> Unit) = tapChannelThen(name) { opened(startedFrom(it)) }

    @Test
    fun tappedChannelPlaysItsStreamFromTheStandIn() {
        login()
        tapChannel("Chaîne Une") { intent -> playsFromTheStandIn(intent) }
    }

    private fun playsFromTheStandIn(intent: Intent) {
        assertEquals(LivePlayerActivity::class.java.name, intent.component?.className)
        val source = intent.getParcelableExtra("SOURCE_URL_KEY", CastTarget::class.java)!!.url!!
        assertEquals("${server.url}playlist/v1/live/11/1/live.mpd", source.streamUrl)
        assertEquals("https://api.tvservice.example/api/v1/drm/license/live/601", source.drmLicenseUrl)
        // the licence request that the player's DRM session makes with it on a device (no DRM runs here): the stand-in answers
        val licence = OqeeMediaDrmCallBack(source.streamUrl!!, source.drmLicenseUrl!!, { "" }, { null })
            .executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), source.drmLicenseUrl!!))
        assertTrue(String(licence).startsWith("stand-in licence;live/601;"))

        Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { player ->
            // the player loads the channel's playlist from the stand-in (which serves no video)
            idleUntil({ "the playlist of 601 asked for" }) { server.state.livePlaylists == listOf("601") }
            val onAir = server.state.schedule(server.state.channel("601"), net.soldenia.standin.api.now(), net.soldenia.standin.api.now()).first()
            idleUntil({ "the programme shown in ${texts(player.get().binding.playerController)}" }) {
                onAir.item["title"].toString() in texts(player.get().binding.playerController)
            }
        }
    }

    /** The view of [root] that shows [text]. */
    private fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun liveMenusOpenAndAct() {
        login()
        tapChannel("Chaîne Une") { intent -> menusAct(intent) }
    }

    private fun menusAct(intent: Intent) {
        Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { controller ->
            val player = controller.get()
            idleUntil({ "the playlist of 601 asked for" }) { server.state.livePlaylists == listOf("601") }
            val onAir = server.state.schedule(server.state.channel("601"), net.soldenia.standin.api.now(), net.soldenia.standin.api.now()).first()
            idleUntil({ "the programme stored" }) { player.currentLiveData?.title == onAir.item["title"] }
            val menu = player.getMenuFragment()!!

            // the controls as the window lays them out: each on the screen, none over another
            val buttons = listOf(R.id.player_control_play_pause, R.id.player_menu_control_channels_list,
                R.id.player_control_audio_subtitle, R.id.player_control_info, R.id.player_control_record)
                .map { player.findViewById<View>(it)!! }
            idleUntil({ "the controls laid out" }) { buttons.all { it.getGlobalVisibleRect(Rect()) } }
            val rects = buttons.map { button -> Rect().also { button.getGlobalVisibleRect(it) } }
            rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("$a over $b", Rect.intersects(a, b)) } }

            // audio and subtitles: the options panel
            player.onOptionsClicked()
            idleUntil({ "the options panel" }) { menu.isPanelShowing() }
            player.closePanel()

            // the programme's information
            player.onInfoClicked()
            await(onAir.item["title"].toString())
            player.closePanel()

            // recording the programme on air
            player.onRecordClicked()
            idleUntil({ "the record panel" }) { menu.childFragmentManager.fragments.any { it is unnamed.PlayerBottomPanelFragment } }
            player.closePanel()

            // the channel lists: another channel picked (what a list's row hands its lists panel) plays it
            player.onChannelsListClicked()
            idleUntil({ "the channel lists" }) { menu.childFragmentManager.fragments.any { it is unnamed.PlayerChannelListFragment2 } }
            val lists = menu.childFragmentManager.fragments.first { it is unnamed.PlayerChannelListFragment2 }
            // the channels' rows on the screen, one under another (not one row as high as the list)
            idleUntil({ "the channel rows laid out" }) {
                val rows = lists.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_player_channel_list_recycler_view)
                rows != null && (0 until rows.childCount).count { rows.getChildAt(it).getGlobalVisibleRect(Rect()) } >= 3
            }
            lists.childFragmentManager.setFragmentResult("CHANGE_CHANNEL_REQUEST_KEY", androidx.core.os.bundleOf("CHANNEL_REQUEST_KEY" to "602"))
            idleUntil({ "the playlist of 602 asked for" }) { server.state.livePlaylists == listOf("601", "602") }
        }
    }

    @Test
    fun recordPanelPastTheQuotaTakesTheQuotaStep() {
        login()
        val now = net.soldenia.standin.api.now()
        // 10 hours recorded: the account's 10-hour quota has no room left
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null, "start" to now - 86400 - 36000,
            "end" to now - 86400, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        tapChannel("Chaîne Une") { intent ->
            Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use { controller ->
                val player = controller.get()
                val onAir = server.state.schedule(server.state.channel("601"), now, now).first()
                idleUntil({ "the programme stored" }) { player.currentLiveData?.title == onAir.item["title"] }
                val menu = player.getMenuFragment()!!
                player.onRecordClicked()
                idleUntil({ "the record panel" }) { menu.childFragmentManager.fragments.any { it is unnamed.PlayerBottomPanelFragment } }
                await(app.getString(R.string.validate))
                rule.onNodeWithText(app.getString(R.string.validate)).performClick()
                // the quota step: the raise offered by the panel, confirmed
                idleUntil({ "the quota dialog" }) { menu.childFragmentManager.fragments.any { it is unnamed.GenericDialogFragment && it.view != null } }
                val dialog = menu.childFragmentManager.fragments.first { it is unnamed.GenericDialogFragment }
                assertEquals(app.getString(R.string.npvr_next_step_dialog_title),
                    dialog.requireView().findViewById<TextView>(R.id.generic_dialog_title)!!.text.toString())
                dialog.requireView().findViewById<View>(R.id.generic_dialog_confirm_button)!!.performClick()
                idleUntil({ "the recording" }) { server.state.recordings.any { it["diffusion_id"] == onAir.id } }
                assertTrue(server.state.quotaLimit > 10)
            }
        }
    }

    @Test
    fun lockedChannelLeadsToItsOffers() {
        login()
        tapChannelThen("Sport Plus") { main ->
            // the offer dialog, whose confirmation opens the channel's offers
            val confirm = app.getString(R.string.subscription_offer_dialog_confirm)
            idleUntil({ "the offer dialog" }) { main.supportFragmentManager.fragments.any { it is unnamed.GenericDialogFragment } }
            val dialog = main.supportFragmentManager.fragments.first { it is unnamed.GenericDialogFragment } as androidx.fragment.app.DialogFragment
            val button = dialog.dialog?.window?.decorView?.let { viewWithText(it, confirm) }
            if (button != null) button.performClick() else rule.onNodeWithText(confirm).performClick()
            val intent = startedFrom(main)
            assertEquals(ChannelSubscriptionActivity::class.java.name, intent.component?.className)
            assertEquals("604", intent.getStringExtra("CHANNEL_ID_KEY"))
        }
    }

    @Test
    fun accountWithTheSecondPlayerPlaysTheChannelThere() {
        login("PLAYER_V2")
        tapChannel("Chaîne Une") { intent -> playsInTheSecondPlayer(intent) }
    }

    private fun playsInTheSecondPlayer(intent: Intent) {
        assertEquals(net.soldenia.android.ui.player.v2.PlayerActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(net.soldenia.android.ui.player.v2.PlayerActivity::class.java, intent).setup().use {
            idleUntil({ "the playlist of 601 asked for" }) { server.state.livePlaylists == listOf("601") }
            val onAir = server.state.schedule(server.state.channel("601"), net.soldenia.standin.api.now(), net.soldenia.standin.api.now()).first()
            await(onAir.item["title"].toString())
            // the channels menu switches to another channel
            // (its button: the main screen's channels tab, open beneath, reads the same)
            rule.onNode(hasText(app.getString(R.string.player_v2_menu_channels)) and
                SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            await("2 Info Continue")
            rule.onNodeWithText("2 Info Continue").performClick()
            idleUntil({ "the playlist of 602 asked for" }) { server.state.livePlaylists == listOf("601", "602") }
        }
    }
}
