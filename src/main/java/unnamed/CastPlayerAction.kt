package unnamed

import com.google.android.gms.cast.MediaSeekOptions
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The cast controller's actions, by kind: 0 rewind 10 s and 1 forward 10 s from the position a
 * command answered with, 2 the back press (closes the screen), 3 a command's end (controls
 * refreshed), 4 start over done (metadata refreshed), 5 back to the live edge.
 */
class CastPlayerAction(val activity: CastPlayerActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val client = activity.remoteMediaClient
        when (kind) {
            0 -> client?.seek(MediaSeekOptions.Builder().setPosition(maxOf(0L, (value as Long) - 10_000L)).build())
            1 -> client?.seek(MediaSeekOptions.Builder().setPosition((value as Long) + 10_000L).build())
            2 -> activity.finish()
            3 -> activity.updateControlsVisibility()
            4 -> activity.updateMetadata()
            5 -> if (client != null) {
                client.seek(MediaSeekOptions.Builder().setPosition(client.approximateLiveSeekableRangeEnd).build())
            }
        }
    }
}
