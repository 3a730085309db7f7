/*
 * Converts Profile objects to and from JSON objects with Moshi, mapping eleven snake_case keys to
 * Profile's properties. Reading runs one loop over the object's keys, stores each known value in a
 * local variable and clears that key's bit in an integer mask. If every key was present, Profile's
 * normal constructor is called. Otherwise a reflectively looked-up default-argument constructor
 * receives the mask, and that constructor is cached in a volatile field. Writing emits all eleven
 * keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the branches 0 to 10 in fromJson and with the mask bits 0x1 to 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "avatar_color", "avatar_shape",
      "avatar_tone", "url", "gender", "age_range", "audio_language", "subtitle_language", "appearance")

  /**
   * One String adapter serves all eight string properties; the "id" argument only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAudioLanguageAdapter: JsonAdapter<AudioLanguage?> =
      moshi.adapter(AudioLanguage::class.java, emptySet(), "audioLanguage")

  private val nullableSubtitleLanguageAdapter: JsonAdapter<SubtitleLanguage?> =
      moshi.adapter(SubtitleLanguage::class.java, emptySet(), "subtitleLanguage")

  private val nullableAppearanceAdapter: JsonAdapter<Appearance?> = moshi.adapter(Appearance::class.java,
      emptySet(), "appearance")

  /**
   * Reflection runs at most once per thread race: two threads may both look up the constructor,
   * and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(Profile)": 21 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
  }

  public override fun fromJson(reader: JsonReader): Profile {
    var id: String? = null
    var username: String? = null
    var avatarColor: String? = null
    var avatarShape: String? = null
    var avatarTone: String? = null
    var url: String? = null
    var gender: String? = null
    var ageRange: String? = null
    var audioLanguage: AudioLanguage? = null
    var subtitleLanguage: SubtitleLanguage? = null
    var appearance: Appearance? = null
    // Bit n is cleared once the n-th property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // property's default, while an absent key keeps it.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          avatarColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          avatarShape = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          avatarTone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          ageRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          audioLanguage = nullableAudioLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          subtitleLanguage = nullableSubtitleLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          appearance = nullableAppearanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown keys and their values, nested objects included, are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven bits 0x1 to 0x400 (0x7FF) cleared from -1 gives -2048, meaning every key was
    // read.
    if (mask0 == -2048) {
      return Profile(
          id = id,
          username = username,
          avatarColor = avatarColor,
          avatarShape = avatarShape,
          avatarTone = avatarTone,
          url = url,
          gender = gender,
          ageRange = ageRange,
          audioLanguage = audioLanguage,
          subtitleLanguage = subtitleLanguage,
          appearance = appearance
      )
    }
    // Some properties were absent: go through the synthetic constructor so Profile applies its defaults.
    val localConstructor: Constructor<Profile> = this.constructorRef
        ?: Profile::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            AudioLanguage::class.java, SubtitleLanguage::class.java, Appearance::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits mark the arguments to replace with defaults. For example, if only "url" is missing,
    // bit 0x20 stays set and the mask is -2016. The trailing null fills the marker parameter.
    return localConstructor.newInstance(id, username, avatarColor, avatarShape, avatarTone, url, gender, ageRange,
        audioLanguage, subtitleLanguage, appearance, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Profile?) {
    // A null Profile is rejected here instead of being written as a JSON null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in the same order as options, whether or not their values are null.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("avatar_color")
    nullableStringAdapter.toJson(writer, value_.avatarColor)
    writer.name("avatar_shape")
    nullableStringAdapter.toJson(writer, value_.avatarShape)
    writer.name("avatar_tone")
    nullableStringAdapter.toJson(writer, value_.avatarTone)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("age_range")
    nullableStringAdapter.toJson(writer, value_.ageRange)
    writer.name("audio_language")
    nullableAudioLanguageAdapter.toJson(writer, value_.audioLanguage)
    writer.name("subtitle_language")
    nullableSubtitleLanguageAdapter.toJson(writer, value_.subtitleLanguage)
    writer.name("appearance")
    nullableAppearanceAdapter.toJson(writer, value_.appearance)
    writer.endObject()
  }
}
