package net.soldenia.core.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Parses a JSON string into [T] with Moshi (the generated adapters of the models, Kotlin
 * reflection for the others). Null for a null string; a malformed body throws.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> String?.fromJson(): T? {
    if (this == null) return null
    return jsonMoshi.adapter<T>(typeOf<T>().javaType).fromJson(this)
}

@PublishedApi
internal val jsonMoshi: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
