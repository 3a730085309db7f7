/*
 * Maps PairingResult to and from a JSON object with status, provider and oauth_token. fromJson
 * reads each known name through its adapter and clears a matching mask bit. A full mask leads to
 * the plain constructor, while gaps go through a cached defaults constructor. toJson emits all
 * three fields in declaration order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class PairingResultJsonAdapter(moshi: Moshi) : JsonAdapter<PairingResult>() {
  private val options = JsonReader.Options.of(
        "status",
        "provider",
        "oauth_token",
    )

  /**
   * Status text is turned into PairingStatus by the adapter Moshi supplies for that enum, which
   * honours its Json names.
   */
  private val nullablePairingStatusAdapter =
      moshi.adapter<PairingStatus?>(PairingStatus::class.java, emptySet(), "status")

  /**
   * Shared by provider and oauth_token.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "provider")

  @Volatile
  private var constructorRef: Constructor<PairingResult>? = null


  override fun fromJson(reader: JsonReader): PairingResult? = reader.run {
    // Bits 0 to 2 follow status, provider and oauth_token; duplicates overwrite the earlier value.
    var mask0 = -1
    var status: PairingStatus? = null
    var provider: String? = null
    var oauthToken: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> { status = nullablePairingStatusAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { provider = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> { oauthToken = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt() }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Three cleared bits give 0xfffffff8. With status missing, bit 0 stays set, the mask is
    // 0xfffffff9, and the defaults constructor supplies null for status.
    if (mask0 == 0xfffffff8.toInt()) {
      // Non-transient constructor and all mask bits are set
      return PairingResult(
          status = status,
          provider = provider,
          oauthToken = oauthToken
      )
    }
    var constructorRef = constructorRef
    // Looked up once, then stored in constructorRef for later incomplete objects.
    val localConstructor: Constructor<PairingResult> = constructorRef ?:
        PairingResult::class.java.getDeclaredConstructor(
          PairingStatus::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      .also { this@PairingResultJsonAdapter.constructorRef = it }

    return localConstructor.newInstance(
          status,
          provider,
          oauthToken,
          mask0,
          null
        )
  }


  override fun toJson(writer: JsonWriter, value_: PairingResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullablePairingStatusAdapter.toJson(writer, value_.status)

    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)

    writer.name("oauth_token")
    nullableStringAdapter.toJson(writer, value_.oauthToken)

    writer.endObject()
  }


  /**
   * 21 prefix characters, 13 for PairingResult and 1 closing give capacity 35.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PairingResult)") }
}
