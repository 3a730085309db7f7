/*
 * Reads and writes a Portal as a JSON object with ten snake_case keys, passing each through a
 * nested Moshi adapter to its camelCase property. fromJson uses a bitmask to track which keys
 * occurred. It builds Portal directly when all ten did, and otherwise through the cached defaults
 * constructor. toJson always emits the ten keys in the same order as the options list.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Portal>() {
  /**
   * Indices 0 to 9 of this list select the when branches in fromJson and mask bits 0 to 9, so any
   * change must move all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "provider",
      "provider_id", "channel_id", "pictures", "placeholders", "access_type", "categories",
      "need_parental_code")

  /**
   * One String adapter serves id, name and channel_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableProviderAdapter: JsonAdapter<Provider?> =
      moshi.adapter<Provider?>(Provider::class.java, emptySet(), "provider")

  /**
   * The boxed Int type keeps a JSON null as null instead of failing on a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "providerId")

  private val nullablePortalPicturesAdapter: JsonAdapter<PortalPictures?> =
      moshi.adapter<PortalPictures?>(PortalPictures::class.java, emptySet(), "pictures")

  private val nullablePortalPlaceholdersAdapter: JsonAdapter<PortalPlaceholders?> =
      moshi.adapter<PortalPlaceholders?>(PortalPlaceholders::class.java, emptySet(), "placeholders")

  private val nullablePortalAccessTypeAdapter: JsonAdapter<PortalAccessType?> =
      moshi.adapter<PortalAccessType?>(PortalAccessType::class.java, emptySet(), "accessType")

  /**
   * Built from a parameterized List<PortalCategory> type, so each element is decoded as a
   * PortalCategory rather than a raw map.
   */
  private val nullableListOfPortalCategoryAdapter: JsonAdapter<List<PortalCategory>?> =
      moshi.adapter<List<PortalCategory>?>(Types.newParameterizedType(List::class.java,
      PortalCategory::class.java), emptySet(), "categories")

  /**
   * Boxed Boolean, so a null need_parental_code is kept as null rather than read as false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "needParentalCode")

  /**
   * Holds the defaults constructor after its first lookup; concurrent first calls may look it up
   * twice, which only costs time.
   */
  @Volatile
  private var constructorRef: Constructor<Portal>? = null

  /**
   * 28 is the exact length of GeneratedJsonAdapter(Portal).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Portal").append(')')
  }

  override fun fromJson(reader: JsonReader): Portal? {
      var id: String? = null
      var name: String? = null
      var provider: Provider? = null
      var providerId: Int? = null
      var channelId: String? = null
      var pictures: PortalPictures? = null
      var placeholders: PortalPlaceholders? = null
      var accessType: PortalAccessType? = null
      var categories: List<PortalCategory>? = null
      var needParentalCode: Boolean? = null
      // All bits start set; reading key n clears bit n, so after the loop the low ten bits show
      // which keys were missing.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // selectName gives -1 for any name not in options; the name and its full value
                  // are skipped.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  // The bit is cleared even when the value is JSON null, so an explicit null
                  // overrides the default while a missing key does not.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  provider = nullableProviderAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  providerId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  channelId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  pictures = nullablePortalPicturesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  placeholders = nullablePortalPlaceholdersAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  accessType = nullablePortalAccessTypeAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  categories = nullableListOfPortalCategoryAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  needParentalCode = nullableBooleanAdapter.fromJson(reader)
                  // Bit 9 is the last one; clearing it turns a fully present object into
                  // 0xfffffc00.
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
          }
      }
      reader.endObject()
      // Equality needs all ten bits cleared; any missing key sends construction to the reflective
      // path below.
      if (mask0 == 0xfffffc00.toInt()) {
          return Portal(
              id = id,
              name = name,
              provider = provider,
              providerId = providerId,
              channelId = channelId,
              pictures = pictures,
              placeholders = placeholders,
              accessType = accessType,
              categories = categories,
              needParentalCode = needParentalCode
          )
      }
      // The parameter types must match Portal's constructor exactly: List is erased to its raw
      // class, Int and Boolean use boxed types because the values are nullable, and an int mask
      // plus a marker follow.
      val localConstructorRef = constructorRef ?: Portal::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Provider::class.java,
          Int::class.javaObjectType,
          String::class.java,
          PortalPictures::class.java,
          PortalPlaceholders::class.java,
          PortalAccessType::class.java,
          List::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Example: a body with only id and name leaves mask 0xfffffffc, so the eight later
      // parameters take Portal's own defaults; the final null fills the marker slot.
      return localConstructorRef.newInstance(
          id,
          name,
          provider,
          providerId,
          channelId,
          pictures,
          placeholders,
          accessType,
          categories,
          needParentalCode,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: Portal?) {
      // A null Portal is refused; callers that need to write nulls wrap the adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("provider")
      nullableProviderAdapter.toJson(writer, value_.provider)
      // Written keys use the JSON spelling, not the property name, and mirror options so the
      // output reads back through fromJson.
      writer.name("provider_id")
      nullableIntAdapter.toJson(writer, value_.providerId)
      writer.name("channel_id")
      nullableStringAdapter.toJson(writer, value_.channelId)
      writer.name("pictures")
      nullablePortalPicturesAdapter.toJson(writer, value_.pictures)
      writer.name("placeholders")
      nullablePortalPlaceholdersAdapter.toJson(writer, value_.placeholders)
      writer.name("access_type")
      nullablePortalAccessTypeAdapter.toJson(writer, value_.accessType)
      writer.name("categories")
      nullableListOfPortalCategoryAdapter.toJson(writer, value_.categories)
      writer.name("need_parental_code")
      nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
      writer.endObject()
  }
}
