package unnamed

/** A length in dp as the emitted-form composables pass it (ViewUtils' labels and rings): [value] dp. */
class DpValue(@JvmField val value: Float)
