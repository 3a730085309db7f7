package unnamed

/** Both values as a pair, or null when either is null. */
fun <A : Any, B : Any> bothNotNull(first: A?, second: B?): Pair<A, B>? =
    if (first != null && second != null) Pair(first, second) else null
