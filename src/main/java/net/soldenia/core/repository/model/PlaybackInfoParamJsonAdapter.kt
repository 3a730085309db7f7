/*
 * Converts PlaybackInfoParam to and from a JSON object keyed by the snake_case names in options,
 * with one Moshi adapter per property type. fromJson reads keys in any order into local variables,
 * skips unknown keys, and clears bit i of mask0 when option i is seen. If all nine keys were
 * present, it calls the constructor directly. Otherwise the cached defaults constructor fills each
 * missing property from PlaybackInfoParam's own defaults. toJson writes all nine keys in option
 * order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor


public class PlaybackInfoParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaybackInfoParam>() {
  /**
   * The index of each name here decides both the selectName branch in fromJson and the mask bit
   * that branch clears, so reordering the names without the branches pairs keys with the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collection_id", "session_token", "playback_platform",
      "supported_stream_types", "supported_drms", "supported_ciphers", "supported_ads",
      "consent_string", "additional_consent_string")

  /**
   * This one adapter serves all four String properties, not only collectionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "collectionId")

  private val nullablePlaybackPlatformAdapter: JsonAdapter<PlaybackPlatform?> =
      moshi.adapter(PlaybackPlatform::class.java, emptySet(), "playbackPlatform")

  private val listOfPlaybackStreamTypeAdapter: JsonAdapter<List<PlaybackStreamType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackStreamType::class.java),
      emptySet(), "supportedStreamTypes")

  private val listOfPlaybackDrmAdapter: JsonAdapter<List<PlaybackDrm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackDrm::class.java), emptySet(),
      "supportedDrms")

  private val listOfPlaybackCipherAdapter: JsonAdapter<List<PlaybackCipher>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackCipher::class.java), emptySet(),
      "supportedCiphers")

  private val listOfAdsFormatAdapter: JsonAdapter<List<AdsFormat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdsFormat::class.java), emptySet(),
      "supportedAdsFormats")

  @Volatile
  private var constructorRef: Constructor<PlaybackInfoParam>? = null

  /**
   * A repeated key is read again and its last value wins; clearing the same bit twice changes
   * nothing.
   */
  public override fun fromJson(reader: JsonReader): PlaybackInfoParam {
    var collectionId: String? = null
    var sessionToken: String? = null
    var playbackPlatform: PlaybackPlatform? = null
    var supportedStreamTypes: List<PlaybackStreamType>? = null
    var supportedDrms: List<PlaybackDrm>? = null
    var supportedCiphers: List<PlaybackCipher>? = null
    var supportedAdsFormats: List<AdsFormat>? = null
    var consentString: String? = null
    var additionalConsent: String? = null
    // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          collectionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          playbackPlatform = nullablePlaybackPlatformAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          supportedStreamTypes = listOfPlaybackStreamTypeAdapter.fromJson(reader)
          // A JSON null for a non-null list fails here instead of falling back to the default,
          // because the bit is about to be cleared and the default would then be skipped.
          if (supportedStreamTypes == null) {
            throw Util.unexpectedNull("supportedStreamTypes", "supported_stream_types", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          supportedDrms = listOfPlaybackDrmAdapter.fromJson(reader)
          if (supportedDrms == null) {
            throw Util.unexpectedNull("supportedDrms", "supported_drms", reader)
          }

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          supportedCiphers = listOfPlaybackCipherAdapter.fromJson(reader)
          if (supportedCiphers == null) {
            throw Util.unexpectedNull("supportedCiphers", "supported_ciphers", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          supportedAdsFormats = listOfAdsFormatAdapter.fromJson(reader)
          if (supportedAdsFormats == null) {
            throw Util.unexpectedNull("supportedAdsFormats", "supported_ads", reader)
          }

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          consentString = nullableStringAdapter.fromJson(reader)
          // Bit positions follow option indexes, so consent_string at index 7 clears 0x80.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          additionalConsent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key appeared; each list was
    // then checked non-null on read, so the !! operators cannot throw.
    return if (mask0 == 0xfffffe00.toInt()) {
      PlaybackInfoParam(
          collectionId = collectionId,
          sessionToken = sessionToken,
          playbackPlatform = playbackPlatform,
          supportedStreamTypes = supportedStreamTypes!!,
          supportedDrms = supportedDrms!!,
          supportedCiphers = supportedCiphers!!,
          supportedAdsFormats = supportedAdsFormats!!,
          consentString = consentString,
          additionalConsent = additionalConsent
      )
    } else {
      // Any missing key leads here; for example, sending only collection_id leaves mask0 at
      // 0xfffffffe. The reflective lookup runs only while constructorRef is still null.
      val localConstructor: Constructor<PlaybackInfoParam> = this.constructorRef ?:
          PlaybackInfoParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          PlaybackPlatform::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it
      }

      // For each set bit, the defaults constructor ignores the null local and computes that
      // property's default. If supported_drms is absent, the MediaDrm checks run during parsing,
      // and the Chromecast case uses the parsed playbackPlatform.
      localConstructor.newInstance(
          collectionId,
          sessionToken,
          playbackPlatform,
          supportedStreamTypes,
          supportedDrms,
          supportedCiphers,
          supportedAdsFormats,
          consentString,
          additionalConsent,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlaybackInfoParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in option order; a null property goes out as JSON null only if the
    // writer serializes nulls.
    writer.beginObject()
    writer.name("collection_id")
    nullableStringAdapter.toJson(writer, value_.collectionId)
    writer.name("session_token")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("playback_platform")
    nullablePlaybackPlatformAdapter.toJson(writer, value_.playbackPlatform)
    writer.name("supported_stream_types")
    listOfPlaybackStreamTypeAdapter.toJson(writer, value_.supportedStreamTypes)
    writer.name("supported_drms")
    listOfPlaybackDrmAdapter.toJson(writer, value_.supportedDrms)
    writer.name("supported_ciphers")
    listOfPlaybackCipherAdapter.toJson(writer, value_.supportedCiphers)
    writer.name("supported_ads")
    listOfAdsFormatAdapter.toJson(writer, value_.supportedAdsFormats)
    writer.name("consent_string")
    nullableStringAdapter.toJson(writer, value_.consentString)
    writer.name("additional_consent_string")
    nullableStringAdapter.toJson(writer, value_.additionalConsent)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(PlaybackInfoParam)").toString()
}
