/*
 * Converts Pack to and from JSON objects for Moshi. fromJson matches names against the options
 * table and reads each value through a shared nullable adapter. It also records in a bit mask
 * which properties appeared, then builds Pack directly or through a reflective defaults
 * constructor cached on the adapter. toJson writes the six properties back in fixed order under
 * their JSON names.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class PackJsonAdapter(moshi: Moshi) : JsonAdapter<Pack>() {
  /**
   * Index order here must match the when branches in fromJson, because selectName returns the
   * position of the matching name, or -1 for a name not listed.
   */
  private val options = JsonReader.Options.of(
        "id",
        "external_id",
        "name",
        "can_subscribe",
        "can_unsubscribe",
        "channels",
    )

  /**
   * This one String adapter serves id, external_id and name alike.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "canSubscribe")

  private val nullableListOfStringAdapter =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "channels")

  /**
   * Set on the first incomplete object and reused afterwards; volatile so other threads see the
   * stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Pack>? = null


  override fun fromJson(reader: JsonReader): Pack? = reader.run {
    // All bits start set, and each property read clears its own bit even when the JSON value is
    // null, so the mask records presence, not non-null values. A repeated name overwrites the
    // value and clears the same bit again.
    var mask0 = -1
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var canSubscribe: Boolean? = null
    var canUnsubscribe: Boolean? = null
    var channels: List<String>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> { id = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> { externalId = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> { name = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt() }
        3 -> { canSubscribe = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt() }
        4 -> { canUnsubscribe = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt() }
        5 -> { channels = nullableListOfStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffdf.toInt() }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Six low bits cleared means every property appeared. Example: with only id and name present,
    // mask0 ends as 0xfffffffa, fails this test and falls through to the constructor below.
    if (mask0 == 0xffffffc0.toInt()) {
      // Non-transient constructor and all mask bits are set
      return Pack(
          id = id,
          externalId = externalId,
          name = name,
          canSubscribe = canSubscribe,
          canUnsubscribe = canUnsubscribe,
          channels = channels
      )
    }
    var constructorRef = constructorRef
    // Kotlin's synthetic defaults constructor takes the six values, the mask and a marker; each
    // set bit makes it use that parameter's default.
    val localConstructor: Constructor<Pack> = constructorRef ?:
        Pack::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      .also { this@PackJsonAdapter.constructorRef = it }

    return localConstructor.newInstance(
          id,
          externalId,
          name,
          canSubscribe,
          canUnsubscribe,
          channels,
          mask0,
          null
        )
  }


  override fun toJson(writer: JsonWriter, value_: Pack?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls are passed to the writer too; its serializeNulls setting decides whether those pairs
    // appear.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value_.externalId)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("can_subscribe")
    nullableBooleanAdapter.toJson(writer, value_.canSubscribe)

    writer.name("can_unsubscribe")
    nullableBooleanAdapter.toJson(writer, value_.canUnsubscribe)

    writer.name("channels")
    nullableListOfStringAdapter.toJson(writer, value_.channels)

    writer.endObject()
  }


  /**
   * "GeneratedJsonAdapter(" is 21 characters, Pack 4 and the closing parenthesis 1, so capacity 26
   * fits exactly.
   */
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Pack)") }
}
