/*
 * Reads and writes SvodSubscription as a JSON object through generated code rather than reflection
 * over fields. fromJson matches each key against a fixed option list, decodes its value with a
 * per-type delegate adapter and clears one mask bit per property seen. The mask then picks between
 * the primary constructor and a reflected default-applying constructor, which is cached for later
 * calls. toJson writes all ten keys in a fixed order through the same delegates.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SvodSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SvodSubscription>() {
  /**
   * The index of each name here is the selectName result matched in fromJson, so reordering this
   * list means renumbering the when branches and their mask bits.
   */
  private val options = JsonReader.Options.of("id", "creation_date", "offer_id", "desc", "title",
      "unsubscribe_pending", "can_unsubscribe", "duration_display", "expiration_date", "price")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "creationDate")

  /**
   * Non-null Boolean adapter: a JSON null for either flag is rejected in fromJson rather than
   * falling back to a default.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "unsubscribePending")

  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "price")

  /**
   * Holds the reflected default-argument constructor once it has been looked up; volatile so a
   * reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<SvodSubscription>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SvodSubscription)"

  override fun fromJson(reader: JsonReader): SvodSubscription {
    var localId: String? = null
    var localCreationDate: Long? = null
    var localOfferId: String? = null
    var localDescription: String? = null
    var localTitle: String? = null
    // These starting values are only placeholders: if a flag key is missing, its mask bit stays
    // set and the constructor substitutes the class default, which is true for canUnsubscribe.
    var localUnsubscribePending: Boolean? = false
	var localCanUnsubscribe: Boolean? = false
    var localDurationDisplay: String? = null
    var localExpirationDate: Long? = null
    var localPrice: Int? = null
    // each bit still set marks a property absent from the JSON, so its default applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their value; a repeated key
      // overwrites the earlier value, its bit already cleared.
      when (reader.selectName(options)) {
        0 -> {
          localId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          localCreationDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localOfferId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          localTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          localUnsubscribePending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "unsubscribePending", "unsubscribe_pending", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          localCanUnsubscribe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canUnsubscribe", "can_unsubscribe", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          localDurationDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          localExpirationDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          localPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all ten keys appeared are the low ten bits cleared, leaving exactly 0xfffffc00, so
    // every argument is known and the ordinary constructor suffices.
    if (mask0 == 0xfffffc00.toInt()) {
      return SvodSubscription(
          localId,
          localCreationDate,
          localOfferId,
          localDescription,
          localTitle,
          localUnsubscribePending!!,
		  localCanUnsubscribe!!,
          localDurationDisplay,
          localExpirationDate,
          localPrice
      )
    }
    // Otherwise the synthetic constructor takes the ten values plus the mask and a marker; for
    // example, with only title absent the mask keeps 0x10 set, so title receives its default null
    // and the passed value is ignored.
    val constructor = constructorRef ?:
        SvodSubscription::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
			String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return constructor.newInstance(
        localId,
        localCreationDate,
        localOfferId,
        localDescription,
        localTitle,
        localUnsubscribePending,
		localCanUnsubscribe,
        localDurationDisplay,
        localExpirationDate,
        localPrice,
        mask0,
        null
    )
  }

  /**
   * Writes all ten keys in the same order as the options list; null properties are handed to the
   * writer as null values, and its serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: SvodSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("creation_date")
    nullableLongAdapter.toJson(writer, value_.creationDate)
    writer.name("offer_id")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("unsubscribe_pending")
    booleanAdapter.toJson(writer, value_.unsubscribePending)
    writer.name("can_unsubscribe")
    booleanAdapter.toJson(writer, value_.canUnsubscribe)
    writer.name("duration_display")
    nullableStringAdapter.toJson(writer, value_.durationDisplay)
    writer.name("expiration_date")
    nullableLongAdapter.toJson(writer, value_.expirationDate)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
