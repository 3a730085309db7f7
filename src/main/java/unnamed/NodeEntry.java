/*
 * Records a position within a shared sibling list, keeping the passed list itself rather than a
 * copy, plus start and end floats and bounds that begin null; isRegistered checks whether this
 * exact entry is in that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeEntry implements NodeContract {
    public final int position;
    public final List siblings;
    public Float startFloat;
    public Float endFloat;
    public Bound startBound;
    public Bound endBound;

    public NodeEntry(int position, ArrayList siblings) {
        this.position = position;
        this.siblings = siblings;
        this.startFloat = null;
        this.endFloat = null;
        this.startBound = null;
        this.endBound = null;
    }

    @Override
    public final boolean isRegistered() {
        return this.siblings.contains(this);
    }
}
