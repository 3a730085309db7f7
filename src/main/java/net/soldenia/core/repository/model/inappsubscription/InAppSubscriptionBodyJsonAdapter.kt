/*
 * Reads and writes InAppSubscriptionBody as a JSON object with provider and subscription_payload
 * keys, using one String adapter. fromJson records in a bit mask whether provider appeared, then
 * calls either the primary constructor or a cached defaults constructor.
 */
package net.soldenia.core.repository.model.inappsubscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Auto generated JsonAdapter for [InAppSubscriptionBody] */
class InAppSubscriptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InAppSubscriptionBody>() {

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(InAppSubscriptionBody)")
    }

  /**
   * The index order gives the 0 and 1 branches in fromJson, and unknown names select -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "subscription_payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

  /**
   * The constructor is looked up on first need and cached; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<InAppSubscriptionBody>? = null

  override fun fromJson(reader: JsonReader): InAppSubscriptionBody? {
    reader.beginObject()
    var provider: String? = null
    var token: String? = null
    // When all bits are set, every defaultable parameter takes its default; bit 0 is provider.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
          // Clear the bit of the defaulted provider parameter.
          mask0 = -2
        }
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "subscription_payload",
            reader)
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"subscription_payload":"t"} leaves mask0 at -1, so the else branch builds the
    // body with provider "google".
    return if (mask0 == -2) {
      InAppSubscriptionBody(
        provider = provider as String,
        token = token ?: throw Util.missingProperty("token", "subscription_payload", reader)
      )
    } else {
      val localConstructor = constructorRef ?:
          InAppSubscriptionBody::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          constructorRef = it
        }
      // Each set mask bit makes the constructor use that parameter's default; null fills the
      // marker slot.
      localConstructor.newInstance(
        provider,
        token ?: throw Util.missingProperty("token", "subscription_payload", reader),
        mask0,
          null
      )
    }
  }
  /**
   * Both keys are always written, even when provider equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: InAppSubscriptionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("subscription_payload")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
