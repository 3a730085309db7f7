/*
 * Turns a live stream URL or a PlaybackInfo into the player's MediaItem list, with DRM, seek
 * position, language preferences, subtitles, markers and pre-roll media. Subclasses supply
 * getPlayerSource and getAlternatePlayerSource from a PlayerSourceUrl, and can build on the
 * concrete helpers here: one for the canal live source, one for an OTT live stream, and one for a
 * PlaybackInfo-based source played as live or VOD. Each DRM-protected item gets its license
 * headers from getCommonDrmLicenseHeaders, extended per case with a promo token (live) or auth,
 * consent and profile headers (VOD). The class holds no mutable state of its own. It reads the
 * injected services on each call, so headers and preferences reflect their values at build time.
 */
package net.soldenia.core.services.player.v2

import android.net.Uri
import android.util.Log

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.soldenia.androidmobile.R
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.player.v2.Marker
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoMarker
import net.soldenia.core.repository.model.PlaybackInfoMedia
import net.soldenia.core.repository.model.PlaybackInfoMediaType
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

import unnamed.AbsolutePosition
import unnamed.DrmConfig2
import unnamed.DrmScheme
import unnamed.HttpHeader
import unnamed.LiveEdgeOffset
import unnamed.LiveEdgeSeek
import unnamed.Marker3
import unnamed.MediaConfig
import unnamed.MediaItem
import unnamed.MediaItemType
import unnamed.MediaKind
import unnamed.NoLanguage
import unnamed.PlayerLanguage
import unnamed.PlayerPosition
import unnamed.RelativePosition
import unnamed.SubtitleTrack
import unnamed.SuccessResult
import unnamed.TextResource
import unnamed.UndefinedLanguage
import unnamed.getSafePosition
import unnamed.toPlayerLanguage
import unnamed.toSeekPosition

/**
 * Holds the services that the header and preference helpers read, plus platformType, which is sent
 * as a DRM license header.
 */
abstract class PlayerSourceBuilder (
  private val platformType: String,
  private val consentService: ConsentService,
  private val loginTypeService: LoginTypeService,
  private val parentalTokenService: ParentalTokenService,
  val sharedPrefService: SharedPrefService,
  private val tokenService: TokenService,
) {
  abstract fun getPlayerSource(
    seekOffsetFromLiveEdgeMs: Long,
    playerSourceUrl: PlayerSourceUrl,
    promoToken: String?,
  ): SuccessResult<List<MediaItem>>

  abstract fun getAlternatePlayerSource(
    seekOffsetFromLiveEdgeMs: Long,
    playerSourceUrl: PlayerSourceUrl,
    promoToken: String?,
  ): SuccessResult<List<MediaItem>>

  /**
   * Get canal [MediaItem] for live.
   */
  fun getCanalPlusMediaItem(
    sharedPrefService: SharedPrefService,
    canalPlayerSourceUrl: CanalStreamPlayerSourceUrl?,
    seekOffsetFromLiveEdgeMs: Long,
  ): MediaItem? {
    // Returns null unless the CANAL_PLUS_PLAYER feature is on and a source is given. This check
    // and the language preferences use the sharedPrefService parameter, not the class property.
    if (!sharedPrefService.hasFeature(Feature.CANAL_PLUS_PLAYER)
      || canalPlayerSourceUrl == null
    ) {
      return null
    }

    // Builds a custom-scheme URI carrying only the stream id, so the item has no mime type and no
    // DRM config; the player has to resolve it from the scheme.
    val uri = Uri.Builder()
      .scheme("oqeeplayer")
      .authority("canalplus")
      .appendQueryParameter("streamId", canalPlayerSourceUrl.canalStreamId)
      .build()
      .toString()

    val reportParams = mapOf(
      "error_report_playback_type" to "canal-plus-oneplayer",
      "error_report_stream_id" to canalPlayerSourceUrl.canalStreamId,
    )

    val mediaConfig = MediaConfig(
      seekTo = LiveEdgeSeek(LiveEdgeOffset(seekOffsetFromLiveEdgeMs)),
      preferredAudioLanguage = getPreferredAudioLanguage(sharedPrefService),
      preferredSubtitlesLanguage = getPreferredSubtitlesLanguage(sharedPrefService),
    )

    return MediaItem(
      mediaKind = MediaKind.LIVE,
      mediaItemType = MediaItemType.VIDEO_OTT,
      uri = uri,
      mimeType = null,
      reportParams = reportParams,
      mediaConfig = mediaConfig,
      drm = null,
    )
  }

  /**
   * DRM license headers shared by live and VOD: account provider, parental token (if any),
   * platform, then the [providedHeaders] (if any).
   */
  fun getCommonDrmLicenseHeaders(
    loginTypeService: LoginTypeService,
    parentalTokenService: ParentalTokenService,
    providedHeaders: Map<String, String>?,
  ) = buildMap<String, String> {
    // The header order matters because later writes to the same key replace earlier ones. The
    // providedHeaders are put last, so they override any of the three fixed headers with the same
    // name.
    this["X-Oqee-Account-Provider"] = loginTypeService.getLoginType().value
    // The parental token header is added only when a token is present.
    parentalTokenService.parentalToken?.let {
      this["X-Fbx-Cat-5-Token"] = it
    }
    this["X-Oqee-Platform"] = platformType
    providedHeaders?.let {
      putAll(it)
    }
  }


  /**
   * The common DRM license headers, plus [promoToken] if any.
   */
  fun getDrmLicenseHeadersForLive(
    providedHeaders: Map<String, String>?,
    promoToken: String?,
  ): Map<String, String> = buildMap<String, String> {
    putAll(
      getCommonDrmLicenseHeaders(
        loginTypeService,
        parentalTokenService,
        providedHeaders,
      )
    )
    // The promo token is written after the common headers, so it replaces any promo header that
    // came in providedHeaders.
    promoToken?.let {
      this["X-Fbx-Promo-Token"] = it
    }
  }

  /**
   * Get OTT [MediaItem] for live.
   */
  fun getOttMediaItemForLive(
    ottPlayerSourceUrl: OttStreamPlayerSourceUrl?,
    seekOffsetFromLiveEdgeMs: Long,
    promoToken: String?,
  ): MediaItem? {
    ottPlayerSourceUrl ?: return null
    // A source with no stream URL yields null rather than an item, the same as a null source.
    val streamUrl = ottPlayerSourceUrl.streamUrl ?: return null

    // A missing streamId is reported as an empty string, so the key is always present.
    val reportParams = mapOf(
      "error_report_playback_type" to "exo-ott-live",
      "error_report_stream_id" to (ottPlayerSourceUrl.streamId ?: ""),
    )

    val drm = ottPlayerSourceUrl.drm
    // This case is logged and skipped with null, while the PlaybackInfo path returns a failure
    // Result for the same DRM.
    if (drm == PlaybackDrm.FAIRPLAY) {
      // FairPlay is not supported
      Log.w(
        javaClass.simpleName, "getLiveOttMediaItem: unsupported DRM ${drm}"
      )
      return null
    }

    // DRM Config
    val drmConfig: DrmConfig2? = if (drm == null || drm == PlaybackDrm.NONE) {
      null
    } else {
      val drmType = when(drm) {
        PlaybackDrm.PLAYREADY -> DrmScheme.PLAYREADY
        PlaybackDrm.WIDEVINE -> DrmScheme.WIDEVINE
        else -> throw NoWhenBranchMatchedException()
      }

      val headers = getDrmLicenseHeadersForLive(ottPlayerSourceUrl.licenseHeaders, promoToken)

      // Every license header is marked secret, whereas media headers further down are not.
      DrmConfig2(
        scheme = drmType, url = ottPlayerSourceUrl.drmLicenseUrl,
        headers = headers.map { (key, value) ->
          HttpHeader(key, value, isSecret = true)
        },
      )
    }

    // Media Item
    return MediaItem(
      mediaKind = MediaKind.LIVE,
      mediaItemType = MediaItemType.VIDEO_OTT,
      uri = streamUrl,
      mimeType = when (ottPlayerSourceUrl.streamType) {
        // A DASH or HLS stream gets an explicit mime type. HTTP or an unknown type is left null
        // for the player to detect, and any other enum value throws.
        PlaybackStreamType.DASH -> "application/dash+xml"
        PlaybackStreamType.HLS -> "application/x-mpegURL"
        PlaybackStreamType.HTTP, null -> null
        else -> throw NoWhenBranchMatchedException()
      },
      reportParams = reportParams,
      mediaConfig = MediaConfig(
        seekTo = LiveEdgeSeek(LiveEdgeOffset(seekOffsetFromLiveEdgeMs)),
        autoRepeat = ottPlayerSourceUrl.repeat == true,
        mediaHeaders = ottPlayerSourceUrl.mediaHeaders?.map { (key, value) ->
          HttpHeader(key, value, isSecret = false)
        },
        preferredAudioLanguage = getPreferredAudioLanguage(sharedPrefService),
        preferredSubtitlesLanguage = getPreferredSubtitlesLanguage(sharedPrefService),
      ),
      drm = drmConfig,
    )
  }

  /**
   * Builds the OTT source from [playbackInfo].
   * [playerData] tells whether it's a recording (played as live) or not (played as VOD).
   */
  fun getPlayerSource(
    playbackInfo: PlaybackInfo,
    playerData: PlayerData,
  ): Result<SuccessResult<List<MediaItem>>> {
    // Returns a failure when no media URL is present, before any other work is done.
    val mediaUrl = playbackInfo.mediaUrl ?: run {
      val err = PlayerSourceException(
        TextResource(R.string.player_source_url_not_found)
      )
      return Result.failure(err)
    }

    // Unsupported DRM is reported as a failure Result. Exceptions thrown by the when branches
    // below are not wrapped this way.
    if (playbackInfo.drm == PlaybackDrm.FAIRPLAY) {
      // FairPlay is not supported
      val err = PlayerSourceException(
        TextResource(R.string.player_drm_not_supported)
      )
      return Result.failure(err)
    }

    // Recordings are played as LIVE items, and every other PlayerData as VOD.
    val mediaKind = when (playerData) {
      is RecordingPlayerData -> MediaKind.LIVE
      else -> MediaKind.VOD
    }

    val mimeType = when (playbackInfo.streamType) {
      PlaybackStreamType.DASH -> "application/dash+xml"
      PlaybackStreamType.HLS -> "application/x-mpegURL"
      PlaybackStreamType.HTTP, null -> null
      else -> throw NoWhenBranchMatchedException()
    }

    // The playback type suffix comes from playerData. For example, a playbackType of "replay"
    // gives "exo-ott-replay".
    val reportParams = buildMap<String, String> {
    this["error_report_playback_type"] =
      "exo-ott-${playerData.playbackType}"
    // Adds an extra report flag only when the stored player setting is on.
    if (sharedPrefService.readPlayerV2ShortenImaAds()) {
      this["shorten_ima_ads"] = "hacker-mode"
    }
  }


  // The seek position comes from getPlayerPosition. Empty preAds or preMedias lists become null
  // through takeIf, so the config carries either a non-empty list or nothing.
  val mediaConfig = MediaConfig(
    seekTo = getPlayerPosition(playbackInfo).toSeekPosition(),
    prerollAd = playbackInfo.adsInfo?.payload,
    preAds = playbackInfo.preAds.map { toMediaItem(it) }.takeIf { it.isNotEmpty() },
    preMediaContents = playbackInfo.preMedias.map { toMediaItem(it) }.takeIf { it.isNotEmpty() },
    preferredAudioLanguage = getPreferredAudioLanguage(sharedPrefService),
    preferredSubtitlesLanguage = getPreferredSubtitlesLanguage(sharedPrefService),
    subtitles = playbackInfo.subtitles?.let { subtitles ->
      subtitles.map { (lang, url) ->
        SubtitleTrack(
          language = lang.toPlayerLanguage(),
          uri = url,
          mimeType = when {
            // The subtitle mime type is picked by case-sensitive file suffix, so "subs.VTT" gets a
            // null mime type.
            url.endsWith(".vtt") -> "text/vtt"
            url.endsWith(".ttml") -> "application/ttml+xml"
            else -> null
          },
        )
      }
    },
    mediaHeaders = playbackInfo.mediaHeaders?.map { (key, value) ->
      HttpHeader(key, value, isSecret = false)
    },
    markers = buildMarkers(playbackInfo),
  )

  // Get drm configuration
  val drmConfig: DrmConfig2? = if (playbackInfo.drm == null || playbackInfo.drm == PlaybackDrm.NONE) {
    // Mirrors the live DRM mapping, but its headers come from getDrmLicenseHeadersForVod and its
    // URL from licenseServer.
    null
  } else {
    val drmType = when(playbackInfo.drm) {
      PlaybackDrm.PLAYREADY -> DrmScheme.PLAYREADY
      PlaybackDrm.WIDEVINE -> DrmScheme.WIDEVINE
      else -> throw NoWhenBranchMatchedException()
    }

    val headers = getDrmLicenseHeadersForVod(playbackInfo.licenseHeaders)

    DrmConfig2(
      scheme = drmType, url = playbackInfo.licenseServer,
      headers = headers.map { (key, value) ->
        HttpHeader(key, value, isSecret = true)
      },
    )
  }

  // Main : Make the stream source lists
  val ottMediaItem = MediaItem(
    mediaKind = mediaKind,
    mediaItemType = MediaItemType.VIDEO_OTT,
    uri = mediaUrl,
    mimeType = mimeType,
    reportParams = reportParams,
    mediaConfig = mediaConfig,
    drm = drmConfig,
  )

  // Always a single-element list holding the main OTT item. Pre-roll media travel inside its
  // MediaConfig.
  return Result.success(SuccessResult(listOf(ottMediaItem)))
}

private fun getDrmLicenseHeadersForVod(
  providedHeaders: Map<String, String>?
) = buildMap<String, String> {
  putAll(getCommonDrmLicenseHeaders(loginTypeService, parentalTokenService, providedHeaders))
  // The bearer token is read when the headers are built. Because it is written after the common
  // headers, it overrides any Authorization header passed in providedHeaders.
  this["Authorization"] = "Bearer ${tokenService.oqeeAuthToken.value}"

  // Sends the customization consent as "1" or "0", never absent.
  this["X-Oqee-Customization"] = if (consentService.customizationConsentValue) "1" else "0"

  // The profile header is added only when a current profile with an id exists.
  sharedPrefService.readCurrentProfile()?.id?.let {
    this["X-Oqee-Profile"] = it
  }
}

private fun buildMarkers(playbackInfo: PlaybackInfo): List<Marker3> {
  // Markers with missing fields are dropped instead of failing the whole source.
  return playbackInfo
    .markers
    .mapNotNull { marker ->
      toMarker(marker)
    }
}

/**
 * @return the marker, or null if one of its fields is missing.
 */
private fun toMarker(marker: PlaybackInfoMarker): Marker3? {
  // All five fields must be present. If any one is null, the marker is skipped.
  if (marker.startTime == null
    || marker.endTime == null
    || marker.label == null
    || marker.type == null
    || marker.displayDuration == null
  ) {
    return null
  }

  val startPosition = AbsolutePosition(marker.startTime)
  val endPosition = AbsolutePosition(marker.endTime)

  val vMarker = Marker(
    label = marker.label,
    startTime = startPosition,
    endTime = endPosition,
    displayDuration = marker.displayDuration.toDuration(DurationUnit.MILLISECONDS),
    type = when (marker.type) {
      // Only the SKIP and NEXT_CONTENT types are mapped; any other type throws.
      PlaybackInfoMarker.Type.SKIP -> Marker.Type.Skip
      PlaybackInfoMarker.Type.NEXT_CONTENT -> Marker.Type.NextContent
      else -> throw NoWhenBranchMatchedException()
    },
  )

  // Marker3 pairs the marker with its start position, which is reused as the key.
  return Marker3(startPosition, vMarker)
}

/**
 * Turns a pre-ad or pre-media entry into a VOD item. An IMAGE becomes an image item and a VIDEO
 * becomes an OTT video; any other type throws.
 */
private fun toMediaItem(media: PlaybackInfoMedia): MediaItem {
  val type = when (media.type) {
    PlaybackInfoMediaType.IMAGE -> MediaItemType.IMAGE
    PlaybackInfoMediaType.VIDEO -> MediaItemType.VIDEO_OTT
    else -> throw NoWhenBranchMatchedException()
  }

  return MediaItem(
    mediaKind = MediaKind.VOD,
    mediaItemType = type,
    uri = media.url,
    mediaConfig = MediaConfig(
      imageDuration = media
        .imageData
        ?.displayDurationSeconds
        ?.toDuration(DurationUnit.SECONDS)
    ),
  )
}

private fun getPlayerPosition(playbackInfo: PlaybackInfo): PlayerPosition {
  // A missing duration counts as 0.
  val duration = playbackInfo.mediaDuration ?: 0L
  val playbackPosition = getSafePosition(playbackInfo)

  // Without a duration the position is relative; otherwise it is scaled against the duration.
  return when (duration == 0L && playbackPosition > 0L) {
    true -> RelativePosition(playbackPosition)
    else -> AbsolutePosition(playbackPosition * duration * 1000 / 10000L)
  }
}

/**
 * Get the player preferred audio language.
 */
fun getPreferredAudioLanguage(
  sharedPrefService: SharedPrefService = SharedPrefService,
): PlayerLanguage? {
  // Reads the language from the current profile. With no profile, no preference is set.
  val audioLanguage = sharedPrefService.readCurrentProfile()?.audioLanguage

  // AUTO means "no preference", so the player keeps its own default.
  if (audioLanguage == null || audioLanguage == AudioLanguage.AUTO) {
    return null
  }

  return getPlayerLanguage(audioLanguage.name)
}

/**
 * Get the player preferred subtitles language.
 */
fun getPreferredSubtitlesLanguage(
  sharedPrefService: SharedPrefService = SharedPrefService,
): PlayerLanguage? {
  val subtitleLanguage = sharedPrefService.readCurrentProfile()?.subtitleLanguage

  // NONE disables the subtitle preference instead of asking for a track.
  if (subtitleLanguage == null || subtitleLanguage == SubtitleLanguage.NONE) {
    return null
  }

  return getPlayerLanguage(subtitleLanguage.name)
}

/**
 * Converts the enum name to a player language, and treats undefined or "no language" results as no
 * preference.
 */
private fun getPlayerLanguage(isoCode: String): PlayerLanguage? {
  return when (val language = isoCode.toPlayerLanguage()) {
    is UndefinedLanguage -> null
    is NoLanguage -> null
    else -> language
  }
}
}
