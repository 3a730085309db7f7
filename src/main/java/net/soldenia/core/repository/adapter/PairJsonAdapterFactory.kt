/*
 * Builds the adapter for Pair types by asking Moshi for an adapter per type argument, plus one for
 * a list of strings, and handing all three to PairAdapter.
 */
package net.soldenia.core.repository.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * JsonAdapterFactory to manage Pair<*, *>
 */
class PairJsonAdapterFactory: JsonAdapter.Factory{

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Raw or non-Pair types return null so that other factories can handle them.
        if (type !is ParameterizedType || Pair::class.java != type.rawType) return null

        val t1 = type.actualTypeArguments[0]
        val t2 = type.actualTypeArguments[1]

        val componentFieldAdapter: JsonAdapter<*> = moshi.adapter<Any>(Types.newParameterizedType(List::class.java, String::class.java))
        val firstFieldAdapter: JsonAdapter<*> = moshi.adapter<Any>(t1)
        val secondFieldAdapter: JsonAdapter<*> = moshi.adapter<Any>(t2)

        return PairAdapter(firstFieldAdapter, secondFieldAdapter, componentFieldAdapter)
    }

}
