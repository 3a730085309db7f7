/*
 * Packs three two-argument suspend actions behind one lambda type, selected by the kind byte that
 * each constructor sets. Kind 0 hands the second argument, a KeyedItem, to a KeyedUpdater. Kind 1
 * toggles a ToggleItem through an ItemToggler. Kind 2 fetches a replay program page on the
 * receiver's IO dispatcher, resolves portal, channel and content ids in turn, and writes either an
 * error or a loaded state to the receiver's state flow.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.PortalAccessType
import net.soldenia.core.repository.model.page.PageContent
import net.soldenia.core.repository.model.page.PageType
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType

/**
 * The target holds the updater, the toggler or the program id, depending on kind. The receiver is
 * set only for kind 2.
 */
internal class ReplayDetailsLambda private constructor(
  private val kind: Byte,
  private val target: Any?,
  private val enabled: Boolean,
  private val receiver: ProgramDetailsInteractor?,
) : suspend (Any?, Any?) -> Any? {

  constructor(
    receiver: ProgramDetailsInteractor,
    programId: String,
    enabled: Boolean,
  ) : this(2, programId, enabled, receiver)

  constructor(toggler: ItemToggler) : this(1, toggler, false, null)

  constructor(updater: KeyedUpdater, enabled: Boolean) : this(0, updater, enabled, null)

  /**
   * Kind 1 needs a Boolean second argument and always passes false as the toggle's third argument.
   * Kind 2 ignores both arguments.
   */
  override suspend fun invoke(first: Any?, second: Any?): Any? =
    when (kind.toInt()) {
      0 -> {
        // The constructor's enabled flag goes into the KeyedItemUpdate alongside the item. The
        // branch yields Unit whatever update returns.
        val item = second as KeyedItem
        (target as KeyedUpdater).update(item.key, KeyedItemUpdate(item, enabled, 0))
        Unit
      }
      1 -> (target as ItemToggler).toggle((first as ToggleItem).id, second as Boolean, false)
      else -> loadReplay(receiver!!, target as String)
    }

  private suspend fun loadReplay(receiver: ProgramDetailsInteractor, programId: String) {
    val result: Result<PageContent?> =
      withContext(receiver.ioDispatcher, ProgramPageRequest(receiver, programId, null, 2))
    // A failed fetch is handed to emitError, and the state flow is left unchanged.
    if (result.isFailure) {
      receiver.emitError(result)
      return
    }
    val pageContent = result.getOrNull()

    val replay = pageContent?.replay
    val newState =
      when {
        // Null content, a page type other than REPLAY, or missing replay data all yield the
        // no-content error for this program id.
        pageContent == null || pageContent.type != PageType.REPLAY || replay == null ->
          ProgramDetailsState.ErrorState(
            TextResource(R.string.details_no_content_for_replay_program_id, programId))

        else ->
          run {
            // Each lookup returns its own error state from run as soon as a value is missing. The
            // order therefore decides which error is shown: portal id, portal, channel id,
            // channel, then content id.
            val portalId =
              pageContent.replay?.portalId
                ?: return@run ProgramDetailsState.ErrorState(
                  TextResource(R.string.details_no_portal_id_for_replay_program_id, programId))
            val portal =
              receiver.portalService.getLocalPortalById(portalId)
                ?: return@run ProgramDetailsState.ErrorState(
                  TextResource(R.string.details_no_portal_for_portal_id, portalId))
            val channelId =
              portal.channelId
                ?: return@run ProgramDetailsState.ErrorState(
                  TextResource(R.string.details_no_channel_id_for_replay_program_id, programId))
            val channelData =
              receiver.channelEpgService.getLocalChannel(channelId)
                ?: return@run ProgramDetailsState.ErrorState(
                  TextResource(R.string.details_no_channel_for_channel_id, channelId))
            val contentId =
              pageContent.replay?.contentId
                ?: return@run ProgramDetailsState.ErrorState(
                  TextResource(R.string.details_no_content_id_for_replay_program_id, programId))
            // Free portals are always unlocked. Otherwise the channel's access is mapped with the
            // REPLAY source, and ProgramInfo below applies the same rule.
            val lockState =
              if (portal.accessType == PortalAccessType.FREE) {
                LockState.UNLOCKED
              } else {
                channelData.access.toLockState(ChannelSource.REPLAY)
              }
            // The actions get the unlock flag, the constructor's enabled flag, the replay deeplink
            // and whether the login type is OQEE_FOR_ALL, along with callbacks bound to this
            // program id.
            val actions =
              receiver.actionsProvider.getActionsForReplay(
                lockState.isUnlocked,
                enabled,
                pageContent.replay?.deeplink,
                LoginType.OQEE_FOR_ALL == receiver.sessionManager.loginType,
                ProgramAction(receiver, programId, 4),
                ProgramAction(receiver, programId, 6),
                receiver::launchExternal,
                StatelessAction(9),
                ProgramAction(receiver, programId, 7),
              )
            // The detail hit is logged only after every lookup has succeeded, because any earlier
            // miss returns before this point.
            receiver.analytics.onEvent(
              EventType.HIT_PROGRAM_DETAIL,
              contentId,
              programId,
              ProgramType.REPLAY,
            )
            // Missing texts and thumbnail URLs become empty strings, and a missing parental rating
            // becomes 0.
            val programInfo =
              ProgramInfo(
                programId,
                channelId,
                pageContent.images?.thumbnail.formatLargeImageUrl() ?: "",
                pageContent.title ?: "",
                pageContent.subtitle ?: "",
                pageContent.description ?: "",
                null,
                null,
                null,
                replay.parentalRating ?: 0,
                replay.channelName,
                replay.channelLogoUrl.formatSmallImageUrl(),
                replay.channelColor,
                if (portal.accessType == PortalAccessType.FREE) {
                  Access.Unlocked
                } else {
                  channelData.access
                },
                contentId,
                null,
                null,
                null,
                portal.id ?: "",
                replay.broadcastChannelId,
                replay.evdevioInfo,
                replay.deeplink,
              )
            ProgramDetailsState.LoadedState(
              ReplayProgram(
                programId,
                contentId,
                pageContent.title ?: "",
                pageContent.subtitle ?: "",
                pageContent.images?.backdrop.formatLargeImageUrl(),
                pageContent.images?.thumbnail.formatLargeImageUrl(),
                pageContent.thumbnailOrientation.toUiImageOrientation(),
                pageContent.globalDataThirdSection?.toUiModel() ?: emptyList(),
                pageContent.globalDataFirstSection?.toUiModel() ?: emptyList(),
                emptyList(),
                actions,
                pageContent.globalDataSecondSection?.toUiModel() ?: emptyList(),
                pageContent.description ?: "",
                pageContent.metadataList.toMetadataPairs(),
                channelId,
                replay.channelName,
                replay.channelLogoUrl.formatSmallImageUrl(),
                replay.channelColor.toColor(),
                lockState,
                ProgressValue(0),
                DetailsOrigin.DEFAULT,
                programInfo,
              )
            )
          }
      }

    // Both error and loaded states are published here. Only a failed fetch returns earlier.
    receiver.stateFlow.value = newState
  }
}
