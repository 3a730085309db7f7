/*
 * Converts MultiPageContent to and from JSON. Reading walks the object's keys, passes each known
 * value to a per-type delegate adapter, and clears that key's bit in a mask; unknown keys are
 * skipped. If all nine keys appeared, the constructor is called directly. Otherwise a cached
 * reflective call to Kotlin's default-arguments constructor uses the mask to fill in the rest.
 * Writing emits all nine keys in a fixed order.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import net.soldenia.core.repository.model.GlobalData

class MultiPageContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<MultiPageContent>() {
  /**
   * Key order fixes the index that selectName returns, so it must match the when branches and
   * their mask bits: id is index 0 and bit 0, and need_parental_code is index 8 and bit 8.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "global_data", "images", "thumbnail_orientation",
      "channel_logo_url", "channel_name", "segmentation", "need_parental_code")

  /**
   * One String adapter is shared by id, title, channel_logo_url and channel_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableGlobalDataAdapter: JsonAdapter<GlobalData?> =
      moshi.adapter(GlobalData::class.java, emptySet(), "globalData")

  private val nullableImagesAdapter: JsonAdapter<Images?> =
      moshi.adapter(Images::class.java, emptySet(), "images")

  private val nullableImageOrientationAdapter: JsonAdapter<ImageOrientation?> =
      moshi.adapter(ImageOrientation::class.java, emptySet(), "thumbnailOrientation")

  private val nullableSegmentationAdapter: JsonAdapter<Segmentation?> =
      moshi.adapter(Segmentation::class.java, emptySet(), "segmentation")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needParentalCode")

  @Volatile
  private var constructorRef: Constructor<MultiPageContent>? = null

  override fun fromJson(reader: JsonReader): MultiPageContent {
    // Starts with all 32 bits set. Each parameter whose key is read gets its bit cleared, so a bit
    // still set later means the constructor should use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var globalData: GlobalData? = null
    var images: Images? = null
    var thumbnailOrientation: ImageOrientation? = null
    var channelLogoUrl: String? = null
    var channelName: String? = null
    var segmentation: Segmentation? = null
    var needParentalCode: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 for a key not in options, so the name and its whole value,
          // nested or not, are discarded.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          globalData = nullableGlobalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          images = nullableImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          thumbnailOrientation = nullableImageOrientationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          channelLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          channelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          segmentation = nullableSegmentationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // An explicit null is kept and still clears bit 8, so it does not fall back to the
          // default false.
          needParentalCode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, so this holds only if every key was
    // present. A repeated key clears the same bit again, and its later value wins.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultiPageContent(
          id = id,
          title = title,
          globalData = globalData,
          images = images,
          thumbnailOrientation = thumbnailOrientation,
          channelLogoUrl = channelLogoUrl,
          channelName = channelName,
          segmentation = segmentation,
          needParentalCode = needParentalCode
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MultiPageContent> = this.constructorRef ?:
        MultiPageContent::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        GlobalData::class.java,
        Images::class.java,
        ImageOrientation::class.java,
        String::class.java,
        String::class.java,
        Segmentation::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
      ).also { this.constructorRef = it }
    // Set mask bits tell the constructor which defaults to use: with only id and title present,
    // mask0 is 0xfffffffc, so needParentalCode becomes false. The final null fills the
    // DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        id,
        title,
        globalData,
        images,
        thumbnailOrientation,
        channelLogoUrl,
        channelName,
        segmentation,
        needParentalCode,
        mask0,
        null
    )
  }

  /**
   * Not null-safe: a null value throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MultiPageContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("global_data")
    nullableGlobalDataAdapter.toJson(writer, value_.globalData)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("thumbnail_orientation")
    nullableImageOrientationAdapter.toJson(writer, value_.thumbnailOrientation)
    writer.name("channel_logo_url")
    nullableStringAdapter.toJson(writer, value_.channelLogoUrl)
    writer.name("channel_name")
    nullableStringAdapter.toJson(writer, value_.channelName)
    writer.name("segmentation")
    nullableSegmentationAdapter.toJson(writer, value_.segmentation)
    writer.name("need_parental_code")
    nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
    writer.endObject()
  }

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(MultiPageContent): 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MultiPageContent").append(')')
    }
}
