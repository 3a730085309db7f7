/*
 * Depth-first iterator over a trie of TrieNode objects, keeping one NodeCursor per level in a
 * caller-supplied stack. For an ordinary node the cursor's size is 2 * bitCount(bitmap), so for
 * bitmap 0b101 slots 0–3 are yielded as elements and any slots after that hold child nodes.
 * advance moves depth to the next level that still has elements and clears hasMore when the whole
 * tree is done. next reads from the cursor at depth, then advances at once, so hasNext never needs
 * to look ahead.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, KMarker {
    public final NodeCursor[] nodes;
    public int depth;
    public boolean hasMore;

    public TrieIterator(TrieNode node, NodeCursor[] stack) {
        this.nodes = stack;
        this.hasMore = true;
        // The root fills level 0. advance then runs at once, so an empty root sets hasMore to
        // false before the first hasNext call.
        this.nodes[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0);
        this.depth = 0;
        advance();
    }

    public final void advance() {
        int level = this.depth;
        NodeCursor current = this.nodes[level];
        if (current.index < current.size) {
            return;
        }
        // Walks back up the stack. When a level is exhausted, the parent's index moves past the
        // child just finished, and the level is reset to the empty node so stale buffers are not
        // reused.
        while (level > -1) {
            int levelWithNext = findLevelWithNext(level);
            if (levelWithNext == -1) {
                // Advance to the next sibling node
                NodeCursor cursor = this.nodes[level];
                int i = cursor.index;
                Object[] objArr = cursor.buffer;
                // Reached when a child subtree had nothing left; the cursor steps past that child
                // and one more search is made from this level.
                if (i < objArr.length) {
                    cursor.index = i + 1;
                    int next = findLevelWithNext(level);
                    if (next != -1) {
                        levelWithNext = next;
                    }
                }
            }
            if (levelWithNext != -1) {
                this.depth = levelWithNext;
                return;
            }
            if (level > 0) {
                NodeCursor[] nodes = this.nodes;
                NodeCursor parent = nodes[level - 1];
                parent.index++;
            }
            this.nodes[level].reset(TrieNode.EMPTY.buffer, 0, 0);
            level--;
        }
        this.hasMore = false;
    }

    /**
     * Returns i if level i still has elements. Otherwise, when there is a child node at the
     * cursor's index, it loads that child into level i + 1 and recurses. It returns -1 when this
     * level has neither elements nor children left.
     */
    public final int findLevelWithNext(int i) {
        NodeCursor[] nodeCursorArr = this.nodes;
        NodeCursor currentCursor = nodeCursorArr[i];
        if (currentCursor.index < currentCursor.size) {
            return i;
        }
        NodeCursor cursor = nodeCursorArr[i];
        if (cursor.index < cursor.buffer.length) {
            Object[] buffer = cursor.buffer;
            TrieNode trieNode = (TrieNode) buffer[cursor.index];
            // A child below level 6 uses its whole buffer as elements, not 2 * bitCount. Level 7
            // therefore has size equal to buffer length and never descends further, so the stack
            // needs at least 8 cursors.
            if (i == 6) {
                NodeCursor[] nodeCursorArr2 = this.nodes;
                NodeCursor nextCursor = nodeCursorArr2[i + 1];
                Object[] childBuffer = trieNode.buffer;
                nextCursor.reset(childBuffer, childBuffer.length, 0);
            } else {
                NodeCursor[] nodeCursorArr3 = this.nodes;
                NodeCursor nextCursor2 = nodeCursorArr3[i + 1];
                Object[] childBuffer2 = trieNode.buffer;
                nextCursor2.reset(childBuffer2, Integer.bitCount(trieNode.bitmap) * 2, 0);
            }
            return findLevelWithNext(i + 1);
        }
        return -1;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }

    public Object next() {
        if (this.hasMore) {
            // Takes the element before advance, because advance may reset this cursor or change
            // depth.
            Object next = this.nodes[this.depth].next();
            advance();
            return next;
        }
        Errors.fail();
        return null;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
