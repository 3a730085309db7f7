/*
 * Fills public fields from XML styled attributes. loadFromAttributes obtains a TypedArray for
 * StyleableArrays.ATTRIBUTES and visits only the indexes actually present. It turns each index
 * into a case number through ATTR_MAP, and that number picks the field to set. Most reads pass the
 * field's current value as the fallback, so earlier values survive a read that yields nothing. The
 * array is recycled once the loop ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class AttributeHolder {
    /**
     * Maps a styleable index to a case number in loadFromAttributes: index 3 leads to case 1
     * (scaleX) and index 6 to case 10 (resource). Unmapped indexes read as 0 and fall to the
     * default branch.
     */
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    static {
        ATTR_MAP.append(3, 1);
        ATTR_MAP.append(5, 2);
        ATTR_MAP.append(9, 3);
        ATTR_MAP.append(2, 4);
        ATTR_MAP.append(1, 5);
        ATTR_MAP.append(0, 6);
        ATTR_MAP.append(4, 7);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(7, 9);
        ATTR_MAP.append(6, 10);
    }

    public float alpha;
    public float scaleX;
    public float scaleY;
    public String resourceName;

    public int resourceId;
    public int curveFit;
    public int order;
    public int priority;
    public int gravity;

    public final void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableArrays.ATTRIBUTES);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int index = ta.getIndex(i);
            switch (ATTR_MAP.get(index)) {
                case 1:
                    scaleX = ta.getFloat(index, scaleX);
                    break;
                case 2:
                    priority = ta.getInt(index, priority);
                    break;
                case 3:
                    if (ta.peekValue(index).type == 3) {
                        String packageName = ta.getString(index);
                    } else {
                        String packageId = PositionConverter.NAMES[ta.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    int keyPos = ta.getInt(index, 0);
                    break;
                case 5:
                    gravity = TypedArrayHelper.lookupId(ta, index, gravity);
                    break;
                case 6:
                    order = ta.getInteger(index, order);
                    break;
                case 7:
                    alpha = ta.getFloat(index, alpha);
                    break;
                case 8:
                    curveFit = ta.getInteger(index, curveFit);
                    break;
                case 9:
                    scaleY = ta.getFloat(index, scaleY);
                    break;
                case 10:
                    // A type 1 value is stored straight as resourceId. A type 3 value is read as a
                    // string, and only a name with a slash after its first character is also
                    // resolved to an id, with -1 as the fallback: "a/b" resolves, "/b" does not.
                    int type = ta.peekValue(index).type;
                    if (type == 1) {
                        resourceId = ta.getResourceId(index, -1);
                    } else if (type == 3) {
                        resourceName = ta.getString(index);
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = ta.getResourceId(index, -1);
                        }
                    } else {
                        ta.getInteger(index, resourceId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs after the loop, so ta must not be read once this returns.
        ta.recycle();
    }
}
