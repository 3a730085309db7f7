/*
 * Scans a table's control words and emits each occupied slot's content to collector, suspending on
 * each emit, so output follows slot order. The four branches share the same scan. Case 0 emits
 * key/value MapEntry pairs, cases 1 and 2 emit keys, and any other index emits values.
 */
package unnamed

// Walks the control words group by group: a control byte below 128 marks a full slot,
// and the last group has only 7 usable slots.
@Suppress("FunctionName")
suspend fun TableEntryCollector(caseIndex: Byte, source: Any, collector: ElementSink<Any?>) { when (caseIndex) {
    0 -> {
        val thisTable = (source as MapSource).table
        // With fewer than two control words nothing is scanned. The last word, at index size - 1,
        // is never read in any case.
        if (thisTable.controlWords.size - 2 < 0) {
            return
        }
        var i = 0
        var bitCount: Int
        while (true) {
            val metadata = thisTable.controlWords[i]
            // Example: with 3 words, i takes 0 and 1. Word 0 covers slots 0 to 7, and word 1
            // covers slots 8 to 14, which is 15 slots in all.
            bitCount = if (i == thisTable.controlWords.size - 2) 7 else 8
            var j = 0
            while (j < bitCount) {
                // Shifting by j*8 brings byte j to the low end, and the mask keeps it in 0 to 255.
                if ((metadata shr (j * 8) and 0xFF) < 128) {
                    // This is i*8 + j; for example, i = 1 and j = 3 gives slot 11.
                    val slot = (i shl 3) + j
                    collector.emit(
                        MapEntry(
                            thisTable.keys[slot],
                            thisTable.values[slot],
                            1
                        )
                    )
                }
                j++
            }
            // The loop ends right after scanning the word at size - 2.
            if (i == thisTable.controlWords.size - 2) {
                return
            }
            i++
        }
    }

    // Same scan as case 0, but only keys are emitted.
    1 -> {
        val thisTable2 = (source as MapSource).table
        if (thisTable2.controlWords.size - 2 < 0) {
            return
        }
        var i2 = 0
        var bitCount2: Int
        while (true) {
            val metadata2 = thisTable2.controlWords[i2]
            bitCount2 = if (i2 == thisTable2.controlWords.size - 2) 7 else 8
            var j2 = 0
            while (j2 < bitCount2) {
                if ((metadata2 shr (j2 * 8) and 0xFF) < 128) {
                    collector.emit(thisTable2.keys[(i2 shl 3) + j2])
                }
                j2++
            }
            if (i2 == thisTable2.controlWords.size - 2) {
                return
            }
            i2++
        }
    }

    // The source here must be a SetWrapper; any other type throws ClassCastException.
    2 -> {
        val thisTable3 = (source as SetWrapper).table
        if (thisTable3.controlWords.size - 2 < 0) {
            return
        }
        var i3 = 0
        var bitCount3: Int
        while (true) {
            val metadata3 = thisTable3.controlWords[i3]
            bitCount3 = if (i3 == thisTable3.controlWords.size - 2) 7 else 8
            var j3 = 0
            while (j3 < bitCount3) {
                if ((metadata3 shr (j3 * 8) and 0xFF) < 128) {
                    collector.emit(thisTable3.keys[(i3 shl 3) + j3])
                }
                j3++
            }
            if (i3 == thisTable3.controlWords.size - 2) {
                return
            }
            i3++
        }
    }

    else -> {
        // The table must also be an EntryTable, or the cast throws.
        val thisTable4 = (source as MapWrapper).table as EntryTable
        if (thisTable4.controlWords.size - 2 < 0) {
            return
        }
        var i4 = 0
        var bitCount4: Int
        while (true) {
            val metadata4 = thisTable4.controlWords[i4]
            bitCount4 = if (i4 == thisTable4.controlWords.size - 2) 7 else 8
            var j4 = 0
            while (j4 < bitCount4) {
                if ((metadata4 shr (j4 * 8) and 0xFF) < 128) {
                    // Only values are emitted; keys are skipped.
                    collector.emit(thisTable4.values[(i4 shl 3) + j4])
                }
                j4++
            }
            if (i4 == thisTable4.controlWords.size - 2) {
                return
            }
            i4++
        }
    }
} }
