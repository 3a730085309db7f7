package unnamed

/**
 * The derived values of ViewUtils' rings: kind 0 the ring's diameter ([value] dp, as a [DpValue]);
 * kind 1 the sweep of a progress ring, [value] (0 to 1) of a full turn, in degrees.
 */
class RingSizes(private val value: Float, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> DpValue(value)
        1 -> value.coerceIn(0f, 1f) * 360f
        else -> throw IllegalStateException("RingSizes kind $kind")
    }
}
