package net.soldenia.core.services.player.canalplus

import net.soldenia.core.model.Track

/**
 * Load all subtitle tracks using [CanalPlusPlayer.fetchSubtitleTracks]
 *
 * @return list of subtitle tracks found
 */
suspend fun loadSubtitleTracks(): List<Track.Subtitles> = CanalPlusPlayer.fetchSubtitleTracks()
