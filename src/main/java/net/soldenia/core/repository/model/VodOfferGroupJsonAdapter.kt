package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.b39
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

/**
 * Each key's bit in mask0 must match its parameter's position in the VodOfferGroup constructor:
 * name is bit 0 and offers is bit 1.
 */
class VodOfferGroupJsonAdapter(moshi: yz5) : kh4<VodOfferGroup>() {
  private val options: gj4 = gj4.a("name", "offers")

  private val nullableStringAdapter: kh4<String?> =
      moshi.b(String::class.java, emptySet(), "name")

  private val nullableListOfVodOfferAdapter: kh4<List<VodOffer>?> =
      moshi.b(b39.i(List::class.java, VodOffer::class.java),
      emptySet(), "offers")

  /**
   * Looked up once and then reused. If two threads race, the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<VodOfferGroup>? = null

  override fun fromJson(reader: jj4): VodOfferGroup? {
    var name: String? = null
    var offers: List<VodOffer>? = null
    // A key that appears clears its bit, even when its value is JSON null.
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          offers = nullableListOfVodOfferAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.h()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present and the plain constructor is
    // used. Otherwise the mask tells the defaults constructor which parameters take their declared
    // null default.
    return if (mask0 == -4) {
      VodOfferGroup(
          name = name,
          offers = offers
      )
    } else {
      val localConstructor: Constructor<VodOfferGroup> = this.constructorRef ?:
          VodOfferGroup::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          eja.c).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          offers,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: fk4, value_: VodOfferGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.q("offers")
    nullableListOfVodOfferAdapter.toJson(writer, value_.offers)
    writer.l()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VodOfferGroup").append(')') }
}
