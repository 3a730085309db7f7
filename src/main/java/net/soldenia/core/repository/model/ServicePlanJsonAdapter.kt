/*
 * Converts a ServicePlan to and from a JSON object with Moshi, mapping eight JSON keys (mostly
 * snake_case, such as "vod_providers" or "inapp") onto the eight nullable ServicePlan properties.
 * Each property has its own delegate adapter, built once from the Moshi instance and reused by
 * both directions. fromJson collects values into locals and then builds the object either through
 * the plain constructor or, when some keys were absent, through Kotlin's default-argument
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes all
 * eight keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServicePlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicePlan>() {
  /**
   * Key order matters here: selectName returns the index into this list, and each index picks both
   * the branch in fromJson and the mask bit (1 shl index) that it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channels_categories",
      "channels", "channel_list", "packs", "portals", "vod_providers", "canal", "inapp")

  private val nullableListOfServicePlanChannelCategoryAdapter:
      JsonAdapter<List<ServicePlanChannelCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ServicePlanChannelCategory::class.java), emptySet(), "channelsCategories")

  private val nullableMapOfStringServicePlanChannelAdapter:
      JsonAdapter<Map<String, ServicePlanChannel>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, ServicePlanChannel::class.java), emptySet(), "channels")

  private val nullableListOfChannelNumberInfoAdapter:
      JsonAdapter<List<ChannelNumberInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChannelNumberInfo::class.java), emptySet(), "channelList")

  private val nullableMapOfStringPackAdapter: JsonAdapter<Map<String, Pack>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Pack::class.java),
      emptySet(), "packs")

  private val nullableMapOfStringPortalAdapter: JsonAdapter<Map<String, Portal>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Portal::class.java),
      emptySet(), "portals")

  private val nullableMapOfStringProviderAdapter: JsonAdapter<Map<String, Provider>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Provider::class.java),
      emptySet(), "vodProviders")

  private val nullableCanalServicePlanAdapter: JsonAdapter<CanalServicePlan?> =
      moshi.adapter(CanalServicePlan::class.java, emptySet(), "canal")

  private val nullableListOfInAppPurchaseOfferAdapter:
      JsonAdapter<List<InAppPurchaseOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        InAppPurchaseOffer::class.java), emptySet(), "inApp")

  @Volatile
  private var constructorRef: Constructor<ServicePlan>? = null

  /**
   * The reader must be positioned at a JSON object. A key that repeats overwrites the earlier
   * value, and keys outside the eight are skipped.
   */
  override fun fromJson(reader: JsonReader): ServicePlan {
    var channelsCategories: List<ServicePlanChannelCategory>? = null
    var channels: Map<String, ServicePlanChannel>? = null
    var channelList: List<ChannelNumberInfo>? = null
    var packs: Map<String, Pack>? = null
    var portals: Map<String, Portal>? = null
    var vodProviders: Map<String, Provider>? = null
    var canal: CanalServicePlan? = null
    var inApp: List<InAppPurchaseOffer>? = null
    // One bit is cleared for each property read; the set bits select defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not one of the eight; no other branch is needed because
      // every other result is 0 to 7.
      when (reader.selectName(options)) {
        0 -> {
          channelsCategories =
              nullableListOfServicePlanChannelCategoryAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so an explicit null is
          // passed through instead of the property's default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          channels = nullableMapOfStringServicePlanChannelAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          channelList = nullableListOfChannelNumberInfoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          packs = nullableMapOfStringPackAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          portals = nullableMapOfStringPortalAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          vodProviders = nullableMapOfStringProviderAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          canal = nullableCanalServicePlanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          inApp = nullableListOfInAppPurchaseOfferAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // The name must be consumed before the value; skipValue also drops any nested object or
          // array under an unknown key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with the low eight bits cleared, meaning all eight keys were seen and no default
    // is needed, so the direct call avoids reflection.
    if (mask0 == -256) {
      return ServicePlan(
          channelsCategories = channelsCategories,
          channels = channels,
          channelList = channelList,
          packs = packs,
          portals = portals,
          vodProviders = vodProviders,
          canal = canal,
          inApp = inApp
      )
    } else {
      // Example: if only "packs" (bit 3) and "canal" (bit 6) were read, mask0 is -1 and ~8 and ~64
      // = -73, whose set low bits 0, 1, 2, 4, 5 and 7 tell the constructor to apply the defaults
      // of the other six properties.
      val localConstructor: Constructor<ServicePlan>? = this.constructorRef
      val constructor: Constructor<ServicePlan>
      if (localConstructor == null) {
        // The parameter list is the eight property types in declaration order, then the int mask
        // and the marker type; it has to stay in step with ServicePlan's constructor or the lookup
        // throws NoSuchMethodException.
        constructor = ServicePlan::class.java.getDeclaredConstructor(
          List::class.java,
          Map::class.java,
          List::class.java,
          Map::class.java,
          Map::class.java,
          Map::class.java,
          CanalServicePlan::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // mask0 goes through unchanged, and the trailing null fills the marker parameter.
      return constructor.newInstance(
          channelsCategories,
          channels,
          channelList,
          packs,
          portals,
          vodProviders,
          canal,
          inApp,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; callers needing that wrap this adapter with
   * nullSafe(). The key spellings written below must match options so that output reads back.
   */
  override fun toJson(writer: JsonWriter, value_: ServicePlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still go through their delegate; whether a null name/value pair appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("channels_categories")
    nullableListOfServicePlanChannelCategoryAdapter.toJson(writer, value_.channelsCategories)
    writer.name("channels")
    nullableMapOfStringServicePlanChannelAdapter.toJson(writer, value_.channels)
    writer.name("channel_list")
    nullableListOfChannelNumberInfoAdapter.toJson(writer, value_.channelList)
    writer.name("packs")
    nullableMapOfStringPackAdapter.toJson(writer, value_.packs)
    writer.name("portals")
    nullableMapOfStringPortalAdapter.toJson(writer, value_.portals)
    writer.name("vod_providers")
    nullableMapOfStringProviderAdapter.toJson(writer, value_.vodProviders)
    writer.name("canal")
    nullableCanalServicePlanAdapter.toJson(writer, value_.canal)
    writer.name("inapp")
    nullableListOfInAppPurchaseOfferAdapter.toJson(writer, value_.inApp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServicePlan)"
}
