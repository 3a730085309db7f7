/*
 * Reads and writes VodOrder JSON objects with thirteen snake_case names, each mapped to a nullable
 * property. Eight nullable adapters are fetched from the Moshi instance at construction and shared
 * where types match: one Long adapter serves all four date fields, and one String adapter serves
 * id and provider_id. fromJson collects the values into locals and tracks which names were seen in
 * a thirteen-bit mask. It then uses the direct constructor, or a cached reflective one that
 * supplies defaults for the unseen names. toJson emits the names in the same order as options.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker


public class VodOrderJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrder>() {
  /**
   * The position of each name is the index that selectName returns. The when branches in fromJson,
   * and the bit each branch clears, depend on that index, so reordering or inserting a name means
   * shifting both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "offer", "program", "vod", "price",
      "tvod_duration", "purchase_date", "max_start_date", "start_date", "expire_date", "is_valid",
      "provider_id", "provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableVodOfferAdapter: JsonAdapter<VodOffer?> =
      moshi.adapter(VodOffer::class.java, emptySet(), "offer")

  private val nullableVodItemAdapter: JsonAdapter<VodItem?> =
      moshi.adapter(VodItem::class.java, emptySet(), "program")

  private val nullableVodAdapter: JsonAdapter<Vod?> =
      moshi.adapter(Vod::class.java, emptySet(), "vod")

  /**
   * Requested under the name price but also used for tvod_duration. Both are boxed Int, so JSON
   * null is accepted.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

  /**
   * Shared by purchase_date, max_start_date, start_date and expire_date.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "purchaseDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

  private val nullableProviderAdapter: JsonAdapter<Provider?> =
      moshi.adapter(Provider::class.java, emptySet(), "provider")

  @Volatile
  private var constructorRef: Constructor<VodOrder>? = null

  public override fun fromJson(reader: JsonReader): VodOrder? {
    reader.beginObject()
    // Bit n is cleared when the name at options index n is read, from 0x01 for id up to 0x1000 for
    // provider. An explicit null still clears the bit, so that property stays null instead of
    // taking its default.
    var mask = -1
    var iId: String? = null
    var iOffer: VodOffer? = null
    var iProgram: VodItem? = null
    var iVod: Vod? = null
    var iPrice: Int? = null
    var iTvodDuration: Int? = null
    var iPurchaseDate: Long? = null
    var iMaxStartDate: Long? = null
    var iStartDate: Long? = null
    var iExpireDate: Long? = null
    var iIsValid: Boolean? = null
    var iProviderId: String? = null
    var iProvider: Provider? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }

        1 -> {
          iOffer = nullableVodOfferAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }

        2 -> {
          iProgram = nullableVodItemAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }

        3 -> {
          iVod = nullableVodAdapter.fromJson(reader)
          mask = mask and 0x08.inv()
        }

        4 -> {
          iPrice = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }

        5 -> {
          iTvodDuration = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }

        6 -> {
          iPurchaseDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }

        7 -> {
          iMaxStartDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }

        8 -> {
          iStartDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }

        9 -> {
          iExpireDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }

        10 -> {
          iIsValid = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }

        11 -> {
          iProviderId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }

        12 -> {
          iProvider = nullableProviderAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -0x2000 is -1 with bits 0x0001 through 0x1000 cleared, meaning all thirteen names were seen.
    // For example, an object holding only id and price gives -1 and not 0x11, which is -18, so
    // parsing takes the reflective branch.
    if (mask == -0x2000) {
      return VodOrder(
          id = iId,
          offer = iOffer,
          program = iProgram,
          vod = iVod,
          price = iPrice,
          tvodDuration = iTvodDuration,
          purchaseDate = iPurchaseDate,
          maxStartDate = iMaxStartDate,
          startDate = iStartDate,
          expireDate = iExpireDate,
          isValid = iIsValid,
          providerId = iProviderId,
          provider = iProvider
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are the thirteen property types in declaration order, then the int mask
        // and the marker. They must match VodOrder's constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        localConstructor =
            VodOrder::class.java.getDeclaredConstructor(String::class.java, VodOffer::class.java,
                    VodItem::class.java, Vod::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Provider::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }

      // Properties whose bit is still set receive their declared defaults. The others receive the
      // parsed values, including nulls.
      return localConstructor.newInstance(
          iId,
          iOffer,
          iProgram,
          iVod,
          iPrice,
          iTvodDuration,
          iPurchaseDate,
          iMaxStartDate,
          iStartDate,
          iExpireDate,
          iIsValid,
          iProviderId,
          iProvider,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VodOrder?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All thirteen names are written every time. Whether a null value appears as null or is
    // dropped along with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("offer")
    nullableVodOfferAdapter.toJson(writer, value_.offer)
    writer.name("program")
    nullableVodItemAdapter.toJson(writer, value_.program)
    writer.name("vod")
    nullableVodAdapter.toJson(writer, value_.vod)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("tvod_duration")
    nullableIntAdapter.toJson(writer, value_.tvodDuration)
    writer.name("purchase_date")
    nullableLongAdapter.toJson(writer, value_.purchaseDate)
    writer.name("max_start_date")
    nullableLongAdapter.toJson(writer, value_.maxStartDate)
    writer.name("start_date")
    nullableLongAdapter.toJson(writer, value_.startDate)
    writer.name("expire_date")
    nullableLongAdapter.toJson(writer, value_.expireDate)
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("provider_id")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("provider")
    nullableProviderAdapter.toJson(writer, value_.provider)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VodOrder)"
}
