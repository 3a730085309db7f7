/*
 * Suspend lambda that loads playback thumbnails and, in its display form, shows the first one and
 * then runs a queued follow-up load.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Kind 0 loads the thumbnails; any other kind runs kind 0 on the owner's context and shows the first one.
class ThumbnailLoader(val owner: PlaybackInfoController, val context: Context, val programId: Long, val index: Int, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 0) {
            // Returns null when the controller has no thumbnail source.
            val processor = owner.thumbnailInfo ?: return null
            return processor.loadThumbnails(context, programId, index)
        } else {
            // A null or empty result shows nothing but still runs the pending load.
            val thumbnails = withContext(owner.mainContext, ThumbnailLoader(owner, context, programId, index, 0)) as List<*>?
            ((thumbnails ?: emptyList<Any?>()).firstOrNull() as Thumbnail?)?.let { owner.contract.showThumbnail(it) }
            val pending = owner.pendingThumbnailLoad ?: return kotlin.Unit
            // Cleared before the call, so the pending action can queue a new load without it being
            // wiped afterwards.
            owner.pendingThumbnailLoad = null
            pending.invoke()
            return kotlin.Unit
        }
    }
}
