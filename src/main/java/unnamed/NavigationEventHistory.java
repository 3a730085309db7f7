/*
 * Snapshot of a navigation history: an optional current item, the items before and after it, and
 * an index. Equality, hashing and toString all go through getMergedHistory. That method joins back
 * items, then the current item, then forward items, and caches the result in mergedCache on the
 * first call. Two histories that split the same sequence differently therefore compare equal when
 * their currentIndex values match.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class NavigationEventHistory {
    public final NavigationItem current;
    public final List<NavigationItem> backItems;
    public final List<NavigationItem> forwardItems;
    public final int currentIndex;
    public MutableItemList mergedCache;

    public NavigationEventHistory(NavigationItem current, List<NavigationItem> backItems, List<NavigationItem> forwardItems, int currentIndex) {
        this.current = current;
        this.backItems = backItems;
        this.forwardItems = forwardItems;
        this.currentIndex = currentIndex;
    }

    public NavigationEventHistory() {
        // The no-argument form is an empty history with no current item and index -1.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    // Lazily builds back items, the current item and forward items as one list
    public final List getMergedHistory() {
        MutableItemList merged = this.mergedCache;
        if (merged == null) {
            // Example: back [A, B], current C and forward [D] build [A, B, C, D]. With current
            // null the result is [A, B, D].
            MutableItemList list = CollectionsKt.createListBuilder();
            list.addAll(this.backItems);
            NavigationItem navigationItem = this.current;
            if (navigationItem != null) {
                list.add(navigationItem);
            }
            list.addAll(this.forwardItems);
            MutableItemList list2 = CollectionsKt.build(list);
            this.mergedCache = list2;
            return list2;
        }
        return merged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEventHistory.class != obj.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
        // Example: back [A], current B, forward [] at index 1 equals back [], current A, forward
        // [B] at index 1, because both merge to [A, B].
        return this.currentIndex == navigationEventHistory.currentIndex && getMergedHistory().equals(navigationEventHistory.getMergedHistory());
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, so equal histories always hash alike.
        return getMergedHistory().hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + getMergedHistory() + ")";
    }
}
