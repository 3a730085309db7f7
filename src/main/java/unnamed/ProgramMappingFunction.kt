/*
 * A four-argument function reference whose kind byte selects one of four mappings. Kind 0 builds
 * ReplayDetails for the bound MultiProgramViewModel from a record key, a broadcast key, an Entity
 * and a Replay. It resolves portal, channel and ids in turn, and on the first missing piece it
 * emits an ErrorEvent and returns null. Kinds 1 and 2 turn a group id, a TrackFormat and the
 * default and auto-select flags into audio and text track info. Any other kind does the same for
 * video. Arguments are cast directly, so a wrong argument type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.PortalAccessType
import net.soldenia.core.repository.model.page.Entity
import net.soldenia.core.repository.model.page.Replay
import java.util.Locale

/**
 * kind is fixed at construction. 0, 1 and 2 select the replay, audio and text mappings, and every
 * other value selects the video mapping.
 */
class ProgramMappingFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // For kind 0 the argument order is record key, broadcast key, Entity, Replay.
                // Every error message below carries the broadcast key.
                val recordKey = p1 as String
                val broadcastKey = p2 as String
                val entity = p3 as Entity
                val replay = p4 as Replay
                val owner = receiver as MultiProgramViewModel
                val loginType = owner.loginTypeService

                // Each lookup from here on returns null right after emitting one ErrorEvent tagged
                // "MultiProgramViewModel". So one call emits at most one error, and the later
                // lookups are skipped.
                val replayId = replay.id
                    ?: return null.also {
                        owner.emitError(
                            ErrorEvent(
                                "MultiProgramViewModel",
                                StringResource(R.string.details_no_replay_program_id_for_entity_id, broadcastKey)
                            )
                        )
                    }
                // A missing portalId and a portalId with no local portal are reported with
                // different messages.
                val portal = owner.portalRepository.getLocalPortalById(replay.portalId ?: return null.also {
                    owner.emitError(
                        ErrorEvent(
                            "MultiProgramViewModel",
                            StringResource(R.string.details_no_portal_id_for_entity_id, broadcastKey)
                        )
                    )
                }
                ) ?: return null.also {
                    owner.emitError(
                        ErrorEvent(
                            "MultiProgramViewModel",
                            StringResource(R.string.details_no_portal_for_portal_id, broadcastKey)
                        )
                    )
                }
                val channelId = portal.channelId ?: return null.also {
                    owner.emitError(
                        ErrorEvent(
                            "MultiProgramViewModel",
                            StringResource(R.string.details_no_channel_id_for_entity_id, broadcastKey)
                        )
                    )
                }
                // Only the second component of the pair returned by the channel lookup is used.
                val channel = owner.channelEpgService.getLocalNumberChannel(channelId)?.second
                    ?: return null.also {
                        owner.emitError(
                            ErrorEvent(
                                "MultiProgramViewModel",
                                StringResource(R.string.details_no_channel_for_channel_id, broadcastKey)
                            )
                        )
                    }
                val contentId = replay.contentId ?: return null.also {
                    owner.emitError(
                        ErrorEvent(
                            "MultiProgramViewModel",
                            StringResource(R.string.details_no_content_id_for_entity_id, broadcastKey)
                        )
                    )
                }

                // A FREE portal unlocks the replay whatever the channel's own access is. Otherwise
                // the channel's REPLAY lock state decides.
                val lockState =
                    if (portal.accessType == PortalAccessType.FREE) LockState.UNLOCKED
                    else channel.access.lockStateFor(ChannelSource.REPLAY)

                // The primary and secondary action lists get the same lock, deeplink and login
                // inputs. They differ in provider and in the codes of the ReplayAction and
                // ReplayNoop callbacks, and both use launchExternal for the external action.
                val replayPrimary = owner.actionsProvider.getActionsForReplay(
                    lockState.isUnlocked(),
                    false,
                    replay.deeplink,
                    loginType.loginType == LoginType.OQEE_FOR_ALL,
                    ReplayAction(owner, replayId, 8),
                    ReplayAction(owner, replayId, 9),
                    owner::launchExternal,
                    ReplayAction(owner, replayId, 10),
                    ReplayNoop(12),
                )

                val replaySecondary = owner.detailsActionsProvider.getActionsForReplay(
                    lockState.isUnlocked(),
                    false,
                    replay.deeplink,
                    loginType.loginType == LoginType.OQEE_FOR_ALL,
                    ReplayAction(owner, replayId, 12),
                    ReplayAction(owner, replayId, 13),
                    owner::launchExternal,
                    ReplayAction(owner, replayId, 14),
                    ReplayNoop(13),
                )

                // One ProgramInfo is shared by both ReplayProgram values. A missing thumbnail,
                // title, subtitle or description becomes an empty string, a missing parental
                // rating becomes 0, and a FREE portal gets FreeAccess instead of the channel's
                // access.
                val program = ProgramInfo(
                    replayId,
                    channelId,
                    entity.images?.thumbnail.formatLargeImageUrl() ?: "",
                    entity.title ?: "",
                    entity.subtitle ?: "",
                    entity.description ?: "",
                    null,
                    null,
                    null,
                    replay.parentalRating ?: 0,
                    replay.channelName,
                    replay.channelLogoUrl.formatSmallImageUrl(),
                    replay.channelColor,
                    if (portal.accessType == PortalAccessType.FREE) FreeAccess else channel.access,
                    contentId,
                    recordKey,
                    null,
                    null,
                    portal.id ?: "",
                    replay.broadcastChannelId,
                    replay.evdevioInfo,
                    replay.deeplink
                )

                // These image, synopsis, metadata and channel presentation values are computed
                // once and reused by both programs.
                val backdropUrl = entity.images?.backdrop.formatLargeImageUrl()
                val landscapeUrl = entity.images?.thumbnail.formatLargeImageUrl()
                val imageOrientation = entity.thumbnailOrientation.toUiImageOrientation()
                val synopsis = entity.description ?: ""
                val metadataItems = entity.metadataList.toMetadataPairs()
                val channelName = replay.channelName
                val channelLogoUrl = replay.channelLogoUrl.formatSmallImageUrl()
                val channelColor = replay.channelColor.toChannelColor()
                // Both programs share the same progress instance
                val progress = ProgressValue(0)

                // The list-facing program uses the entity title and subtitle, the three detail
                // datalines, and the primary actions.
                val replayProgram = ReplayProgram(
                    replayId,
                    contentId,
                    entity.title ?: "",
                    entity.subtitle ?: "",
                    backdropUrl,
                    landscapeUrl,
                    imageOrientation,
                    entity.entityDetailDataline1?.buildItems() ?: emptyList(),
                    entity.entityDetailDataline2?.buildItems() ?: emptyList(),
                    entity.entityDetailDataline3?.buildItems() ?: emptyList(),
                    replayPrimary,
                    emptyList(),
                    synopsis,
                    metadataItems,
                    channelId,
                    channelName,
                    channelLogoUrl,
                    channelColor,
                    lockState,
                    progress,
                    null,
                    program
                )

                // The details program uses entityTitle with an empty subtitle, puts only
                // entityDataline1 in the middle dataline slot, and uses the secondary actions.
                // entityDataline2 goes where the list program has an empty list.
                val detailsProgram = ReplayProgram(
                    replayId,
                    contentId,
                    entity.entityTitle ?: "",
                    "",
                    backdropUrl,
                    landscapeUrl,
                    imageOrientation,
                    emptyList(),
                    entity.entityDataline1?.buildItems() ?: emptyList(),
                    emptyList(),
                    replaySecondary,
                    entity.entityDataline2?.buildItems() ?: emptyList(),
                    synopsis,
                    metadataItems,
                    channelId,
                    channelName,
                    channelLogoUrl,
                    channelColor,
                    lockState,
                    progress,
                    null,
                    program
                )

                // The details program comes before the list program in the result.
                return ReplayDetails(broadcastKey, detailsProgram, replayProgram)
            }
            1 -> {
                // Kinds 1, 2 and the video default share one argument order: group id, format,
                // isDefault, isAutoSelect.
                val groupId = p1 as String
                val format = p2 as TrackFormat
                val isDefault = p3 as Boolean
                val isAutoSelect = p4 as Boolean

                // A format without an id is labelled "unk", and one without a language gets
                // UndefinedLanguage. The same fallbacks apply to text and video tracks.
                val trackId = format.id ?: "unk"
                val language = format.language?.toTrackLanguage() ?: UndefinedLanguage
                val type = format.roleFlags.mapModifierFlags()
                val channelCount = format.channelCount

                // The codec comes from the codecs string through AudioCodec.fromCodecs, while the
                // sample mime type is passed through even when null.
                return AudioTrackInfo(
                    groupId,
                    trackId,
                    isDefault,
                    isAutoSelect,
                    language,
                    type,
                    channelCount,
                    AudioCodec.fromCodecs(format.codecs),
                    format.sampleMimeType
                )
            }
            2 -> {
                val groupId = p1 as String
                val format = p2 as TrackFormat
                val isDefault = p3 as Boolean
                val isAutoSelect = p4 as Boolean

                val trackId = format.id ?: "unk"
                val language = format.language?.toTrackLanguage() ?: UndefinedLanguage
                val type = format.roleFlags.mapModifierFlags()

                // Text tracks carry only identity, flags, language and role type, with no codec or
                // channel count.
                return TextTrackInfo(
                    groupId,
                    trackId,
                    isDefault,
                    isAutoSelect,
                    language,
                    type
                )
            }
            else -> {
                val groupId = p1 as String
                val format = p2 as TrackFormat
                val isDefault = p3 as Boolean
                val isAutoSelect = p4 as Boolean

                val trackId = format.id ?: "unk"
                val width = format.width
                val height = format.height
                val frameRate = format.frameRate
                // A format without a codecs string gets a RawVideoCodec with empty text.
                val codec = format.codecs?.toVideoCodec() ?: RawVideoCodec("")
                // Produces one DrmScheme per scheme data entry, in order, and keeps duplicates.
                // For example, two Widevine entries give [WIDEVINE, WIDEVINE]. Unrecognised UUIDs
                // become UNKNOWN, and a format without DRM data gives an empty list.
                val licenseTypes = format.drmInitData?.let { drmInitData ->
                    (0 until drmInitData.schemeDataCount).map { index ->
                        when (drmInitData.schemeDatas[index].uuid) {
                            DrmUuids.WIDEVINE -> DrmScheme.WIDEVINE
                            DrmUuids.PLAYREADY -> DrmScheme.PLAYREADY
                            else -> DrmScheme.UNKNOWN
                        }
                    }
                } ?: emptyList()
                val bitrate = format.bitrate
                // The mime type is matched after lowercasing with Locale.ROOT, so "VIDEO/AVC" maps
                // to AvcMimeType. Any other value keeps its original spelling in OtherMimeType,
                // and a null mime type becomes OtherMimeType with empty text.
                val mimeType = format.sampleMimeType?.let { mime ->
                    when (mime.lowercase(Locale.ROOT)) {
                        "video/avc" -> AvcMimeType
                        "video/hevc" -> HevcMimeType
                        else -> OtherMimeType(mime)
                    }
                } ?: OtherMimeType("")

                // Bitrate and frame rate come last, after the mime type, in this constructor.
                return VideoTrackInfo(
                    groupId,
                    trackId,
                    isDefault,
                    isAutoSelect,
                    width,
                    height,
                    codec,
                    licenseTypes,
                    mimeType,
                    bitrate,
                    frameRate
                )
            }
        }
    }
}
