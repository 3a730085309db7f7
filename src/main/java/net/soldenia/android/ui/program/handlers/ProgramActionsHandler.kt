/*
 * Declares how the program screens obtain their action lists, with one method per content kind: a
 * live diffusion, a replay, a recording and a VOD. Each method takes the content's access flags
 * and data, plus one callback per operation, and returns a List<ItemData>. The interface holds no
 * state of its own.
 */
package net.soldenia.android.ui.program.handlers

import java.util.UUID
import net.soldenia.core.model.vod.VodState
import net.soldenia.core.repository.model.Record
import unnamed.ItemData
import unnamed.PromoInfo

interface ProgramActionsHandler {
  /**
   * Start and end times are in seconds and either may be null. deleteRecording takes a UUID, while
   * cancelScheduledRecording takes two Long values. subscribeChannel is the only suspend callback
   * in the interface.
   */
  fun getActionsForDiffusion(
    channelAccess: PromoInfo,
    startOverAllowed: Boolean,
    npvrAllowedByChannel: Boolean,
    npvrAllowedByFeature: Boolean,
    programDiffusionId: String,
    programStartTimeSeconds: Long?,
    programEndTimeSeconds: Long?,
    recordings: List<Record>,
    isOqeeForAll: Boolean,
    playLive: () -> Unit,
    playStartOver: () -> Unit,
    subscribeChannel: suspend () -> Unit,
    scheduleRecording: () -> Unit,
    deleteRecording: (UUID) -> Unit,
    cancelScheduledRecording: (Long, Long) -> Unit,
    moreInfo: () -> Unit,
    actionUnavailability: (Any) -> Unit
  ): List<ItemData>

  /**
   * deeplinkUrl may be null, and here subscribeChannel is a plain function rather than a suspend
   * one.
   */
  fun getActionsForReplay(
    hasAccess: Boolean,
    fromResumable: Boolean,
    deeplinkUrl: String?,
    isOqeeForAll: Boolean,
    play: () -> Unit,
    subscribeChannel: () -> Unit,
    launchExternal: (Any) -> Unit,
    moreInfo: () -> Unit,
    removeFromResumable: () -> Unit,
  ): List<ItemData>

  /**
   * The recording id arrives as a String, while deleteRecording expects a UUID.
   */
  fun getActionsForRecording(
    recordingId: String,
    fromResumable: Boolean,
    channelAccess: PromoInfo,
    recordings: List<Record>,
    play: () -> Unit,
    deleteRecording: (UUID) -> Unit,
    cancelScheduledRecording: (Long, Long) -> Unit,
    moreInfo: () -> Unit,
    actionUnavailability: (Any) -> Unit,
    removeFromResumable: () -> Unit,
  ): List<ItemData>

  /**
   * trailerId may be null. In this method actionUnavailability takes two arguments, and the second
   * may be null.
   */
  fun getActionsForVod(
    vodState: VodState,
    trailerId: Int?,
    fromResumable: Boolean,
    playContent: () -> Unit,
    playTrailer: (Int) -> Unit,
    moreInfo: () -> Unit,
    actionUnavailability: (Any, Any?) -> Unit,
    removeFromResumable: () -> Unit,
  ): List<ItemData>
}
