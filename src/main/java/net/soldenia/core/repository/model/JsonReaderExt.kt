package net.soldenia.core.repository.model

import com.squareup.moshi.JsonReader

/**
 * Reads a string value, or consumes a JSON null and gives null.
 */
fun JsonReader.nextStringOrNull(): String? =
    if (peek() == JsonReader.Token.NULL) nextNull<String>() else nextString()

/**
 * Reads an int value, or consumes a JSON null and gives null.
 */
fun JsonReader.nextIntOrNull(): Int? =
    if (peek() == JsonReader.Token.NULL) nextNull<Int>() else nextInt()
