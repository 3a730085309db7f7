package net.soldenia.android.ui.record

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.SharedPrefService
import net.soldenia.standin.api.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.GenericDialogFragment
import unnamed.LiveOrComingProgram
import unnamed.ScheduleLiveRecordingFragment
import unnamed.StartedAppRule
import unnamed.SuggestedRecordsViewModel
import unnamed.SuggestedRecordsViewState
import unnamed.ValidationDialogFragment
import unnamed.start.StartTestApplication

/**
 * Recordings from the program's start against the API stand-in: old recordings offered on the my-list tab are
 * deleted from the deletion screen; a programme's recording (the schedule screen, opened as the program screen's
 * schedule-recording event opens it) is made within the quota, and past it after the quota step; a suggested record
 * (my list's record tab, which shows the quota's button) past the quota is booked after the quota step.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class RecordingsStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(150) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("$what never came")
    }

    /** The recordings are the cases' own: none of the account's from before. */
    @Before
    fun noRecordingsFromBefore() = server.state.recordings.clear()

    private fun recording(id: String, end: Long, hours: Int) = mutableMapOf<String, Any?>("id" to id, "channel_id" to "601",
        "diffusion_id" to null, "start" to end - hours * 3600L, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null)

    @Test
    fun oldRecordingsOfferedOnMyListAreDeleted() {
        SharedPrefService.writeCurrentProfile(Profile(id = "p1"))
        server.state.recordings.add(recording("old1", now() - 55 * 86400, 1))
        server.state.recordings.add(recording("new1", now() - 3600, 1))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val opened = main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_my_list)).performClick()
            idleUntil("the deletion offer") {
                main.get().supportFragmentManager.fragments.filterIsInstance<ValidationDialogFragment>().firstOrNull()?.view != null
            }
            main.get().supportFragmentManager.fragments.filterIsInstance<ValidationDialogFragment>().first()
                .requireView().findViewById<View>(R.id.button_validate)!!.performClick()
            shadowOf(main.get()).nextStartedActivity
        }
        Robolectric.buildActivity(RecordingsDeleteActivity::class.java, opened).setup().use { screen ->
            val confirm = app.getString(R.string.confirm)
            idleUntil("the deletion screen") { rule.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(confirm).performClick()
            idleUntil("the deletion") { server.state.recordings.size == 1 }
            idleUntil("the deletion screen's close") { screen.get().isFinishing }
        }
        assertEquals(listOf("new1"), server.state.recordings.map { it["id"] })
    }

    /** The schedule screen of the next programme of channel 601, opened as the program screen's event opens it. */
    private val slot get() = server.state.schedule(server.state.channel("601"), now() + 7200, now() + 7200).first()

    /** The whole hours the stand-in counts for the programme with the screen's default margin after (5 minutes). */
    private val slotHours get() = slot.let { (it.end - it.start + 300 + 3599) / 3600 }.toInt()

    private fun scheduleNextProgramme(): Pair<String, FragmentActivity> {
        val slot = slot
        val program = LiveOrComingProgram(slot.id, "601", null, slot.item["title"].toString(), null, null, null, null, null, null,
            "Chaîne Une", null, null, null, null, slot.start, slot.end, (slot.end - slot.start).toInt(), true, null)
        val intent = Intent(app, ScheduleRecordingActivity::class.java).putExtra("extra_key_live_or_coming_program", program)
        val screen = Robolectric.buildActivity(ScheduleRecordingActivity::class.java, intent).setup().get()
        idleUntil("the programme's card") { rule.onAllNodesWithText(program.title).fetchSemanticsNodes().isNotEmpty() }
        screen.findViewById<View>(R.id.buttonConfirmScheduleRecording)!!.performClick()
        return slot.id to screen
    }

    private fun quotaDialog(screen: FragmentActivity): GenericDialogFragment {
        idleUntil("the quota dialog") {
            screen.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().firstOrNull()?.view != null
        }
        return screen.supportFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().first()
    }

    @Test
    fun aProgrammeIsRecordedWithinTheQuota() {
        val (diffusionId, screen) = scheduleNextProgramme()
        idleUntil("the recording") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(diffusionId), server.state.recordings.map { it["diffusion_id"] })
    }

    /** A programme already on air: its card's start tag shows one of the app's drawables. */
    @Test
    fun aStartedProgrammesCardTagsItWithADrawable() {
        val slot = server.state.schedule(server.state.channel("601"), now(), now()).first()
        val program = LiveOrComingProgram(slot.id, "601", null, slot.item["title"].toString(), null, null, null, null, null, null,
            "Chaîne Une", null, null, null, null, slot.start, slot.end, (slot.end - slot.start).toInt(), true, null)
        val intent = Intent(app, ScheduleRecordingActivity::class.java).putExtra("extra_key_live_or_coming_program", program)
        val screen = Robolectric.buildActivity(ScheduleRecordingActivity::class.java, intent).setup().get()
        idleUntil("the programme's card") { rule.onAllNodesWithText(program.title).fetchSemanticsNodes().isNotEmpty() }
        val card = screen.supportFragmentManager.fragments.filterIsInstance<ScheduleLiveRecordingFragment>().single().viewModel.uiState.value!!
        assertEquals("drawable", app.resources.getResourceTypeName(card.tagStartResIcon!!))
    }

    @Test
    fun pastTheQuotaItsNextStepIsOfferedThenTheProgrammeRecorded() {
        server.state.recordings.add(recording("r1", now() - 86400, 11 - slotHours))
        val (diffusionId, screen) = scheduleNextProgramme()
        val dialog = quotaDialog(screen)
        val message = dialog.requireView().findViewById<TextView>(R.id.generic_dialog_message)!!.text.toString()
        assertTrue(message, message.contains("from 10 to 11 hours"))
        assertEquals(listOf("r1"), server.state.recordings.map { it["id"] })
        dialog.requireView().findViewById<View>(R.id.generic_dialog_confirm_button)!!.performClick()
        idleUntil("the recording") { screen.isFinishing }
        assertEquals(11, server.state.quotaLimit)
        assertEquals(listOf(null, diffusionId), server.state.recordings.map { it["diffusion_id"] })
    }

    @Test
    fun atTheQuotasMaximumTheLimitIsToldAndNothingRecorded() {
        server.state.recordings.add(recording("r1", now() - 86400, 100))
        server.state.quotaLimit = 100
        val (_, screen) = scheduleNextProgramme()
        val dialog = quotaDialog(screen)
        assertEquals(app.getString(R.string.npvr_limit_reached_dialog_title),
            dialog.requireView().findViewById<TextView>(R.id.generic_dialog_title)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.generic_dialog_confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("r1"), server.state.recordings.map { it["id"] })
        assertEquals(false, screen.isFinishing)
    }

    @Test
    fun aSuggestedRecordPastTheQuotaIsBookedAfterItsNextStep() {
        server.state.recordings.add(recording("r1", now() - 86400, 10))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val opened = main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_my_list)).performClick()
            rule.onNodeWithText(app.getString(R.string.my_list_tab_record)).performClick()
            // the record tab, which lists the recording, shows the quota's button
            idleUntil("the quota's button") { rule.onAllNodesWithText(app.getString(R.string.my_list_npvr_quota)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(app.getString(R.string.my_list_record)).performClick()
            shadowOf(main.get()).nextStartedActivity
        }
        Robolectric.buildActivity(SuggestedRecordsActivity::class.java, opened).setup().use { controller ->
            val screen = controller.get()
            val model = ViewModelProvider(screen)[SuggestedRecordsViewModel::class.java]
            idleUntil("tonight's programmes") { (model.uiState.value as? SuggestedRecordsViewState.Content)?.programs?.isNotEmpty() == true }
            val titles = (model.uiState.value as SuggestedRecordsViewState.Content).programs.map { it.title }
            rule.onAllNodesWithText(titles.first()!!).onFirst().performClick()
            val confirm = app.getString(R.string.confirm)
            idleUntil("the booking dialog") { rule.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(confirm).performClick()
            val dialog = quotaDialog(screen)
            assertEquals(app.getString(R.string.npvr_next_step_dialog_title),
                dialog.requireView().findViewById<TextView>(R.id.generic_dialog_title)!!.text.toString())
            assertEquals(1, server.state.recordings.size)
            dialog.requireView().findViewById<View>(R.id.generic_dialog_confirm_button)!!.performClick()
            idleUntil("the booking") { server.state.recordings.size == 2 }
            assertTrue(server.state.quotaLimit > 10)
        }
    }
}
