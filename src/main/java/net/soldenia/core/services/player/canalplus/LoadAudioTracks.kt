package net.soldenia.core.services.player.canalplus

import net.soldenia.core.model.Track

/**
 * Load all audio tracks using [CanalPlusPlayer.fetchAudioTracks]
 *
 * @return list of audio tracks found
 */
suspend fun loadAudioTracks(): List<Track.Audio> = CanalPlusPlayer.fetchAudioTracks()
