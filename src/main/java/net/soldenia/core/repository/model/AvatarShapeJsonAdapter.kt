package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.eja
import unnamed.fk4
import unnamed.gj4
import unnamed.jj4
import unnamed.kh4
import unnamed.yz5

class AvatarShapeJsonAdapter(moshi: yz5) : kh4<AvatarShape>() {
    /**
     * The index of each name here is the case number in fromJson: key 0, gender 1, picture 2.
     */
    private val options: gj4 = gj4.a("key", "gender",
            "picture")

    private val nullableStringAdapter: kh4<String?> =
        moshi.b<String?>(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<AvatarShape>? = null

    override fun fromJson(reader: jj4): AvatarShape {
        reader.b()
        // Bits 0 to 2 start set and are cleared as key, gender and picture are read. A repeated
        // key keeps the last value.
        var mask0 = -1
        var key: String? = null
        var gender: String? = null
        var picture: String? = null
        while (reader.n()) {
            when (reader.W(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.h0()
                }
            }
        }
        reader.h()
        // 0xFFFFFFF8 means bits 0 to 2 are clear, so all three keys appeared.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AvatarShape(
                key = key,
                gender = gender,
                picture = picture
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AvatarShape> = this.constructorRef ?:
                AvatarShape::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, eja.c).also {
                    this.constructorRef = it }
            // If only picture was read, the mask is 0xFFFFFFFB, so key and gender take their
            // defaults.
            localConstructor.newInstance(
                key,
                gender,
                picture,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so callers must handle null themselves.
     */
    override fun toJson(writer: fk4, value_: AvatarShape?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.q("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.q("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.q("picture")
        nullableStringAdapter.toJson(writer, value_.picture)
        writer.l()
    }

    /**
     * 33 = 21 for "GeneratedJsonAdapter(" + 11 for the name + 1 for ')'.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AvatarShape").append(')') }
}
