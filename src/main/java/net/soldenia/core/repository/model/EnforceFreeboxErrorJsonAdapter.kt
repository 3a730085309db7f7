package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class EnforceFreeboxErrorJsonAdapter(
  moshi: yz5
) : kh4<EnforceFreeboxError>() {
  private val options = gj4.a("freebox_id", "redirect_url")

  /**
   * One nullable string adapter serves both freeboxId and redirectUrl.
   */
  private val nullableStringAdapter = moshi.b<String?>(String::class.java,
      emptySet(), "freeboxId")

  /**
   * Filled on the first reflective call; concurrent first calls may each store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EnforceFreeboxError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EnforceFreeboxError)"

  override fun fromJson(reader: jj4): EnforceFreeboxError {
    var freeboxId: String? = null
    var redirectUrl: String? = null
    // Bit 1 marks freeboxId as read and bit 2 marks redirectUrl; a key present with null still
    // clears its bit.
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
          freeboxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 1)
        }
        1 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 2)
        }
      }
    }
    reader.h()
    // 0xfffffffc means both keys were present. With only "redirect_url" read the mask is
    // 0xfffffffd, so freeboxId takes its default through the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EnforceFreeboxError(
          freeboxId = freeboxId,
          redirectUrl = redirectUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EnforceFreeboxError> = this.constructorRef ?: EnforceFreeboxError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, eja.c).also { this.constructorRef = it }
      // Set bits tell the defaults constructor which arguments to replace; the trailing null fills
      // its last parameter.
      localConstructor.newInstance(
          freeboxId,
          redirectUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes both keys, including null values.
   */
  override fun toJson(writer: fk4, value_: EnforceFreeboxError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("freebox_id")
    nullableStringAdapter.toJson(writer, value_.freeboxId)
    writer.q("redirect_url")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.l()
  }
}
