package unnamed

import net.soldenia.core.repository.model.PlaybackInfo

/** The resume position of the playback info (in ten-thousandths of the duration); 0 when none or negative. */
fun getSafePosition(playbackInfo: PlaybackInfo): Long = (playbackInfo.position ?: 0).coerceAtLeast(0).toLong()
