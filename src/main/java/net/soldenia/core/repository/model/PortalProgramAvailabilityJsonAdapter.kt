/*
 * Converts PortalProgramAvailability to and from a JSON object with the keys start and end. Each
 * value goes through a nullable Long adapter taken from the Moshi instance passed in. Reading
 * records in a bitmask which keys appeared. When both appeared it calls the primary constructor;
 * otherwise it calls a reflective constructor that is looked up once and then cached. Writing
 * always names both keys and hands each value, null or not, to the Long adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

// THIS IS GENERATED CODE
@Suppress("DEPRECATION", "NewApi", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName", "RedundantSemicolon", "RedundantExplicitType", "PrivatePropertyName")
public class PortalProgramAvailabilityJsonAdapter(moshi:Moshi) : JsonAdapter<PortalProgramAvailability>() {
	/**
	 * Index order matters: selectName returns 0 for start and 1 for end, which the when cases
	 * below rely on.
	 */
	private val options:JsonReader.Options =
JsonReader.Options.of("start","end")

	private val nullableLongAdapter:JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,emptySet(),"start")

	@Volatile
	private var constructorRef:Constructor<PortalProgramAvailability>? = null

	public override fun fromJson(reader:JsonReader):PortalProgramAvailability {
		var start:Long? = null
		var end:Long? = null
		// A cleared bit marks a property that was present in the JSON.
		var mask0 = -1
		reader.beginObject()
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				0 -> {
					start = nullableLongAdapter.fromJson(reader)
					// Clears bit 0, which belongs to start; an explicit JSON null still counts as
					// present.
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					end = nullableLongAdapter.fromJson(reader)
					// Clears bit 1, which belongs to end.
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// With both keys present, -1 and 0xfffffffe and 0xfffffffd leave 0xfffffffc. With only
		// start present, the mask stays 0xfffffffe, so bit 1 tells the constructor to default end.
		if (mask0 == 0xfffffffc.toInt()) {
			return PortalProgramAvailability(
				start = start,
				end = end
			)
		} else {
			// Missing properties take their default values through the synthetic constructor.
			val localConstructor:Constructor<PortalProgramAvailability> = this.constructorRef ?:
					PortalProgramAvailability::class.java.getDeclaredConstructor(Long::class.javaObjectType,
					Long::class.javaObjectType, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			return localConstructor.newInstance(
				start,
				end,
				mask0,
				/* DefaultConstructorMarker */ null
			)
		}
	}

	public override fun toJson(writer:JsonWriter, value_:PortalProgramAvailability?) {
		if (value_ == null) {
			// Null input is rejected here rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("start")
		nullableLongAdapter.toJson(writer, value_.start)
		writer.name("end")
		nullableLongAdapter.toJson(writer, value_.end)
		writer.endObject()
	}

	public override fun toString():String = buildString(47) {
			append("GeneratedJsonAdapter(").append("PortalProgramAvailability").append(')') }
}
