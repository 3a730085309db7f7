/*
 * Reads and writes PairingInfo as a JSON object with url and pairing_code. fromJson clears one
 * mask bit per recognised name and skips unknown names. When both names were seen it calls the
 * constructor directly; otherwise a cached reflective defaults constructor fills the missing ones.
 * toJson writes both fields in order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class PairingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PairingInfo>() {
  private val options = JsonReader.Options.of(
        "url",
        "pairing_code",
    )

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<PairingInfo>? = null


  override fun fromJson(reader: JsonReader): PairingInfo? = reader.run {
    // Bit 0 tracks url and bit 1 tracks pairing_code; a JSON null still counts as present.
    var mask0 = -1
    var url: String? = null
    var pairingCode: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> { url = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { pairingCode = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt() }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Both low bits cleared gives 0xfffffffc. If only url arrives, the mask is 0xfffffffe and the
    // reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-transient constructor and all mask bits are set
      return PairingInfo(
          url = url,
          pairingCode = pairingCode
      )
    }
    var constructorRef = constructorRef
    // The mask passes as the Integer.TYPE argument, and the trailing marker slot gets null.
    val localConstructor: Constructor<PairingInfo> = constructorRef ?:
        PairingInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      .also { this@PairingInfoJsonAdapter.constructorRef = it }

    return localConstructor.newInstance(
          url,
          pairingCode,
          mask0,
          null
        )
  }


  override fun toJson(writer: JsonWriter, value_: PairingInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("pairing_code")
    nullableStringAdapter.toJson(writer, value_.pairingCode)

    writer.endObject()
  }


  /**
   * Prefix and parenthesis take 22 characters and PairingInfo 11, so 33 fits exactly.
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(PairingInfo)") }
}
