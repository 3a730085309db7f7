/*
 * Walks a persistent list split into a trie of full 32-element leaves and a separate tail array.
 * It delegates to a TrieIterator while the index is within the trie and reads the tail directly
 * beyond it. The inherited index counts positions over the whole list, so next and previous
 * advance it together with the inner iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class TrieListIterator extends ListIndexIterator {
    public final TrieIterator trie;
    public final Object[] tail;

    @Override
    public final Object next() {
        if (!hasNext()) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        TrieIterator iterator = trie;
        if (iterator.hasNext()) {
            int current = index;
            index = current + 1;
            return iterator.next();
        }
        int current = index;
        index = current + 1;
        // Past the trie, the tail slot is the list index minus the trie iterator's size.
        return tail[current - iterator.getSize()];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        TrieIterator iterator = trie;
        int offset = iterator.getSize();
        // Indexes strictly above the trie size lie in the tail. With trie size 64 and index 66,
        // previous returns tail[1] and leaves the index at 65; at index 64 it steps back into the
        // trie instead.
        if (index > offset) {
            int previousIndex = index - 1;
            index = previousIndex;
            return tail[previousIndex - offset];
        }
        int previousIndex = index - 1;
        index = previousIndex;
        return iterator.previous();
    }

    public TrieListIterator(Object[] root, int index, Object[] tail, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;
        // the trie holds the full 32-element leaves, the tail holds the rest
        int trieSize = (size - 1) & (-32);
        // A start index inside the tail parks the trie iterator at its end, so next reads from the
        // tail first.
        int trieIndex = index > trieSize ? trieSize : index;
        this.trie = new TrieIterator(root, trieIndex, trieSize, trieHeight);
    }
}
