/*
 * Converts `PlaybackInfo` to and from a JSON object whose 21 snake_case keys map onto the
 * constructor parameters. Reading walks the object once, matches each key by its index in
 * `options`, decodes it with the matching delegate adapter and clears that key's bit in `mask0`.
 * Once the object is closed, the bits still set show which keys were absent, and so whether the
 * plain constructor can be called or the reflective default-filling constructor must be used.
 * Writing emits the same keys in one fixed order. The cached reflective constructor is the only
 * state shared between calls.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaybackInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackInfo>() {
  /**
   * The position of each key here is the index `selectName` returns, and `fromJson` branches and
   * sets mask bits on that same index, so reordering or inserting keys shifts every field after
   * the change. The key "periods" fills `antiAdSkippingPeriods`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "drm", "stream_type",
      "cipher", "media_url", "media_headers", "license_server", "license_headers", "subtitles",
      "thumbnails", "session_token", "ads_info", "media_duration", "position", "program_id",
      "record_id", "pre_ads", "pre_medias", "markers", "next_content", "periods")

  private val nullablePlaybackTypeAdapter: JsonAdapter<PlaybackType?> =
      moshi.adapter(PlaybackType::class.java, emptySet(), "type")

  private val nullablePlaybackDrmAdapter: JsonAdapter<PlaybackDrm?> =
      moshi.adapter(PlaybackDrm::class.java, emptySet(), "drm")

  private val nullablePlaybackStreamTypeAdapter: JsonAdapter<PlaybackStreamType?> =
      moshi.adapter(PlaybackStreamType::class.java, emptySet(), "streamType")

  private val nullablePlaybackCipherAdapter: JsonAdapter<PlaybackCipher?> =
      moshi.adapter(PlaybackCipher::class.java, emptySet(), "cipher")

  /**
   * One adapter serves all five string fields (media URL, license server, session token, program
   * and record id); the name passed here only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mediaUrl")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "mediaHeaders")

  private val nullableThumbnailsAdapter: JsonAdapter<Thumbnails?> =
      moshi.adapter(Thumbnails::class.java, emptySet(), "thumbnails")

  private val nullableAdsInfoAdapter: JsonAdapter<AdsInfo?> =
      moshi.adapter(AdsInfo::class.java, emptySet(), "adsInfo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "mediaDuration")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * Typed as non-null and shared by `pre_ads` and `pre_medias`, so a JSON null comes back as null
   * and the caller must reject it.
   */
  private val listOfPlaybackInfoMediaAdapter: JsonAdapter<List<PlaybackInfoMedia>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackInfoMedia::class.java),
      emptySet(), "preAds")

  private val listOfPlaybackInfoMarkerAdapter: JsonAdapter<List<PlaybackInfoMarker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackInfoMarker::class.java),
      emptySet(), "markers")

  private val nullablePlaybackInfoNextContentAdapter: JsonAdapter<PlaybackInfoNextContent?> =
      moshi.adapter(PlaybackInfoNextContent::class.java, emptySet(), "nextContent")

  private val nullableListOfPeriodAdapter: JsonAdapter<List<AntiAdSkippingMarkers.Period>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AntiAdSkippingMarkers.Period::class.java), emptySet(), "antiAdSkippingPeriods")

  /**
   * Filled on the first read that lacks a key and reused afterwards; if two threads miss it at
   * once, each looks it up and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlaybackInfo>? = null

  /**
   * Builds the result in two stages: every present key is decoded into a local variable, then one
   * constructor call is made. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PlaybackInfo {
    // Starts with all 32 bits set; bits 0 to 20 match the option indices, and bits 21 to 31 are
    // never cleared.
    var mask0 = -1
    var type: PlaybackType? = null
    var drm: PlaybackDrm? = null
    var streamType: PlaybackStreamType? = null
    var cipher: PlaybackCipher? = null
    var mediaUrl: String? = null
    var mediaHeaders: Map<String, String>? = null
    var licenseServer: String? = null
    var licenseHeaders: Map<String, String>? = null
    var subtitles: Map<String, String>? = null
    var thumbnails: Thumbnails? = null
    var sessionToken: String? = null
    var adsInfo: AdsInfo? = null
    var mediaDuration: Long? = null
    var position: Int? = null
    var programId: String? = null
    var recordId: String? = null
    var preAds: List<PlaybackInfoMedia>? = null
    var preMedias: List<PlaybackInfoMedia>? = null
    var markers: List<PlaybackInfoMarker>? = null
    var nextContent: PlaybackInfoNextContent? = null
    var antiAdSkippingPeriods: List<AntiAdSkippingMarkers.Period>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each bit cleared in mask0 marks a parameter that was present in the JSON
      when (reader.selectName(options)) {
        0 -> {
          type = nullablePlaybackTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          drm = nullablePlaybackDrmAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          streamType = nullablePlaybackStreamTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cipher = nullablePlaybackCipherAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          mediaUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          mediaHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          licenseServer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          licenseHeaders = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          subtitles = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          thumbnails = nullableThumbnailsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          adsInfo = nullableAdsInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          mediaDuration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          programId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          // An explicit JSON null for this list fails at once with the JSON path, while a missing
          // key leaves the variable null and its bit set for the default.
          preAds = listOfPlaybackInfoMediaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("preAds", "pre_ads", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          preMedias = listOfPlaybackInfoMediaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("preMedias", "pre_medias", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          markers = listOfPlaybackInfoMarkerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("markers", "markers", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          nextContent = nullablePlaybackInfoNextContentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          antiAdSkippingPeriods = nullableListOfPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all 21 keys present, only bits 21 to 31 remain set, which is 0xffe00000. If only "type"
    // is absent, bit 0 also stays set, giving 0xffe00001, and the reflective path below is taken.
    // On this path `preAds`, `preMedias` and `markers` cannot be null, because each was read and a
    // null would already have thrown.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters were read, call the constructor directly
      return PlaybackInfo(
          type = type,
          drm = drm,
          streamType = streamType,
          cipher = cipher,
          mediaUrl = mediaUrl,
          mediaHeaders = mediaHeaders,
          licenseServer = licenseServer,
          licenseHeaders = licenseHeaders,
          subtitles = subtitles,
          thumbnails = thumbnails,
          sessionToken = sessionToken,
          adsInfo = adsInfo,
          mediaDuration = mediaDuration,
          position = position,
          programId = programId,
          recordId = recordId,
          preAds = preAds!!,
          preMedias = preMedias!!,
          markers = markers!!,
          nextContent = nextContent,
          antiAdSkippingPeriods = antiAdSkippingPeriods
      )
    }
    // Some parameters were missing: the synthetic constructor applies their defaults
    val localConstructor: Constructor<PlaybackInfo> = this.constructorRef ?:
        PlaybackInfo::class.java.getDeclaredConstructor(PlaybackType::class.java,
        PlaybackDrm::class.java, PlaybackStreamType::class.java, PlaybackCipher::class.java,
        String::class.java, Map::class.java, String::class.java, Map::class.java, Map::class.java,
        Thumbnails::class.java, String::class.java, AdsInfo::class.java, Long::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, List::class.java,
        List::class.java, List::class.java, PlaybackInfoNextContent::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the constructor's parameter order, then `mask0`, whose set bits tell the
    // constructor which parameters take their declared defaults, then null for the marker slot. A
    // variable that was never read goes in as null and is replaced by that default.
    return localConstructor.newInstance(
        type,
        drm,
        streamType,
        cipher,
        mediaUrl,
        mediaHeaders,
        licenseServer,
        licenseHeaders,
        subtitles,
        thumbnails,
        sessionToken,
        adsInfo,
        mediaDuration,
        position,
        programId,
        recordId,
        preAds,
        preMedias,
        markers,
        nextContent,
        antiAdSkippingPeriods,
        mask0,
        null
    )
  }

  /**
   * Always writes all 21 names in a fixed order that differs from no key read by `fromJson`.
   * Whether a null field shows up as a JSON null or is dropped depends on the writer's
   * `serializeNulls` setting. A null `PlaybackInfo` itself is rejected, so callers that need nulls
   * must wrap the adapter with `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: PlaybackInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullablePlaybackTypeAdapter.toJson(writer, value_.type)
    writer.name("drm")
    nullablePlaybackDrmAdapter.toJson(writer, value_.drm)
    writer.name("stream_type")
    nullablePlaybackStreamTypeAdapter.toJson(writer, value_.streamType)
    writer.name("cipher")
    nullablePlaybackCipherAdapter.toJson(writer, value_.cipher)
    writer.name("media_url")
    nullableStringAdapter.toJson(writer, value_.mediaUrl)
    writer.name("media_headers")
    nullableMapOfStringStringAdapter.toJson(writer, value_.mediaHeaders)
    writer.name("license_server")
    nullableStringAdapter.toJson(writer, value_.licenseServer)
    writer.name("license_headers")
    nullableMapOfStringStringAdapter.toJson(writer, value_.licenseHeaders)
    writer.name("subtitles")
    nullableMapOfStringStringAdapter.toJson(writer, value_.subtitles)
    writer.name("thumbnails")
    nullableThumbnailsAdapter.toJson(writer, value_.thumbnails)
    writer.name("session_token")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("ads_info")
    nullableAdsInfoAdapter.toJson(writer, value_.adsInfo)
    writer.name("media_duration")
    nullableLongAdapter.toJson(writer, value_.mediaDuration)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("program_id")
    nullableStringAdapter.toJson(writer, value_.programId)
    writer.name("record_id")
    nullableStringAdapter.toJson(writer, value_.recordId)
    writer.name("pre_ads")
    listOfPlaybackInfoMediaAdapter.toJson(writer, value_.preAds)
    writer.name("pre_medias")
    listOfPlaybackInfoMediaAdapter.toJson(writer, value_.preMedias)
    writer.name("markers")
    listOfPlaybackInfoMarkerAdapter.toJson(writer, value_.markers)
    writer.name("next_content")
    nullablePlaybackInfoNextContentAdapter.toJson(writer, value_.nextContent)
    // The property `antiAdSkippingPeriods` is written under "periods" so that it reads back
    // through the same option index.
    writer.name("periods")
    nullableListOfPeriodAdapter.toJson(writer, value_.antiAdSkippingPeriods)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of the resulting text, so the builder never grows.
   */
  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PlaybackInfo").append(')')
  }
}
