/*
 * Converts the JSON error object of a reply to and from ResponseError, mapping snake_case keys
 * such as over_quota to its ten properties. fromJson walks the object once. Each recognized key is
 * decoded by a nested adapter that Moshi supplies at construction, and that key's bit is cleared
 * in a mask; unknown keys are skipped. When every key was seen, it calls the primary constructor.
 * Otherwise it passes the mask to Kotlin's default-argument constructor, so absent properties take
 * their declared defaults. toJson writes all ten keys in a fixed order through the same nested
 * adapters.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseError>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson: 0 is code and 9 is bad_origin_network. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg",
      "over_quota", "bad_purchase_code", "bad_parental_code", "code_rate_limit",
      "duplicate_record", "too_many_devices", "too_many_streams", "bad_origin_network")

  /**
   * Serves both code and msg.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nullableOverQuotaErrorAdapter: JsonAdapter<OverQuotaError?> =
      moshi.adapter<OverQuotaError?>(OverQuotaError::class.java, emptySet(), "overQuota")

  /**
   * Shared by bad_purchase_code and bad_parental_code, which both decode to BadCodeError.
   */
  private val nullableBadCodeErrorAdapter: JsonAdapter<BadCodeError?> =
      moshi.adapter<BadCodeError?>(BadCodeError::class.java, emptySet(), "badPurchaseCode")

  private val nullableCodeRateLimitAdapter: JsonAdapter<CodeRateLimit?> =
      moshi.adapter<CodeRateLimit?>(CodeRateLimit::class.java, emptySet(), "codeRateLimit")

  private val nullableDuplicateRecordErrorAdapter: JsonAdapter<DuplicateRecordError?> =
      moshi.adapter<DuplicateRecordError?>(DuplicateRecordError::class.java, emptySet(),
          "duplicateRecordError")

  private val nullableTooManyDevicesErrorAdapter: JsonAdapter<TooManyDevicesError?> =
      moshi.adapter<TooManyDevicesError?>(TooManyDevicesError::class.java, emptySet(),
          "tooManyDevices")

  private val nullableTooManyStreamsErrorAdapter: JsonAdapter<TooManyStreamsError?> =
      moshi.adapter<TooManyStreamsError?>(TooManyStreamsError::class.java, emptySet(),
          "tooManyStreams")

  private val nullableBadOriginNetworkAdapter: JsonAdapter<BadOriginNetwork?> =
      moshi.adapter<BadOriginNetwork?>(BadOriginNetwork::class.java, emptySet(),
          "badOriginNetwork")

  @Volatile
  private var constructorRef: Constructor<ResponseError>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ResponseError").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseError {
    var code: String? = null
    var msg: String? = null
    var overQuota: OverQuotaError? = null
    var badPurchaseCode: BadCodeError? = null
    var badParentalCode: BadCodeError? = null
    var codeRateLimit: CodeRateLimit? = null
    var duplicateRecordError: DuplicateRecordError? = null
    var tooManyDevices: TooManyDevicesError? = null
    var tooManyStreams: TooManyStreamsError? = null
    var badOriginNetwork: BadOriginNetwork? = null
    // All bits start set, and each key read clears its own bit, from code at bit 0 to
    // bad_origin_network at bit 9. A bit still set afterwards means the key never appeared. A key
    // given as explicit null still clears its bit, so null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          overQuota = nullableOverQuotaErrorAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          badPurchaseCode = nullableBadCodeErrorAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          badParentalCode = nullableBadCodeErrorAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          codeRateLimit = nullableCodeRateLimitAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          duplicateRecordError = nullableDuplicateRecordErrorAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          tooManyDevices = nullableTooManyDevicesErrorAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          tooManyStreams = nullableTooManyStreamsErrorAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          badOriginNetwork = nullableBadOriginNetworkAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        -1 -> {
          // A name not in options is dropped along with its whole value, nested or not, so extra
          // fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys were present and no
    // defaults are needed.
    return if (mask0 == 0xfffffc00.toInt()) {
      ResponseError(
        code = code,
        msg = msg,
        overQuota = overQuota,
        badPurchaseCode = badPurchaseCode,
        badParentalCode = badParentalCode,
        codeRateLimit = codeRateLimit,
        duplicateRecordError = duplicateRecordError,
        tooManyDevices = tooManyDevices,
        tooManyStreams = tooManyStreams,
        badOriginNetwork = badOriginNetwork
      )
    } else {
      // Some key was missing. Kotlin's default-argument constructor takes the ten values, the mask
      // and a marker, and each set mask bit makes it ignore the passed value and use the
      // property's default. For example, JSON with only code and msg leaves mask0 = -4
      // (0xfffffffc), so bits 2 through 9 pick defaults for the eight nested errors.
      val localConstructor: Constructor<ResponseError> = this.constructorRef ?: ResponseError::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, OverQuotaError::class.java,
          BadCodeError::class.java, BadCodeError::class.java, CodeRateLimit::class.java,
          DuplicateRecordError::class.java, TooManyDevicesError::class.java,
          TooManyStreamsError::class.java, BadOriginNetwork::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          code,
          msg,
          overQuota,
          badPurchaseCode,
          badParentalCode,
          codeRateLimit,
          duplicateRecordError,
          tooManyDevices,
          tooManyStreams,
          badOriginNetwork,
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null values are accepted. A null top-level value throws, while null properties are
   * handed to the nested adapters to write.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("over_quota")
    nullableOverQuotaErrorAdapter.toJson(writer, value_.overQuota)
    writer.name("bad_purchase_code")
    nullableBadCodeErrorAdapter.toJson(writer, value_.badPurchaseCode)
    writer.name("bad_parental_code")
    nullableBadCodeErrorAdapter.toJson(writer, value_.badParentalCode)
    writer.name("code_rate_limit")
    nullableCodeRateLimitAdapter.toJson(writer, value_.codeRateLimit)
    writer.name("duplicate_record")
    nullableDuplicateRecordErrorAdapter.toJson(writer, value_.duplicateRecordError)
    writer.name("too_many_devices")
    nullableTooManyDevicesErrorAdapter.toJson(writer, value_.tooManyDevices)
    writer.name("too_many_streams")
    nullableTooManyStreamsErrorAdapter.toJson(writer, value_.tooManyStreams)
    writer.name("bad_origin_network")
    nullableBadOriginNetworkAdapter.toJson(writer, value_.badOriginNetwork)
    writer.endObject()
  }
}
