/*
 * Wraps a list of TrackGroupInfo entries and answers queries about them by a linear scan that
 * stops at the first match; equality and hash come from the list alone.
 */
package unnamed;

public final class TrackGroupList {
    public static final TrackGroupList EMPTY;
    public final ItemList groups;

    static {
        ReadOnlyListIterator emptyIterator = ItemList.EMPTY_ITERATOR;
        // EMPTY is one shared instance built from the empty list.
        EMPTY = new TrackGroupList(ArrayItemList.EMPTY);
        MediaUtil.keyFor(0);
    }

    public TrackGroupList(ArrayItemList list) {
        this.groups = ItemList.copyOf(list);
    }

    public final boolean hasTextTrack() {
        for (int index = 0; index < this.groups.size(); index++) {
            // Returns true at the first group whose type is 3; an empty list gives false.
            if (((TrackGroupInfo) this.groups.get(index)).group.type == 3) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSelectedTrackOfType(int i) {
        for (int index = 0; index < this.groups.size(); index++) {
            TrackGroupInfo info = (TrackGroupInfo) this.groups.get(index);
            // Both tests must hold on the same entry: a selected group of another type, or an
            // unselected group of this type, does not count.
            if (info.isSelected() && info.group.type == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupList.class != obj.getClass()) {
            return false;
        }
        return this.groups.equals(((TrackGroupList) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
