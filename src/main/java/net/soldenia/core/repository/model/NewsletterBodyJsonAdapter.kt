/*
 * Moshi adapter that reads and writes NewsletterBody as a JSON object whose two keys share one
 * NewsletterState adapter. fromJson skips unknown keys and records in a bit mask which known keys
 * appeared. It then calls the plain constructor, or, if a key was missing, the Kotlin defaults
 * constructor found by reflection and cached. toJson writes both keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsletterBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsletterBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newsletter_subscription",
      "newsletter_partners")

  private val nullableNewsletterStateAdapter: JsonAdapter<NewsletterState?> =
      moshi.adapter(NewsletterState::class.java, emptySet(), "newsletterSubscription")

  @Volatile
  private var constructorRef: Constructor<NewsletterBody>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("NewsletterBody").append(')')
  }

  override fun fromJson(reader: JsonReader): NewsletterBody {
    var newsletterSubscription: NewsletterState? = null
    var newsletterPartners: NewsletterState? = null
    // A set bit means "use the Kotlin default": bit 0 is newsletterSubscription and bit 1 is
    // newsletterPartners, and all bits start set.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // newsletterSubscription
          newsletterSubscription = nullableNewsletterStateAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          // newsletterPartners
          newsletterPartners = nullableNewsletterStateAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys seen the mask is -1 and not 1 and not 2 = -4, which equals 3.inv(). A key
    // present with JSON null still clears its bit.
    if (_mask == 3.inv()) {
      return NewsletterBody(
        newsletterSubscription = newsletterSubscription,
        newsletterPartners = newsletterPartners
      )
    }
    // Example: only newsletter_partners present leaves the mask at -3 with bit 0 set, so
    // newsletterSubscription gets its default null; the lookup stays in constructorRef for reuse.
    val localConstructor: Constructor<NewsletterBody> = this.constructorRef ?:
        NewsletterBody::class.java.getDeclaredConstructor(NewsletterState::class.java,
        NewsletterState::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        newsletterSubscription,
        newsletterPartners,
        _mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsletter_subscription")
    nullableNewsletterStateAdapter.toJson(writer, value_.newsletterSubscription)
    writer.name("newsletter_partners")
    nullableNewsletterStateAdapter.toJson(writer, value_.newsletterPartners)
    writer.endObject()
  }
}
