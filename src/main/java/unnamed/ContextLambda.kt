package unnamed

import android.content.Context
import android.content.Intent
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity

/**
 * A click that opens a screen from [context]. Kind 3: the my-list tab's recording quota button
 * (Delay.NpvrQuotaText) opens the recording settings, where the recording space is managed.
 */
class ContextLambda(private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            3 -> context.startActivity(Intent(context, RecordingSettingsActivity::class.java))
            else -> throw IllegalStateException("ContextLambda kind $kind")
        }
    }
}
