/*
 * Immutable record of one pointer's input at a moment: identity, timing, positions, press state,
 * pressure, pointer type, hover state, historical samples and gesture deltas. Equality compares
 * all thirteen fields, and the hash folds in all thirteen in the same order. toString prints each
 * field, turning the id and the long-valued positions and deltas into text through helper
 * formatters.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long originalEventPosition;
    public final long panGestureOffset;
    /**
     * Compared with Logger2.isSameId and printed with Logger2.idToString rather than as a plain
     * number.
     */
    public final long pointerId;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long uptime;
    public final boolean activeHover;
    /**
     * Raw list compared and hashed through ArrayList equals and hashCode, so its elements' own
     * equality decides the result.
     */
    public final ArrayList historical;
    public final boolean down;
    public final int type;

    /**
     * Parameter order differs from field order: positionOnScreen comes before position, and down,
     * pressure and type follow them, so positional callers must follow this signature.
     */
    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData other = (PointerInputEventData) obj;
        // Floats go through Float.compare, so two NaN pressures count as equal while 0.0 and -0.0
        // do not; the long positions and deltas go through LongValue.isEqual.
        return Logger2.isSameId(this.pointerId, other.pointerId) && this.uptime == other.uptime
                && LongValue.isEqual(this.positionOnScreen, other.positionOnScreen)
                && LongValue.isEqual(this.position, other.position) && this.down == other.down
                && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type
                && this.activeHover == other.activeHover && this.historical.equals(other.historical)
                && LongValue.isEqual(this.scrollDelta, other.scrollDelta)
                && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0
                && LongValue.isEqual(this.panGestureOffset, other.panGestureOffset)
                && LongValue.isEqual(this.originalEventPosition, other.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // The running value passes through each field in the order equals uses; the historical
        // step shows the pattern inline: add the field's hash, then multiply by 31.
        int hashCode = Long.hashCode(this.pointerId) * 31;
        int uptimeHash = HashUtils.combine(this.uptime, hashCode, 31);
        int screenHash = HashUtils.combine(this.positionOnScreen, uptimeHash, 31);
        int pressureHash = CommonUtils.hashFloatCombine(HashCodes.combineBoolean(HashUtils.combine(this.position, screenHash, 31), 31, this.down), this.pressure, 31);
        int hoverHash = HashCodes.combineBoolean(CommonUtils.hashIntCombine(this.type, pressureHash, 31), 31, this.activeHover);
        int historicalHash = (this.historical.hashCode() + hoverHash) * 31;
        int scaleHash = CommonUtils.hashFloatCombine(HashUtils.combine(this.scrollDelta, historicalHash, 31), this.scaleGestureFactor, 31);
        int panHash = HashUtils.combine(this.panGestureOffset, scaleHash, 31);
        // The last field is added without a final multiply by 31.
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        // The id, the five long-valued positions and deltas, and the type are turned into text
        // first; pressure and the other plain values are appended directly.
        String id = Logger2.idToString(this.pointerId);
        String stringValue = LongValue.toStringValue(this.positionOnScreen);
        String stringValue2 = LongValue.toStringValue(this.position);
        String name = PointerType.name(this.type);
        String stringValue3 = LongValue.toStringValue(this.scrollDelta);
        String stringValue4 = LongValue.toStringValue(this.panGestureOffset);
        String stringValue5 = LongValue.toStringValue(this.originalEventPosition);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(id);
        sb.append(", uptime=");
        sb.append(this.uptime);
        CommonUtils.appendFourTo(sb, ", positionOnScreen=", stringValue, ", position=", stringValue2);
        // DescriptorUtil.appendAll finishes with the last label, its value and the closing
        // parenthesis, and returns the finished string.
        return DescriptorUtil.appendAll(sb.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(name).append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=").append(stringValue3).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(stringValue4), ", originalEventPosition=", stringValue5, ")");
    }
}
