package net.soldenia.core.services

/**
 * Compares 2 channel programs by their number; entries having null as their number come first,
 * the others follow in numerical order.
 */
private class ChannelProgramsByNumberComparator<T> : Comparator<T> {
    /**
     * Both items must be ChannelNumberEntry, and equal numbers compare as 0, so a stable sort
     * keeps their order.
     */
    override fun compare(o1: T, o2: T): Int =
        @Suppress("UNCHECKED_CAST")
        compareValues((o1 as ChannelNumberEntry).first, (o2 as ChannelNumberEntry).first)
}
