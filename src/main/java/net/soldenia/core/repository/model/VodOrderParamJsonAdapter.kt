/*
 * Reads and writes VodOrderParam JSON with Moshi. Only offer_id and purchase_code, whose
 * properties default to null, take part in the bit mask. price has no default, so fromJson fails
 * when price comes back null and when it is absent. The result comes from the direct constructor
 * when both optional names appear, and from a cached reflective constructor otherwise. toJson
 * writes all three names, with price going through the non-null Int adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker


public class VodOrderParamJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrderParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "purchase_code", "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<VodOrderParam>? = null

  public override fun fromJson(reader: JsonReader): VodOrderParam? {
    reader.beginObject()
    // Only bits 0x01 and 0x02 are ever cleared. Whether price was read is tracked by iPrice being
    // non-null, not by the mask.
    var mask = -1
    var iOfferId: String? = null
    var iPurchaseCode: String? = null
    var iPrice: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iOfferId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }

        1 -> {
          iPurchaseCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }

        // If the adapter yields null, parsing stops here with an unexpected-null error naming
        // price, before any later names are read.
        2 -> iPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price", "price", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -0x04 is -1 with bits 0x03 cleared, meaning both optional names were read. For example,
    // {"price":5} keeps mask at -1 and takes the reflective branch, which leaves offerId and
    // purchaseCode at their null defaults.
    if (mask == -0x04) {
      return VodOrderParam(
          offerId = iOfferId,
          purchaseCode = iPurchaseCode,
          price = iPrice ?: throw Util.missingProperty("price", "price", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are two Strings, the price int, the int mask and the marker, matching the
        // constructor that supplies defaults.
        localConstructor =
            VodOrderParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }

      // Price is passed through as read. As in the direct branch, an absent price throws a
      // missing-property error only after the whole object has been consumed.
      return localConstructor.newInstance(
          iOfferId,
          iPurchaseCode,
          iPrice ?: throw Util.missingProperty("price", "price", reader),
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VodOrderParam?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("offer_id")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("purchase_code")
    nullableStringAdapter.toJson(writer, value_.purchaseCode)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VodOrderParam)"
}
