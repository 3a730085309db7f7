/*
 * Converts Zendesk ticket-form JSON objects to ZendeskTicketFormType and back, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed name table and decodes
 * its value with one of a few shared child adapters. It also records in a bitmask which optional
 * keys appeared. After the object closes, it checks that id and name were seen. It then builds the
 * instance with the primary constructor when every optional key was present, or otherwise with a
 * reflectively found defaults constructor that receives the mask. toJson walks the same seventeen
 * properties in the same order, delegating each to its child adapter.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZendeskTicketFormTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ZendeskTicketFormType>() {
    /**
     * Holds the defaults constructor once fromJson has looked it up, so later calls skip
     * reflection. It stays null until some payload lacks an optional key; the volatile write makes
     * the cached value visible to other threads using this adapter.
     */
    @Volatile
    var constructorRef: Constructor<ZendeskTicketFormType>? = null

    /**
     * Each key's position here is the index selectName returns, so fromJson's when branches depend
     * on this order: "id" is 0 and "url" is 16. Inserting or reordering a key means renumbering
     * those branches and the mask bits they clear.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "display_name",
            "active",
            "created_at",
            "default",
            "end_user_visible",
            "position",
            "updated_at",
            "agent_conditions",
            "end_user_conditions",
            "in_all_brands",
            "raw_display_name",
            "raw_name",
            "restricted_brand_ids",
            "ticket_field_ids",
            "url",
        )

    /**
     * Because id is a non-null primitive long, fromJson treats a null result from this adapter as
     * an unexpectedNull error rather than as a missing value.
     */
    val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )
    /**
     * Non-null String adapter for name; as with id, a null result aborts parsing.
     */
    val nameAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    /**
     * Despite its name, this nullable String adapter reads and writes every optional string
     * property: display_name, created_at, updated_at, raw_display_name, raw_name and url.
     */
    val displayNameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName",
        )
    /**
     * Shared by active, default, end_user_visible and in_all_brands; the boxed Boolean type lets
     * it return null for a JSON null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "active",
        )
    /**
     * Only position uses this boxed Int adapter.
     */
    val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "position",
        )
    /**
     * Serves both agent_conditions and end_user_conditions; built for List<Condition>, so each
     * element goes through whatever adapter Moshi has for Condition.
     */
    val agentConditionsAdapter: JsonAdapter<List<Condition>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Condition::class.java,
            ),
            emptySet(),
            "agentConditions",
        )
    /**
     * Serves both restricted_brand_ids and ticket_field_ids as lists of boxed Long values.
     */
    val restrictedBrandIdsAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType,
            ),
            emptySet(),
            "restrictedBrandIds",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ZendeskTicketFormType)"
    override fun fromJson(reader: JsonReader): ZendeskTicketFormType {
        // The reader must be positioned at the start of an object, or beginObject fails before any
        // field is read.
        reader.beginObject()
        // Each bit cleared here marks an optional property that was present in the JSON.
        var mask0 = -1
        // Every local starts null, so after the loop a null optional property means either the key
        // was absent or the JSON held null; mask0 tells those two cases apart.
        var id: Long? = null
        var name: String? = null
        var displayName: String? = null
        var active: Boolean? = null
        var createdAt: String? = null
        var isDefault: Boolean? = null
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so fields not in the
                    // options table do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value. For id or name, a null value
                // throws at once with the reader's path, whereas an absent key is only reported
                // after the loop.
                0 ->
                    id =
                        idAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                1 ->
                    name =
                        nameAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                2 -> {
                    displayName = displayNameAdapter.fromJson(reader)
                    // Example: if display_name is the only optional key present, mask0 becomes -1
                    // and ~0x4 = -5, leaving bits 3 through 16 set, so the defaults constructor
                    // later fills every other optional property. A JSON null still clears the bit,
                    // so the property ends up null rather than defaulted.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    active = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    createdAt = displayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    endUserVisible = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    position = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    updatedAt = displayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    agentConditions = agentConditionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    endUserConditions = agentConditionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    inAllBrands = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    rawDisplayName = displayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    rawName = displayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    restrictedBrandIds = restrictedBrandIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    ticketFieldIds = restrictedBrandIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    url = displayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // endObject consumes the closing brace before validation. The test below compares against
        // -131069, which is -1 minus 0x1FFFC (131068). That is exactly the mask left once bits 2
        // through 16, one per optional key, have all been cleared; bits 0 and 1 stand for id and
        // name and are never touched.
        reader.endObject()
        // All optional properties were present: the primary constructor can be used directly.
        if (mask0 == -131069) {
            // Even when every optional key appeared, a missing id or name still throws
            // missingProperty here.
            return ZendeskTicketFormType(
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                name =
                    name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader,
                    ),
                displayName = displayName,
                active = active,
                createdAt = createdAt,
                isDefault = isDefault,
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
                url = url,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<ZendeskTicketFormType> =
            constructorRef ?: ZendeskTicketFormType::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The lookup's parameter list must match the class's generated defaults constructor: the
        // seventeen properties, then an int mask, then the marker. mask0 fills that int slot,
        // where each bit still set makes the constructor use the declared default for that
        // parameter, and null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
            displayName,
            active,
            createdAt,
            isDefault,
            endUserVisible,
            position,
            updatedAt,
            agentConditions,
            endUserConditions,
            inAllBrands,
            rawDisplayName,
            rawName,
            restrictedBrandIds,
            ticketFieldIds,
            url,
            mask0,
            null,
        )
    }

    /**
     * Writes all seventeen names in table order and passes nulls to the child adapters. Whether a
     * null property appears in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ZendeskTicketFormType?,
    ) {
        // A null value is refused instead of being written as JSON null; callers wanting nullable
        // handling wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("display_name")
        displayNameAdapter.toJson(writer, value.displayName)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("created_at")
        displayNameAdapter.toJson(writer, value.createdAt)
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("end_user_visible")
        booleanAdapter.toJson(writer, value.endUserVisible)
        writer.name("position")
        integerAdapter.toJson(writer, value.position)
        writer.name("updated_at")
        displayNameAdapter.toJson(writer, value.updatedAt)
        writer.name("agent_conditions")
        agentConditionsAdapter.toJson(writer, value.agentConditions)
        writer.name("end_user_conditions")
        agentConditionsAdapter.toJson(writer, value.endUserConditions)
        writer.name("in_all_brands")
        booleanAdapter.toJson(writer, value.inAllBrands)
        writer.name("raw_display_name")
        displayNameAdapter.toJson(writer, value.rawDisplayName)
        writer.name("raw_name")
        displayNameAdapter.toJson(writer, value.rawName)
        writer.name("restricted_brand_ids")
        restrictedBrandIdsAdapter.toJson(writer, value.restrictedBrandIds)
        writer.name("ticket_field_ids")
        restrictedBrandIdsAdapter.toJson(writer, value.ticketFieldIds)
        writer.name("url")
        displayNameAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
