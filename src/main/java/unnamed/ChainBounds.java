/*
 * Finds the lowest and highest positions reachable from a placeable by walking its elements and
 * the chains they sit in. Each method recurses into element placeables from other chains, at the
 * current position plus that child's length. When the start placeable is the chain's last (for the
 * minimum) or first (for the maximum), it also jumps across the chain's total length to the
 * opposite end. A ChainEnd chain stops the walk and returns the position unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainBounds {
    public Chain layout;
    public ArrayList children;

    // Smallest position reachable from the placeable, following the placeables that depend on it.
    public static long minPosition(Placeable placeable, long j) {
        Chain chain = placeable.chain;
        ArrayList arrayList = placeable.elements;
        if (chain instanceof ChainEnd) {
            return j;
        }
        int size = arrayList.size();
        long jMin = j;
        for (int i = 0; i < size; i++) {
            Element element = (Element) arrayList.get(i);
            if (element instanceof Placeable) {
                Placeable placeable2 = (Placeable) element;
                // Placeables in this same chain are skipped here; this chain is crossed only
                // through the jump below.
                if (placeable2.chain != chain) {
                    jMin = Math.min(jMin, minPosition(placeable2, placeable2.length + j));
                }
            }
        }
        Placeable placeable3 = chain.last;
        Placeable placeable4 = chain.first;
        if (placeable == placeable3) {
            // For j=100, totalLength 30 and first.length 5, the jump lands at 70, so the result is
            // the least of jMin, minPosition(first, 70) and 65.
            long jTotalLength = j - chain.totalLength();
            return Math.min(Math.min(jMin, minPosition(placeable4, jTotalLength)), jTotalLength - placeable4.length);
        }
        return jMin;
    }

    // Largest position reachable from the placeable, following the placeables that depend on it.
    public static long maxPosition(Placeable placeable, long j) {
        Chain chain = placeable.chain;
        ArrayList arrayList = placeable.elements;
        if (chain instanceof ChainEnd) {
            return j;
        }
        int size = arrayList.size();
        long jMax = j;
        for (int i = 0; i < size; i++) {
            Element element = (Element) arrayList.get(i);
            if (element instanceof Placeable) {
                Placeable placeable2 = (Placeable) element;
                if (placeable2.chain != chain) {
                    jMax = Math.max(jMax, maxPosition(placeable2, placeable2.length + j));
                }
            }
        }
        Placeable placeable3 = chain.first;
        Placeable placeable4 = chain.last;
        if (placeable == placeable3) {
            // This mirrors minPosition: for j=100, totalLength 30 and last.length 5, the jump
            // lands at 130, and 125 is also a candidate.
            long jTotalLength = chain.totalLength() + j;
            return Math.max(Math.max(jMax, maxPosition(placeable4, jTotalLength)), jTotalLength - placeable4.length);
        }
        return jMax;
    }
}
