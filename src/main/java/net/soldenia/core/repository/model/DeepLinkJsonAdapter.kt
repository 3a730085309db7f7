/*
 * Maps DeepLink to and from a JSON object with five string keys, using androidtv_store for the
 * androidStore property. fromJson reads the keys in any order, skips unknown ones and clears one
 * mask bit per known key. After the object ends, it calls the constructor directly if all five
 * keys were seen. Otherwise it passes the mask to the reflective defaults constructor, which is
 * looked up once and cached. toJson always emits the same five keys in option order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeepLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeepLink>() {
  /**
   * The JSON names, not the property names, go here. Position n is both the index selectName
   * returns and the bit cleared for that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("androidtv", "androidtv_store",
      "firetv", "android", "mini4k")

  /**
   * A single nullable String adapter serves all five keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "androidtv")

  @Volatile
  private var constructorRef: Constructor<DeepLink>? = null

  public override fun fromJson(reader: JsonReader): DeepLink {
    // Bits 0 to 4 map to androidtv, androidStore, firetv, android and mini4k, in that order.
    var bitmask_0_ = -1
    var androidtv: String? = null
    var androidStore: String? = null
    var firetv: String? = null
    var android: String? = null
    var mini4k: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          androidtv = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 1.inv()
        }
        1 -> {
          // The androidtv_store key lands in the androidStore property.
          androidStore = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 2.inv()
        }
        2 -> {
          firetv = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 4.inv()
        }
        3 -> {
          android = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 8.inv()
        }
        4 -> {
          mini4k = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 16.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, so every key was present.
    if (bitmask_0_ == 0xFFFFFFE0.toInt()) {
      return DeepLink(
                androidtv = androidtv,
                androidStore = androidStore,
                firetv = firetv,
                android = android,
                mini4k = mini4k
            )
    }
    // Some fields were absent: use the synthetic defaults constructor with the bitmask
    val localConstructor: Constructor<DeepLink> = this.constructorRef ?: DeepLink::class.java.getDeclaredConstructor(
                String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is stored so later partial objects reuse it instead of
                // reflecting again.
                this.constructorRef = it }
    // For example, a payload with only firetv and android clears bits 2 and 3, giving 0xFFFFFFF3.
    // The still-set bits 0, 1 and 4 make androidtv, androidStore and mini4k default to null.
    return localConstructor.newInstance(androidtv, androidStore, firetv,
                android, mini4k, bitmask_0_, null)
  }

  public override fun toJson(writer: JsonWriter, value_: DeepLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    // Keys are written in the same order as the options, and null entries are kept or dropped
    // according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.
            name("androidtv")
    this.nullableStringAdapter.toJson(writer, value_.androidtv)
    // androidStore is written under its JSON name, so on reading it comes back through index 1.
    writer.
            name("androidtv_store")
    this.nullableStringAdapter.toJson(writer, value_.androidStore)
    writer.
            name("firetv")
    this.nullableStringAdapter.toJson(writer, value_.firetv)
    writer.
            name("android")
    this.nullableStringAdapter.toJson(writer, value_.android)
    writer.
            name("mini4k")
    this.nullableStringAdapter.toJson(writer, value_.mini4k)
    writer.endObject()

  }

  /**
   * The capacity of 30 is the exact length of the label.
   */
  public override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(DeepLink)").toString()
}
