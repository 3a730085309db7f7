/*
 * Converts ServicePlanChannel to and from a JSON object with 28 known keys, some of whose names
 * differ from the property names. fromJson reads each key through a typed adapter taken from the
 * Moshi instance and clears one bit per key in mask0. If all 28 keys appeared it calls the
 * constructor with named arguments. Otherwise it calls Kotlin's default-argument constructor
 * through reflection, so absent keys take the class's declared defaults. The constructor is cached
 * in constructorRef. toJson writes every key in the same order as options.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServicePlanChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicePlanChannel>() {
  /**
   * Position in this list is both the when branch index in fromJson and the mask bit cleared for
   * that key. For example, "promos" is index 16 and clears bit 16. Inserting a key shifts every
   * later index and bit, and the constructor argument order as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "freebox_id", "name",
      "description", "category_id", "adult", "kids", "icon_light", "icon_dark", "color",
      "placeholders", "npvr_allowed", "startover_allowed", "cast_allowed", "free_access", "streams",
      "promos", "evdevio_serial", "evdevio_channel_name", "evdevio_vcid",
      "mediamat_live_id", "mediamat_replay_id", "is_test", "from_canalplus", "rash_timeout",
      "enable_anti_adskipping", "canalplus_id", "dvb_ids")

  /**
   * One adapter serves every String? property; "id" is only the name passed at lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for the seven non-null flags: adult, kids, npvrAllowed, startOverAllowed, castAllowed,
   * freeAccess, isTest and isCanalPlusGroup all go through it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "adult")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter(ContentPictures::class.java, emptySet(), "placeholders")

  private val nullableStreamIdsAdapter: JsonAdapter<StreamIds?> = moshi.adapter(StreamIds::class.java,
      emptySet(), "streams")

  private val nullableListOfPromoAdapter: JsonAdapter<List<Promo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Promo::class.java), emptySet(),
      "promos")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mediamatLiveId")

  /**
   * Only enable_anti_adskipping uses this nullable variant, so that key alone accepts a JSON null
   * among the booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableAntiAdSkipping")

  /**
   * Element type is a list of lists of strings, built as a nested parameterized type.
   */
  private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "dvbIds")

  @Volatile
  private var constructorRef: Constructor<ServicePlanChannel>? = null

  override fun fromJson(reader: JsonReader): ServicePlanChannel {
    var id: String? = null
    var freeboxId: String? = null
    var name: String? = null
    var description: String? = null
    var categoryId: String? = null
    // The non-null flags start as false so that the reflective call has a non-null value for their
    // primitive parameters when the key is absent; the set mask bit then makes the constructor use
    // its default instead of this false.
    var adult: Boolean? = false
    var kids: Boolean? = false
    var iconLight: String? = null
    var iconDark: String? = null
    var color: String? = null
    var placeholders: ContentPictures? = null
    var npvrAllowed: Boolean? = false
    var startOverAllowed: Boolean? = false
    var castAllowed: Boolean? = false
    var freeAccess: Boolean? = false
    var streams: StreamIds? = null
    var promos: List<Promo>? = null
    var mediamatSerial: String? = null
    var mediamatChannelName: String? = null
    var mediamatVcid: String? = null
    var mediamatLiveId: Int? = null
    var mediamatReplayId: Int? = null
    var isTest: Boolean? = false
    var isCanalPlusGroup: Boolean? = false
    var rashTimeout: Int? = null
    var enableAntiAdSkipping: Boolean? = null
    var canalPlusId: String? = null
    var dvbIds: List<List<String>>? = null
    // Starts with all 32 bits set; bits 0 to 27 are cleared as their keys are read, and bits 28 to
    // 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are dropped: both the name and its whole value, nested or not, are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          freeboxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A null result for a non-null flag is not stored; the exception built by
          // Util.unexpectedNull names both the property and the JSON key.
          adult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adult", "adult",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          kids = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kids", "kids",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          iconLight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          iconDark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          placeholders = nullableContentPicturesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          npvrAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("npvrAllowed",
              "npvr_allowed", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          startOverAllowed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startOverAllowed", "startover_allowed", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          castAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("castAllowed",
              "cast_allowed", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          freeAccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeAccess",
              "free_access", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          streams = nullableStreamIdsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          promos = nullableListOfPromoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          mediamatSerial = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          mediamatChannelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          mediamatVcid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          mediamatLiveId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          mediamatReplayId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isTest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTest", "is_test",
              reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // The JSON key from_canalplus fills isCanalPlusGroup, and the exception names both.
          isCanalPlusGroup = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCanalPlusGroup", "from_canalplus", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          rashTimeout = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // Unlike the other boolean keys, a JSON null here is stored as null and still clears bit
          // 25.
          enableAntiAdSkipping = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          canalPlusId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          dvbIds = nullableListOfListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
      }
    }
    reader.endObject()
    // All 28 bits cleared leaves only the top four set, 0xf0000000. If only promos is missing, bit
    // 16 stays set, so the mask is 0xf0010000 and the reflective path runs.
    return if (mask0 == 0xf0000000.toInt()) {
      // The !! calls cannot fail on this path, because each flag started as false and every read
      // either assigned a non-null value or threw.
      ServicePlanChannel(
          id = id,
          freeboxId = freeboxId,
          name = name,
          description = description,
          categoryId = categoryId,
          adult = adult!!,
          kids = kids!!,
          iconLight = iconLight,
          iconDark = iconDark,
          color = color,
          placeholders = placeholders,
          npvrAllowed = npvrAllowed!!,
          startOverAllowed = startOverAllowed!!,
          castAllowed = castAllowed!!,
          freeAccess = freeAccess!!,
          streams = streams,
          promos = promos,
          mediamatSerial = mediamatSerial,
          mediamatChannelName = mediamatChannelName,
          mediamatVcid = mediamatVcid,
          mediamatLiveId = mediamatLiveId,
          mediamatReplayId = mediamatReplayId,
          isTest = isTest!!,
          isCanalPlusGroup = isCanalPlusGroup!!,
          rashTimeout = rashTimeout,
          enableAntiAdSkipping = enableAntiAdSkipping,
          canalPlusId = canalPlusId,
          dvbIds = dvbIds
      )
    } else {
      // The types must match the class's parameters exactly and in order: the non-null flags are
      // primitive boolean, the nullable Int and Boolean properties are boxed, and the last two are
      // the int mask and the marker. Any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<ServicePlanChannel> =
          this.constructorRef ?:
              ServicePlanChannel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, ContentPictures::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, StreamIds::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the looked-up parameter types, then mask0 and a null
      // marker. Values whose bit is still set are ignored in favour of the declared defaults.
      localConstructor.newInstance(
          id,
          freeboxId,
          name,
          description,
          categoryId,
          adult,
          kids,
          iconLight,
          iconDark,
          color,
          placeholders,
          npvrAllowed,
          startOverAllowed,
          castAllowed,
          freeAccess,
          streams,
          promos,
          mediamatSerial,
          mediamatChannelName,
          mediamatVcid,
          mediamatLiveId,
          mediamatReplayId,
          isTest,
          isCanalPlusGroup,
          rashTimeout,
          enableAntiAdSkipping,
          canalPlusId,
          dvbIds,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws before anything is written. All 28 keys are written; the non-null flags
   * always carry a value, and whether null values appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ServicePlanChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names and order mirror the options list. The evdevio_* keys map to the mediamat*
    // properties, so a rename must change both places.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("freebox_id")
    nullableStringAdapter.toJson(writer, value_.freeboxId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("adult")
    booleanAdapter.toJson(writer, value_.adult)
    writer.name("kids")
    booleanAdapter.toJson(writer, value_.kids)
    writer.name("icon_light")
    nullableStringAdapter.toJson(writer, value_.iconLight)
    writer.name("icon_dark")
    nullableStringAdapter.toJson(writer, value_.iconDark)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("placeholders")
    nullableContentPicturesAdapter.toJson(writer, value_.placeholders)
    writer.name("npvr_allowed")
    booleanAdapter.toJson(writer, value_.npvrAllowed)
    writer.name("startover_allowed")
    booleanAdapter.toJson(writer, value_.startOverAllowed)
    writer.name("cast_allowed")
    booleanAdapter.toJson(writer, value_.castAllowed)
    writer.name("free_access")
    booleanAdapter.toJson(writer, value_.freeAccess)
    writer.name("streams")
    nullableStreamIdsAdapter.toJson(writer, value_.streams)
    writer.name("promos")
    nullableListOfPromoAdapter.toJson(writer, value_.promos)
    writer.name("evdevio_serial")
    nullableStringAdapter.toJson(writer, value_.mediamatSerial)
    writer.name("evdevio_channel_name")
    nullableStringAdapter.toJson(writer, value_.mediamatChannelName)
    writer.name("evdevio_vcid")
    nullableStringAdapter.toJson(writer, value_.mediamatVcid)
    writer.name("mediamat_live_id")
    nullableIntAdapter.toJson(writer, value_.mediamatLiveId)
    writer.name("mediamat_replay_id")
    nullableIntAdapter.toJson(writer, value_.mediamatReplayId)
    writer.name("is_test")
    booleanAdapter.toJson(writer, value_.isTest)
    writer.name("from_canalplus")
    booleanAdapter.toJson(writer, value_.isCanalPlusGroup)
    writer.name("rash_timeout")
    nullableIntAdapter.toJson(writer, value_.rashTimeout)
    writer.name("enable_anti_adskipping")
    nullableBooleanAdapter.toJson(writer, value_.enableAntiAdSkipping)
    writer.name("canalplus_id")
    nullableStringAdapter.toJson(writer, value_.canalPlusId)
    writer.name("dvb_ids")
    nullableListOfListOfStringAdapter.toJson(writer, value_.dvbIds)
    writer.endObject()
  }

  /**
   * 40 is only the initial capacity of the builder; the resulting text is the same either way.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ServicePlanChannel").append(')') }
}
