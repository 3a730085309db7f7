package net.soldenia.core.repository.model

import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class EmailChallengeBodyJsonAdapter(
  moshi: yz5
) : kh4<EmailChallengeBody>() {
  private val options = gj4.a("token")

  private val stringAdapter = moshi.b<String>(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(EmailChallengeBody)"

  override fun fromJson(reader: jj4): EmailChallengeBody {
    var token: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.W(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.h0()
        }
        0 -> {
          // An explicit null token fails here, at its key, rather than at construction.
          token = stringAdapter.fromJson(reader) ?: throw eja.m("token", "token", reader)
        }
      }
    }
    reader.h()
    // token is still null here only if the key never appeared, which also fails; with no defaults
    // there is no mask or reflective path.
    return EmailChallengeBody(
        token = token ?: throw eja.g("token", "token", reader)
    )
  }

  override fun toJson(writer: fk4, value_: EmailChallengeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.q("token")
    stringAdapter.toJson(writer, value_.token)
    writer.l()
  }
}
