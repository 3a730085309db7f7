/*
 * Converts between JSON objects and Segmentation values for Moshi, using the same scheme as the
 * Replay adapter. Keys are matched by index in options. Values are decoded by delegate adapters
 * for the two enum types, the Entity map and the two lists. A five-bit mask tracks which keys
 * appeared and picks either the direct constructor or the cached synthetic-defaults one. toJson
 * writes all five keys in a fixed order.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Segmentation]
 */
class SegmentationJsonAdapter(moshi: Moshi) : JsonAdapter<Segmentation>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches and with the bits 0x1 to 0x10 they
     * clear.
     */
    private val options = JsonReader.Options.of("type", "logical_type", "entities", "item_ids",
        "segments")
    /**
     * Enum decoding is left to whatever adapter the Moshi instance supplies for this type,
     * including how unrecognized strings are handled.
     */
    private val nullableSegmentationTypeAdapter = moshi.adapter<SegmentationType?>(
        SegmentationType::class.java, emptySet(), "type")
    
    private val nullableSegmentationLogicalTypeAdapter = moshi.adapter<SegmentationLogicalType?>(
        SegmentationLogicalType::class.java, emptySet(), "logicalType")
    
    /**
     * Each Entity value, and each SegmentedItem in the list below, is decoded by the adapter the
     * same Moshi instance resolves for that element type.
     */
    private val nullableMapOfStringEntityAdapter = moshi.adapter<Map<String, Entity>?>(
        Types.newParameterizedType(Map::class.java, String::class.java,
    Entity::class.java), emptySet(), "entities")
    
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "itemIds")
    
    private val nullableListOfSegmentedItemAdapter = moshi.adapter<List<SegmentedItem>?>(
        Types.newParameterizedType(List::class.java, SegmentedItem::class.java),
    emptySet(), "segments")
    
    @Volatile
    private var constructorRef: Constructor<Segmentation>? = null
    
    override fun fromJson(reader: JsonReader): Segmentation {
        reader.beginObject()
        var type: SegmentationType? = null
        var logicalType: SegmentationLogicalType? = null
        var entities: Map<String, Entity>? = null
        var itemIds: List<String>? = null
        var segments: List<SegmentedItem>? = null
        // Starts with all bits set; reading key n clears bit n. This includes null values and
        // repeated keys, and a later duplicate overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableSegmentationTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    logicalType = nullableSegmentationLogicalTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    entities = nullableMapOfStringEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    itemIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    segments = nullableListOfSegmentedItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present. Example: only
        // type and segments present gives -1 and not 0x1 and not 0x10 = 0xffffffee. The defaults
        // constructor then fills logicalType, entities and itemIds with null.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Segmentation(
                type = type, 
                logicalType = logicalType, 
                entities = entities, 
                itemIds = itemIds, 
                segments = segments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Segmentation::class.java.getDeclaredConstructor(
                    SegmentationType::class.java, SegmentationLogicalType::class.java, Map::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow Segmentation's parameter order, then the mask and a null marker.
            // The constructor found on first use is kept in constructorRef for later calls.
            return localConstructor.newInstance(type, logicalType, entities, itemIds, segments, mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: Segmentation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in options order. Null-valued properties appear in the output only
        // when the writer serializes nulls.
        writer.beginObject()
        writer.name("type")
        nullableSegmentationTypeAdapter.toJson(writer, value_.type)
        writer.name("logical_type")
        nullableSegmentationLogicalTypeAdapter.toJson(writer, value_.logicalType)
        writer.name("entities")
        nullableMapOfStringEntityAdapter.toJson(writer, value_.entities)
        writer.name("item_ids")
        nullableListOfStringAdapter.toJson(writer, value_.itemIds)
        writer.name("segments")
        nullableListOfSegmentedItemAdapter.toJson(writer, value_.segments)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Segmentation"})"
    }
}
