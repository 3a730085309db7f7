package unnamed

/**
 * A value that may be absent: the merged lambdas and collectors hand a screen's optional state in
 * it ([value], `getValue()` from Java, or [get]; null when there is none), so that "nothing yet"
 * is itself a value a flow can carry. Equal when the values are equal, as an Optional.
 */
class OptionalHolder(val value: Any?) {
    fun get(): Any? = value

    override fun equals(other: Any?): Boolean = other is OptionalHolder && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "OptionalHolder(value=$value)"
}
