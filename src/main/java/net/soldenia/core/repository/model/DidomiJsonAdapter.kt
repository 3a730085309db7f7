/*
 * Reads and writes Didomi as a JSON object whose five keys are all nullable strings, handled by
 * one shared string adapter. fromJson records which keys appeared in a bitmask. If all five
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor, found by reflection, so absent fields get their declared defaults. That constructor
 * is looked up once and cached in a volatile field shared by all calls, and toJson writes the five
 * keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DidomiJsonAdapter(moshi: Moshi) : JsonAdapter<Didomi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "digest", "sid",
      "alg", "salt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Cached default-argument constructor, volatile so a lookup made on one thread is visible to the
   * others; two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Didomi>? = null

  override fun fromJson(reader: JsonReader): Didomi {
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var userId: String? = null
    var digest: String? = null
    var sid: String? = null
    var alg: String? = null
    var salt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          userId = this.nullableStringAdapter.fromJson(reader)
          // Bit i matches option index i. For example, reading only user_id and sid clears bits 0
          // and 2 of -1, which leaves 0xfffffffa.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          digest = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          sid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          alg = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          salt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with the low five bits cleared, which means every key was seen, so no
    // defaults are needed.
    if (mask0 == 0xffffffe0.toInt()) {
      return Didomi(userId, digest, sid, alg, salt)
    } else {
      // Some properties are missing: use the synthetic constructor that applies the defaults
      val localConstructor: Constructor<Didomi> = this.constructorRef
          ?: Didomi::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // Set bits in the mask tell the synthetic constructor which parameters to replace with
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(userId, digest, sid, alg, salt, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Didomi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    this.nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("digest")
    this.nullableStringAdapter.toJson(writer, value_.digest)
    writer.name("sid")
    this.nullableStringAdapter.toJson(writer, value_.sid)
    writer.name("alg")
    this.nullableStringAdapter.toJson(writer, value_.alg)
    writer.name("salt")
    this.nullableStringAdapter.toJson(writer, value_.salt)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Didomi").append(')')
  }
}
