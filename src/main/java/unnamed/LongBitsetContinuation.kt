/*
 * Emits every member of a bitset source: first the explicit values, then offset+i for each set bit
 * of the low and high words.
 */
package unnamed

internal suspend fun emitBitset(source: BitsetSource, emitter: Emitter) {
    source.values?.let { values ->
        for (value in values) emitter.emit(value)
    }

    if (source.lowBits != 0L) for (i in 0 until Long.SIZE_BITS) {
        if (source.lowBits and 1L.shl(i) != 0L) {
            emitter.emit(source.offset + i)
        }
    }

    if (source.highBits != 0L) for (i in 0 until Long.SIZE_BITS) {
        if (source.highBits and 1L.shl(i) != 0L) {
            // High-word bits sit 64 above the low word, so bit 3 here emits offset+67.
            emitter.emit(source.offset + Long.SIZE_BITS + i)
        }
    }
}
