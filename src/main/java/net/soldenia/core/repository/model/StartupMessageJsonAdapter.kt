package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * This class has been generated.
 * Do not edit this class directly.
 */
internal class StartupMessageJsonAdapter(moshi: Moshi) : JsonAdapter<StartupMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg_id", "type", "tracking_events", "dsl_shutdown",
      "canal_plus_activation", "canal_plus_activation_new_user", "canal_plus_activation_qr_code",
      "generic")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStartupMsgTypeAdapter: JsonAdapter<StartupMsgType?> =
      moshi.adapter(StartupMsgType::class.java,
      emptySet(), "type")

  private val nullableStartupTrackingAdapter: JsonAdapter<StartupTracking?> =
      moshi.adapter(StartupTracking::class.java,
      emptySet(), "events")

  private val nullableDslShutdownAdapter: JsonAdapter<DslShutdown?> =
      moshi.adapter(DslShutdown::class.java,
      emptySet(), "dslShutdown")

  private val nullableCanalPlusActivationAdapter: JsonAdapter<CanalPlusActivation?> =
      moshi.adapter(CanalPlusActivation::class.java,
      emptySet(), "canalPlusActivation")

  private val nullableCanalPlusActivationNewUserAdapter:
      JsonAdapter<CanalPlusActivationNewUser?> =
      moshi.adapter(CanalPlusActivationNewUser::class.java,
          emptySet(), "canalPlusActivationNewUser")

  private val nullableCanalPlusActivationQrCodeAdapter:
      JsonAdapter<CanalPlusActivationQrCode?> =
      moshi.adapter(CanalPlusActivationQrCode::class.java,
          emptySet(), "canalPlusActivationQrCode")

  private val nullableGenericMessageAdapter: JsonAdapter<GenericMessage?> =
      moshi.adapter(GenericMessage::class.java,
      emptySet(), "genericMessage")

  @Volatile
  private var constructorRef: Constructor<StartupMessage>? = null

  override fun fromJson(reader: JsonReader): StartupMessage {
    var id: Int? = null
    var type: StartupMsgType? = null
    var events: StartupTracking? = null
    var dslShutdown: DslShutdown? = null
    var canalPlusActivation: CanalPlusActivation? = null
    var canalPlusActivationNewUser: CanalPlusActivationNewUser? = null
    var canalPlusActivationQrCode: CanalPlusActivationQrCode? = null
    var genericMessage: GenericMessage? = null

    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = nullableStartupMsgTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          events = nullableStartupTrackingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          dslShutdown = nullableDslShutdownAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          canalPlusActivation = nullableCanalPlusActivationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          canalPlusActivationNewUser = nullableCanalPlusActivationNewUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          canalPlusActivationQrCode = nullableCanalPlusActivationQrCodeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          genericMessage = nullableGenericMessageAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return StartupMessage(
          id, type, events, dslShutdown, canalPlusActivation, canalPlusActivationNewUser,
          canalPlusActivationQrCode, genericMessage)
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          StartupMessage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          StartupMsgType::class.java, StartupTracking::class.java, DslShutdown::class.java,
          CanalPlusActivation::class.java, CanalPlusActivationNewUser::class.java,
          CanalPlusActivationQrCode::class.java, GenericMessage::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          type,
          events,
          dslShutdown,
          canalPlusActivation,
          canalPlusActivationNewUser,
          canalPlusActivationQrCode,
          genericMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartupMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("type")
    nullableStartupMsgTypeAdapter.toJson(writer, value_.type)

    writer.name("tracking_events")
    nullableStartupTrackingAdapter.toJson(writer, value_.events)

    writer.name("dsl_shutdown")
    nullableDslShutdownAdapter.toJson(writer, value_.dslShutdown)

    writer.name("canal_plus_activation")
    nullableCanalPlusActivationAdapter.toJson(writer, value_.canalPlusActivation)

    writer.name("canal_plus_activation_new_user")
    nullableCanalPlusActivationNewUserAdapter.toJson(writer, value_.canalPlusActivationNewUser)

    writer.name("canal_plus_activation_qr_code")
    nullableCanalPlusActivationQrCodeAdapter.toJson(writer, value_.canalPlusActivationQrCode)

    writer.name("generic")
    nullableGenericMessageAdapter.toJson(writer, value_.genericMessage)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StartupMessage").append(')') }
}
