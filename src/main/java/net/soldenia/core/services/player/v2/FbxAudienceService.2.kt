package net.soldenia.core.services.player.v2

import unnamed.StreamState

/**
 * True only when the receiver equals target.
 */
private fun StreamState.answer(target: StreamState): Boolean = this == target
