package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class DuplicateRecordErrorJsonAdapter(
  moshi: yz5
) : kh4<DuplicateRecordError>() {
  private val options = gj4.a("profile_id")

  private val nullableStringAdapter = moshi.b<String?>(String::class.java,
      emptySet(), "profileId")

  /**
   * Filled on the first reflective call; concurrent first calls may each store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DuplicateRecordError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DuplicateRecordError)"

  override fun fromJson(reader: jj4): DuplicateRecordError {
    var profileId: String? = null
    // Bit 1 is cleared once "profile_id" is read, even when its value is null.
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
          profileId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 1)
        }
      }
    }
    reader.h()
    // 0xfffffffe means the key was present, so the plain constructor gets the value read.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DuplicateRecordError(
          profileId = profileId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DuplicateRecordError> = this.constructorRef ?: DuplicateRecordError::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, eja.c).also { this.constructorRef = it }
      // Reached only when the key was absent; mask0 is still -1, so the defaults constructor
      // supplies profileId's default.
      localConstructor.newInstance(
          profileId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: fk4, value_: DuplicateRecordError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("profile_id")
    nullableStringAdapter.toJson(writer, value_.profileId)
    writer.l()
  }
}
