package net.soldenia.core.repository.mapper

/**
 * The three values as a Triple when none is null, else null: a model is built only from SDK objects
 * that carry every value it requires.
 */
internal fun <A : Any, B : Any, C : Any> toTripleOrNull(first: A?, second: B?, third: C?): Triple<A, B, C>? =
    if (first != null && second != null && third != null) Triple(first, second, third) else null

/** The two values as a Pair when neither is null, else null. */
internal fun <A : Any, B : Any> toPairOrNull(first: A?, second: B?): Pair<A, B>? =
    if (first != null && second != null) Pair(first, second) else null
