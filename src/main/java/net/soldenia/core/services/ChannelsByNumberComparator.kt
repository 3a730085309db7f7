package net.soldenia.core.services

/**
 * Compares 2 channels so that the channels will be in numerical order; channels having null as
 * their number come first.
 */
private class ChannelsByNumberComparator<T> : Comparator<T> {
    /**
     * Both items must be Pairs, and only first is compared: null sorts before 2, and 2 before 5.
     */
    override fun compare(o1: T, o2: T): Int =
        @Suppress("UNCHECKED_CAST")
        compareValues((o1 as Pair<Int?, *>).first, (o2 as Pair<Int?, *>).first)
}
