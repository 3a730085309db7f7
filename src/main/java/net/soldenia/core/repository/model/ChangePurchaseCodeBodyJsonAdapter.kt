package net.soldenia.core.repository.model

import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

/**
 * No field has a default, so the primary constructor is called directly and no mask is kept.
 */
class ChangePurchaseCodeBodyJsonAdapter(moshi: yz5): kh4<ChangePurchaseCodeBody>() {

    /**
     * Branch 0 and 1 follow this order; these names must match the keys toJson writes.
     */
    private val options: gj4 = gj4.a("purchase_code", "new_purchase_code")

    private val stringAdapter: kh4<String> = moshi.b(String::class.java, emptySet(), "actualCode")

    override fun fromJson(reader: jj4): ChangePurchaseCodeBody? {
        reader.b()
        var actualCode: String? = null
        var newCode: String? = null

        while (reader.n()) {
            when (reader.W(this.options)) {
                // An explicit null throws at once; a missing key throws only after the loop.
                0 -> actualCode = this.stringAdapter.fromJson(reader) ?: throw eja.m("actualCode", "purchase_code", reader)
                1 -> newCode = this.stringAdapter.fromJson(reader) ?: throw eja.m("newCode", "new_purchase_code", reader)
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        return ChangePurchaseCodeBody(
            actualCode ?: throw eja.g("actualCode", "purchase_code", reader),
            newCode ?: throw eja.g("newCode", "new_purchase_code", reader)
        )
    }

    override fun toJson(writer: fk4, value_: ChangePurchaseCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.q("purchase_code")
            this.stringAdapter.toJson(writer, value_.actualCode)
            writer.q("new_purchase_code")
            this.stringAdapter.toJson(writer, value_.newCode)
            writer.l()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangePurchaseCodeBody)"

}
