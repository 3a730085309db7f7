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

class PromoBannerChannelJsonAdapter(moshi: yz5) :
    kh4<PromoBannerChannel>() {
  private val options: gj4 = gj4.a("type", "ids")

  private val nullableStringAdapter: kh4<String?> =
      moshi.b(String::class.java, up2.a, "type")

  private val nullableListOfIntAdapter: kh4<List<Int>?> =
      moshi.b(b39.i(List::class.java, Int::class.javaObjectType), up2.a,
      "ids")

  @Volatile
  private var constructorRef: Constructor<PromoBannerChannel>? = null

  override fun fromJson(reader: jj4): PromoBannerChannel {
    var result: PromoBannerChannel
    reader.b()
    var type: String? = null
    var ids: List<Int>? = null
    // Each bit stays set until its key is read: bit 0 for "type", bit 1 for "ids".
    var mask = 0xffffffff.toInt()
    while (reader.n()) {
      when (reader.W(options)) {
        -1 -> {
          reader.g0()
          reader.h0()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ids = nullableListOfIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.h()
    // 0xfffffffc means both keys were seen, so the plain constructor applies. Otherwise the Kotlin
    // defaults constructor takes the mask, and each set bit selects that parameter's default. For
    // example, only "ids" present gives 0xfffffffd, so type falls back to null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters
      result = PromoBannerChannel(type, ids)
    } else {
      // Reflection instantiation
      var localConstructor: Constructor<PromoBannerChannel>? = this.constructorRef
      // Cached after the first lookup. Two threads racing here only repeat the lookup.
      if (localConstructor == null) {
        localConstructor = PromoBannerChannel::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Integer.TYPE, eja.c)
        this.constructorRef = localConstructor
      }
      result = localConstructor.newInstance(type, ids, mask, null)
    }
    return result
  }

  override fun toJson(writer: fk4, value_: PromoBannerChannel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.b()
      writer.q("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.q("ids")
      nullableListOfIntAdapter.toJson(writer, value_.ids)
      writer.l()
    }
  }

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(PromoBannerChannel)".
   */
  override fun toString(): String =
      buildString(40) {
          append("GeneratedJsonAdapter(").append("PromoBannerChannel").append(')')
      }
}
