package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.b39
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.up2
import unnamed.yz5

public class VodOrderGroupJsonAdapter(moshi: yz5) : kh4<VodOrderGroup>() {
  private val options: gj4 = gj4.a("key", "title", "picture",
      "entries")

  private val nullableStringAdapter: kh4<String?> = moshi.b(String::class.java, up2.a,
      "key")

  private val nullableListOfVodOrderItemAdapter: kh4<List<VodOrderItem>?> =
      moshi.b(b39.i(List::class.java, VodOrderItem::class.java), up2.a,
      "entries")

  @Volatile
  private var constructorRef: Constructor<VodOrderGroup>? = null

  public override fun fromJson(reader: jj4): VodOrderGroup {
    var key: String? = null
    var title: String? = null
    var picture: String? = null
    var entries: List<VodOrderItem>? = null
    // Each bit starts set and is cleared once its field is read: bit 0 key, 1 title, 2 picture, 3
    // entries.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          entries = nullableListOfVodOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.h()
    // Only all four bits cleared means every field appeared. Otherwise, for example, only key and
    // entries give 0xfffffff6, so title and picture take their declared defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      VodOrderGroup(
          key = key,
          title = title,
          picture = picture,
          entries = entries
      )
    } else {
      // Kotlin's default-argument constructor reads the mask; it is looked up once and cached,
      // though concurrent first calls may each look it up.
      val localConstructor: Constructor<VodOrderGroup>? = this.constructorRef
          ?: VodOrderGroup::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              eja.c).also { this.constructorRef = it }
      localConstructor!!.newInstance(
          key,
          title,
          picture,
          entries,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: fk4, value_: VodOrderGroup?) {
    // A null group is rejected here rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Keys are always written in this fixed order.
    writer.q("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.q("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.q("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.q("entries")
    nullableListOfVodOrderItemAdapter.toJson(writer, value_.entries)
    writer.l()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VodOrderGroup").append(')') }
}
