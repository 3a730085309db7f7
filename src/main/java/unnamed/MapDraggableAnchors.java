/*
 * Holds a map from anchor keys to numeric positions and finds the key nearest a given position,
 * either on both sides or on one side only. Both searches scan every entry once, in the map's
 * iteration order, and keep the first entry when distances are equal. Equality and hash depend
 * only on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {

    /**
     * Values must be Numbers for the searches and Floats for positionOf; otherwise the casts there
     * throw ClassCastException.
     */
    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    public final Object closestAnchor(float position) {
        Iterator iterator = this.anchors
                .entrySet()
                .iterator();
        Object closest;
        // An empty map yields null. A single entry is returned without computing any distance.
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = Math.abs(position - ((Number)((Map.Entry)closest).getValue()).floatValue());

                do {
                    Object candidate = iterator.next();
                    float distance = Math.abs(position - ((Number)((Map.Entry) candidate).getValue()).floatValue());
                    // The strict comparison keeps the earlier entry on a tie. Example: with A at 0
                    // and B at 100, position 50 gives equal distances and returns A, while
                    // position 60 returns B.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }

        Map.Entry entry = (Map.Entry)closest;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * With searchUpwards, only anchors at or above the position count; otherwise only those at or
     * below it count.
     */
    public final Object closestAnchor(float position, boolean searchUpwards) {
        Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float value = ((Number)((Map.Entry) closest).getValue()).floatValue();
                float thresholdDistance;
                if (searchUpwards) {
                    thresholdDistance = value - position;
                } else {
                    thresholdDistance = position - value;
                }
                // Anchors on the wrong side of the position are never the closest
                if (thresholdDistance < 0.0F) {
                    thresholdDistance =
                            Float.POSITIVE_INFINITY;
                }

                do {
                    Object candidate = iterator.next();
                    float candidateValue = ((Number)((Map.Entry) candidate).getValue()).floatValue();
                    float distance;
                    if (searchUpwards) {
                        distance = candidateValue - position;
                    } else {
                        distance = position - candidateValue;
                    }
                    // Example: searching upwards from 40 over A at 0, B at 100 and C at 60 turns
                    // A's -40 into infinity, leaves B at 60 and C at 20, and returns C.
                    if (distance < 0.0F) {
                        distance = Float.POSITIVE_INFINITY;
                    }

                    // If every anchor is on the wrong side, all distances are infinite and compare
                    // returns 0, so the first entry is returned.
                    if (Float.compare(thresholdDistance, distance) > 0) {
                        closest = candidate;
                        thresholdDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }

        Map.Entry entry = (Map.Entry)closest;
        return entry == null ? null : entry.getKey();
    }

    public final float positionOf(Object value) {
        Float position = (Float)this.anchors.get(value);
        // A key with no anchor gives NaN instead of throwing.
        return position != null ? (float)position : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        else {
            Map otherAnchors = ((MapDraggableAnchors) other).anchors;
            return this.anchors.equals(otherAnchors);
        }
    }


    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MapDraggableAnchors(");
        builder.append(this.anchors);
        builder.append(')');
        return builder.toString();
    }
}
