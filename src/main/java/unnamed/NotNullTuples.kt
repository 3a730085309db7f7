package unnamed

/** The pair of both values when neither is null, else null. */
fun <A : Any, B : Any> pairOfNotNull(first: A?, second: B?): Pair<A, B>? =
    if (first != null && second != null) Pair(first, second) else null

/** The same as [pairOfNotNull], under the name some callers use. */
fun <A : Any, B : Any> pairOf(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

/** The triple of the three values when none is null, else null. */
fun <A : Any, B : Any, C : Any> tripleOfNotNull(first: A?, second: B?, third: C?): Triple<A, B, C>? =
    if (first != null && second != null && third != null) Triple(first, second, third) else null

/** [pairOfNotNull] as an infix step: `a pairWith b` (the settings subscription screens). */
infix fun <A : Any, B : Any> A?.pairWith(other: B?): Pair<A, B>? = pairOfNotNull(this, other)
