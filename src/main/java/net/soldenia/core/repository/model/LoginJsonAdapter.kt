/*
 * Converts Login objects to and from JSON with Moshi, handing each property to a typed adapter
 * that the Moshi instance supplies at construction. Reading walks the object once and matches each
 * key against a fixed options table. It stores each value in a local and clears that property's
 * bit in a mask. The mask then chooses between the plain constructor and a reflective call to the
 * Kotlin defaults constructor, so absent keys take Login's declared defaults. Writing names all
 * eleven keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Login>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "vod_purchases",
      "profiles", "max_profile_count", "didomi", "newsletter", "newsletter_partners", "features",
      "startup_msg_ids", "email", "has_premium_subscription")

  /**
   * Shared by token and email.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  private val nullableListOfVodPurchaseAdapter: JsonAdapter<List<VodPurchase>?> =
      moshi.adapter<List<VodPurchase>>(Types.newParameterizedType(List::class.java,
      VodPurchase::class.java), emptySet(), "vodPurchases")

  private val nullableListOfProfileAdapter: JsonAdapter<List<Profile>?> =
      moshi.adapter<List<Profile>>(Types.newParameterizedType(List::class.java,
      Profile::class.java), emptySet(), "profiles")

  /**
   * Uses the boxed Integer type, so a JSON null for max_profile_count is kept as null instead of
   * being read as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "maxProfileCount")

  private val nullableDidomiAdapter: JsonAdapter<Didomi?> = moshi.adapter<Didomi>(Didomi::class.java,
      emptySet(), "didomi")

  /**
   * Used for both newsletter and newsletter_partners.
   */
  private val nullableNewsletterAdapter: JsonAdapter<Newsletter?> =
      moshi.adapter<Newsletter>(Newsletter::class.java, emptySet(), "newsletter")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "features")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "messageIds")

  /**
   * Resolves to the primitive boolean type; an explicit JSON null for has_premium_subscription is
   * rejected in fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasPremiumSubscription")

  /**
   * Caches the defaults constructor after its first lookup, so later decodes skip the reflective
   * search; volatile makes a value cached by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Login>? = null

  /**
   * Locals start null (false for the flag) and mask starts at -1 with every bit set; bit n is
   * cleared when the key at options index n is read, even if its value is null, so an explicit
   * null and an absent key end up differing.
   */
  override public fun fromJson(reader: JsonReader): Login {
    var token: String? = null
    var vodPurchases: List<VodPurchase>? = null
    var profiles: List<Profile>? = null
    var maxProfileCount: Int? = null
    var didomi: Didomi? = null
    var newsletter: Newsletter? = null
    var partnersNewsletter: Newsletter? = null
    var features: List<String>? = null
    var messageIds: List<Int>? = null
    var email: String? = null
    var hasPremiumSubscription: Boolean = false
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          vodPurchases = nullableListOfVodPurchaseAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          profiles = nullableListOfProfileAdapter.fromJson(reader)
          mask = mask and 0b100.inv()
        }
        3 -> {
          maxProfileCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0b1000.inv()
        }
        4 -> {
          didomi = nullableDidomiAdapter.fromJson(reader)
          mask = mask and 0b1_0000.inv()
        }
        5 -> {
          newsletter = nullableNewsletterAdapter.fromJson(reader)
          mask = mask and 0b10_0000.inv()
        }
        6 -> {
          partnersNewsletter = nullableNewsletterAdapter.fromJson(reader)
          mask = mask and 0b100_0000.inv()
        }
        7 -> {
          features = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0b1000_0000.inv()
        }
        8 -> {
          messageIds = nullableListOfIntAdapter.fromJson(reader)
          mask = mask and 0b1_0000_0000.inv()
        }
        9 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10_0000_0000.inv()
        }
        10 -> {
          // A null here throws at once, while a missing key only leaves bit 10 set so Login's own
          // default applies.
          hasPremiumSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasPremiumSubscription", "has_premium_subscription", reader)
          mask = mask and 0b100_0000_0000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue consumes its whole value, nested objects
          // included, keeping the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when the low eleven bits are all cleared, meaning every key appeared; a payload
    // with just token and email clears bits 0 and 9, leaving bits 1 to 8 and 10 set, so the
    // reflective branch runs.
    if (mask == 0b111_1111_1111.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Login(
        token = token,
        vodPurchases = vodPurchases,
        profiles = profiles,
        maxProfileCount = maxProfileCount,
        didomi = didomi,
        newsletter = newsletter,
        partnersNewsletter = partnersNewsletter,
        features = features,
        messageIds = messageIds,
        email = email,
        hasPremiumSubscription = hasPremiumSubscription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Login> = this.constructorRef ?:
          Login::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, Int::class.javaObjectType, Didomi::class.java, Newsletter::class.java,
          Newsletter::class.java, List::class.java, List::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask, whose set bits tell the
      // defaults constructor which parameters to replace with their declared defaults (the values
      // passed for those are ignored), then null for the marker slot.
      return localConstructor.newInstance(
        token,
        vodPurchases,
        profiles,
        maxProfileCount,
        didomi,
        newsletter,
        partnersNewsletter,
        features,
        messageIds,
        email,
        hasPremiumSubscription,
        mask,
        null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value_: Login?) {
    // Null input throws IllegalStateException; callers needing null output wrap the adapter with
    // nullSafe().
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // Key names and order mirror options; null property values go to the writer, whose
    // serializeNulls setting decides whether they appear.
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("vod_purchases")
    nullableListOfVodPurchaseAdapter.toJson(writer, value_.vodPurchases)
    writer.name("profiles")
    nullableListOfProfileAdapter.toJson(writer, value_.profiles)
    writer.name("max_profile_count")
    nullableIntAdapter.toJson(writer, value_.maxProfileCount)
    writer.name("didomi")
    nullableDidomiAdapter.toJson(writer, value_.didomi)
    writer.name("newsletter")
    nullableNewsletterAdapter.toJson(writer, value_.newsletter)
    writer.name("newsletter_partners")
    nullableNewsletterAdapter.toJson(writer, value_.partnersNewsletter)
    writer.name("features")
    nullableListOfStringAdapter.toJson(writer, value_.features)
    writer.name("startup_msg_ids")
    nullableListOfIntAdapter.toJson(writer, value_.messageIds)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("has_premium_subscription")
    booleanAdapter.toJson(writer, value_.hasPremiumSubscription)
    writer.endObject()
  }

  /**
   * Capacity 27 is the exact length of the result, GeneratedJsonAdapter(Login).
   */
  override public fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Login").append(')') }
}
