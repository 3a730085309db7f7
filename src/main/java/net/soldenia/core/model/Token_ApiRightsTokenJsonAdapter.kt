/*
 * Converts Token.ApiRightsToken to and from a JSON object with Moshi, mapping twelve JSON keys
 * onto the model's properties. Reading passes over the object once: each name is matched against
 * options, its value goes to a per-type delegate adapter, and a bitmask records which keys
 * appeared. That mask then picks either the plain constructor or Kotlin's default-filling
 * constructor, which is kept in constructorRef after the first lookup. Writing emits the same
 * twelve keys in the same fixed order.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Token_ApiRightsTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Token.ApiRightsToken>() {
    /**
     * Caches the reflected default-filling constructor so the lookup runs only until one result
     * has been stored; being volatile, a reference stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<Token.ApiRightsToken>? = null

    /**
     * The position of a name here is both the number selectName returns and the bit cleared in
     * mask0, so "exp" is 0 and "tv_plan" is 11; reordering this list means changing the when
     * branches and shifts to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "exp",
      "iat",
      "user_id",
      "sid",
      "iff",
      "ifc",
      "has_purchase_code",
      "has_parental_code",
      "rights",
      "canal_rights",
      "services",
      "tv_plan"
    )

    /**
     * Delegates are resolved from moshi once, when the adapter is built; the third argument is not
     * a JSON key, since keys come only from options.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiration")

    /**
     * This one String delegate serves six keys: iat, user_id, sid, iff, ifc and tv_plan.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iat")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPurchaseCode")

    private val nullableRightsAdapter: JsonAdapter<Rights?> =
        moshi.adapter(Rights::class.java, emptySet(), "rights")

    private val nullableCanalPlusRightsAdapter: JsonAdapter<CanalPlusRights?> =
        moshi.adapter(CanalPlusRights::class.java, emptySet(), "canalPlusRights")

    /**
     * List<String> needs a parameterized Type, because List::class.java alone would lose the
     * element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "services")

    /**
     * A property left null here can mean the key was absent or that it held JSON null; only mask0
     * tells these apart.
     */
    public override fun fromJson(reader: JsonReader): Token.ApiRightsToken {
        var expiration: Long? = null
        var iat: String? = null
        var userId: String? = null
        var sid: String? = null
        var iff: String? = null
        var ifc: String? = null
        var hasPurchaseCode: Boolean? = null
        var hasParentalCode: Boolean? = null
        var rights: Rights? = null
        var canalPlusRights: CanalPlusRights? = null
        var services: List<String>? = null
        var tvPlan: String? = null
        // -1 sets all 32 bits, and a set bit i means key i has not been read; reading only exp and
        // sid clears bits 0 and 3, which leaves 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          // -1 marks an unknown name, and both the name and its value are skipped so the reader
          // stays aligned; a repeated known key is read again and the later value wins.
          when (reader.selectName(options)) {
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              expiration = nullableLongAdapter.fromJson(reader)
              // The bit is cleared even when the value was JSON null, so that null is passed on
              // and does not get replaced by the property's default.
              mask0 = mask0 and (0x1 shl 0).inv()
            }
            1 -> {
              iat = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 1).inv()
            }
            2 -> {
              userId = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 2).inv()
            }
            3 -> {
              sid = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 3).inv()
            }
            4 -> {
              iff = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 4).inv()
            }
            5 -> {
              ifc = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 5).inv()
            }
            6 -> {
              hasPurchaseCode = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 6).inv()
            }
            7 -> {
              hasParentalCode = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 7).inv()
            }
            8 -> {
              rights = nullableRightsAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 8).inv()
            }
            9 -> {
              canalPlusRights = nullableCanalPlusRightsAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 9).inv()
            }
            10 -> {
              services = nullableListOfStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 10).inv()
            }
            11 -> {
              tvPlan = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (0x1 shl 11).inv()
            }
            else -> {}
          }
        }
        reader.endObject()
        // 0xfffff000 is -1 with bits 0 to 11 cleared, meaning all twelve keys were present, so
        // every argument is known and the ordinary constructor is enough.
        if (mask0 == 0xfffff000.toInt()) {
          @Suppress("UNCHECKED_CAST")
          return Token.ApiRightsToken(
              expiration = expiration,
              iat = iat,
              userId = userId,
              sid = sid,
              iff = iff,
              ifc = ifc,
              hasPurchaseCode = hasPurchaseCode,
              hasParentalCode = hasParentalCode,
              rights = rights,
              canalPlusRights = canalPlusRights,
              services = services,
              tvPlan = tvPlan
          ) as Token.ApiRightsToken
        } else {
          // Otherwise the synthetic constructor is fetched by reflection; it takes the twelve
          // values, then an Int mask whose set bits say which parameters get their declared
          // defaults, then the marker type that sets it apart from the declared constructors.
          @Suppress("UNCHECKED_CAST")
          val localConstructorRef =
              this.constructorRef ?:
                Token.ApiRightsToken::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Rights::class.java, CanalPlusRights::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing null fills the marker slot; with mask 0xFFFFFFF6, expiration and sid are
          // used as read and the other ten take their defaults, while reflection errors propagate
          // out of fromJson.
          return localConstructorRef.newInstance(
              expiration,
              iat,
              userId,
              sid,
              iff,
              ifc,
              hasPurchaseCode,
              hasParentalCode,
              rights,
              canalPlusRights,
              services,
              tvPlan,
              mask0,
              null
          ) as Token.ApiRightsToken
        }
      }

    /**
     * Every key is written in options order whatever its value; with Moshi's writer, a null value
     * also drops its name unless serializeNulls is enabled.
     */
    public override fun toJson(writer: JsonWriter, value_: Token.ApiRightsToken?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("exp")
      nullableLongAdapter.toJson(writer, value_.expiration)
      writer.name("iat")
      nullableStringAdapter.toJson(writer, value_.iat)
      writer.name("user_id")
      nullableStringAdapter.toJson(writer, value_.userId)
      writer.name("sid")
      nullableStringAdapter.toJson(writer, value_.sid)
      writer.name("iff")
      nullableStringAdapter.toJson(writer, value_.iff)
      writer.name("ifc")
      nullableStringAdapter.toJson(writer, value_.ifc)
      writer.name("has_purchase_code")
      nullableBooleanAdapter.toJson(writer, value_.hasPurchaseCode)
      writer.name("has_parental_code")
      nullableBooleanAdapter.toJson(writer, value_.hasParentalCode)
      writer.name("rights")
      nullableRightsAdapter.toJson(writer, value_.rights)
      writer.name("canal_rights")
      nullableCanalPlusRightsAdapter.toJson(writer, value_.canalPlusRights)
      writer.name("services")
      nullableListOfStringAdapter.toJson(writer, value_.services)
      writer.name("tv_plan")
      nullableStringAdapter.toJson(writer, value_.tvPlan)
      writer.endObject()
    }

    /**
     * A capacity of 42 is exactly the output length: 21 characters of prefix, 20 of type name and
     * 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Token.ApiRightsToken").append(')')
      }
}
