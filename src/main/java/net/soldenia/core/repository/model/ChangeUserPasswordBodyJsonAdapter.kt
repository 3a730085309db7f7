package net.soldenia.core.repository.model

import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

/**
 * Both fields are required and neither has a default, so there is no mask or cached constructor.
 */
class ChangeUserPasswordBodyJsonAdapter(moshi: yz5): kh4<ChangeUserPasswordBody>() {

    /**
     * The when branches use these positions: 0 is password, 1 is new_password.
     */
    private val options: gj4 = gj4.a("password", "new_password")

    private val stringAdapter: kh4<String> = moshi.b(String::class.java, emptySet(), "password")

    override fun fromJson(reader: jj4): ChangeUserPasswordBody? {
        reader.b()
        var password: String? = null
        var newPassword: String? = null
        while (reader.n()) {
            when (reader.W(this.options)) {
                0 -> password = this.stringAdapter.fromJson(reader) ?: throw eja.m("password", "password", reader)
                // A present null throws at once; an absent key throws after the loop, when the
                // body is built.
                1 -> newPassword = this.stringAdapter.fromJson(reader) ?: throw eja.m("newPassword", "new_password", reader)
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        return ChangeUserPasswordBody(
            password ?: throw eja.g("password", "password", reader),
            newPassword ?: throw eja.g("newPassword", "new_password", reader)
        )
    }

    override fun toJson(writer: fk4, value_: ChangeUserPasswordBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.q("password")
            this.stringAdapter.toJson(writer, value_.password)
            writer.q("new_password")
            this.stringAdapter.toJson(writer, value_.newPassword)
            writer.l()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangeUserPasswordBody)"

}
