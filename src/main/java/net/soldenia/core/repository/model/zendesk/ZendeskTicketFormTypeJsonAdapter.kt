/*
 * Reads and writes ZendeskTicketFormType as a JSON object with Moshi, using the snake_case keys
 * listed in options. One delegate adapter per value type is built once from the Moshi instance at
 * construction and is shared by every property of that type, in both fromJson and toJson. fromJson
 * collects values into local nullables and builds the object only after the whole JSON object has
 * been consumed, checking then that id and name were present. toJson writes all seventeen keys in
 * a fixed order that mirrors options.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is only used by the property initializers below to look up delegate adapters;
 * it is not kept as a field.
 */
class ZendeskTicketFormTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZendeskTicketFormType>() {
  /**
   * The position of each name here is the index selectName returns, so the when arms in fromJson,
   * 0 for id through 16 for url, depend on this order; reordering or inserting a name without
   * renumbering the arms would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "display_name", "active", "created_at", "default", "end_user_visible",
      "position", "updated_at", "agent_conditions", "end_user_conditions", "in_all_brands",
      "raw_display_name", "raw_name", "restricted_brand_ids", "ticket_field_ids", "url")

  /**
   * The third argument is the property name Moshi uses when reporting errors from this delegate;
   * this delegate is non-null, so a JSON null for id has to be rejected explicitly in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, which can hold null, rather than the
   * primitive; the Int delegate and the Long list element type below use it for the same reason.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  /**
   * Types.newParameterizedType builds the runtime type List<Condition> so Moshi can supply a list
   * adapter that reads each element with Condition's adapter; both condition properties share it.
   */
  private val nullableListOfConditionAdapter: JsonAdapter<List<Condition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java),
      emptySet(), "agentConditions")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "restrictedBrandIds")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ZendeskTicketFormType").append(')') }

  override fun fromJson(reader: JsonReader): ZendeskTicketFormType {
    // Every property starts as null so that a key that never appeared stays null; if a key
    // repeats, its last occurrence overwrites the earlier one.
    var id: Long? = null
    var name: String? = null
    var displayName: String? = null
    var active: Boolean? = null
    var createdAt: String? = null
    var default: Boolean? = null
    var endUserVisible: Boolean? = null
    var position: Int? = null
    var updatedAt: String? = null
    var agentConditions: List<Condition>? = null
    var endUserConditions: List<Condition>? = null
    var inAllBrands: Boolean? = null
    var rawDisplayName: String? = null
    var rawName: String? = null
    var restrictedBrandIds: List<Long>? = null
    var ticketFieldIds: List<Long>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or name fails here with unexpectedNull, while a key that is absent
        // altogether is only caught after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Optional properties accept a JSON null and simply keep the local as null.
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> active = nullableBooleanAdapter.fromJson(reader)
        4 -> createdAt = nullableStringAdapter.fromJson(reader)
        5 -> default = nullableBooleanAdapter.fromJson(reader)
        6 -> endUserVisible = nullableBooleanAdapter.fromJson(reader)
        7 -> position = nullableIntAdapter.fromJson(reader)
        8 -> updatedAt = nullableStringAdapter.fromJson(reader)
        9 -> agentConditions = nullableListOfConditionAdapter.fromJson(reader)
        10 -> endUserConditions = nullableListOfConditionAdapter.fromJson(reader)
        11 -> inAllBrands = nullableBooleanAdapter.fromJson(reader)
        12 -> rawDisplayName = nullableStringAdapter.fromJson(reader)
        13 -> rawName = nullableStringAdapter.fromJson(reader)
        14 -> restrictedBrandIds = nullableListOfLongAdapter.fromJson(reader)
        15 -> ticketFieldIds = nullableListOfLongAdapter.fromJson(reader)
        16 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays or objects included, so the next
          // hasNext lands on the following key; unknown keys are thus ignored rather than
          // rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or name throws missingProperty here; note that the JSON key default is stored
    // in the isDefault property.
    return ZendeskTicketFormType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        displayName = displayName,
        active = active,
        createdAt = createdAt,
        isDefault = default,
        endUserVisible = endUserVisible,
        position = position,
        updatedAt = updatedAt,
        agentConditions = agentConditions,
        endUserConditions = endUserConditions,
        inAllBrands = inAllBrands,
        rawDisplayName = rawDisplayName,
        rawName = rawName,
        restrictedBrandIds = restrictedBrandIds,
        ticketFieldIds = ticketFieldIds,
        url = url
    )
  }

  /**
   * A null form is refused outright; null optional properties are passed to their nullable
   * delegates, and whether those keys appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: ZendeskTicketFormType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)

    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)

    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)

    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.isDefault)

    writer.name("end_user_visible")
    nullableBooleanAdapter.toJson(writer, value.endUserVisible)

    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)

    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)

    writer.name("agent_conditions")
    nullableListOfConditionAdapter.toJson(writer, value.agentConditions)

    writer.name("end_user_conditions")
    nullableListOfConditionAdapter.toJson(writer, value.endUserConditions)

    writer.name("in_all_brands")
    nullableBooleanAdapter.toJson(writer, value.inAllBrands)

    writer.name("raw_display_name")
    nullableStringAdapter.toJson(writer, value.rawDisplayName)

    writer.name("raw_name")
    nullableStringAdapter.toJson(writer, value.rawName)

    writer.name("restricted_brand_ids")
    nullableListOfLongAdapter.toJson(writer, value.restrictedBrandIds)

    writer.name("ticket_field_ids")
    nullableListOfLongAdapter.toJson(writer, value.ticketFieldIds)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)

    // Because toJson emits the same names that options lists, fromJson can read back anything this
    // method writes.
    writer.endObject()
  }
}
