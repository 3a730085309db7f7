/*
 * Holds playback state in a flow that starts at PlaybackState(null, null). state exposes that same
 * mutable flow, so callers outside the class can write to it too.
 */
package unnamed

import net.soldenia.core.services.player.PlayerManager
import kotlinx.coroutines.flow.MutableStateFlow

class PlayerViewModel
  constructor(
    private val playerDependency: PlayerDependency,
    private val playerManager: PlayerManager,
  ) : ViewModel() {
    private val _state = MutableStateFlow(PlaybackState(null, null))
    val state: MutableStateFlow<PlaybackState> = _state
  }
