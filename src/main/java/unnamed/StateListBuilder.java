/*
 * Builds an ordered list of state specs, each paired with a CornerSizeValue, either from code or
 * from item elements in XML. Lookup returns the value of the first spec that matches, then the
 * first spec matching the empty wildcard set, then the default. Entries are stored in two parallel
 * arrays indexed by insertion order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import net.soldenia.androidmobile.R;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListBuilder {
    /**
     * Number of used slots in both parallel arrays; slots at or beyond it are unset.
     */
    public int stateCount;
    /**
     * Taken from the first entry added and from any later entry with an empty spec, so the last
     * empty spec added wins.
     */
    public CornerSizeValue defaultDrawable;
    /**
     * Initial capacity of 10 for both arrays; addState grows them in steps of 10.
     */
    public int[][] stateSpecs = new int[10][];
    public CornerSizeValue[] drawables = new CornerSizeValue[10];

    /**
     * The wildcard spec is empty, so this entry becomes the default and matches every state.
     */
    public static StateListBuilder withDefault(CornerSizeValue cornerSize) {
        StateListBuilder builder = new StateListBuilder();
        builder.addState(StateSet.WILD_CARD, cornerSize);
        return builder;
    }

    public final void addState(int[] iArr, CornerSizeValue cornerSize) {
        // Example: addState([pressed], a) makes a the default as the first entry; a later
        // addState([], b) replaces it with b.
        if (this.stateCount == 0 || iArr.length == 0) {
            this.defaultDrawable = cornerSize;
        }
        int[][] iArr2 = this.stateSpecs;
        // Both arrays grow together so indexes stay paired; the 11th entry grows them from 10 to
        // 20 slots.
        if (this.stateCount >= iArr2.length) {
            int iArr3 = this.stateCount + 10;
            int[][] iArr4 = new int[iArr3][];
            System.arraycopy(iArr2, 0, iArr4, 0, this.stateCount);
            this.stateSpecs = iArr4;
            CornerSizeValue[] cornerSizeArr = new CornerSizeValue[iArr3];
            System.arraycopy(this.drawables, 0, cornerSizeArr, 0, this.stateCount);
            this.drawables = cornerSizeArr;
        }
        int[][] iArr5 = this.stateSpecs;
        int i = this.stateCount;
        iArr5[i] = iArr;
        this.drawables[i] = cornerSize;
        this.stateCount = i + 1;
    }

    /**
     * Order matters: the first matching spec wins, so specific specs must be added before general
     * ones. Example: with [[pressed], []], the state [pressed, enabled] picks index 0 and
     * [enabled] picks index 1.
     */
    public final CornerSizeValue getForState(int[] iArr) {
        int i;
        int i2 = -1;
        int i3 = 0;
        while (true) {
            if (i3 >= this.stateCount) {
                i = -1;
                break;
            } else if (StateSet.stateSetMatches(this.stateSpecs[i3], iArr)) {
                i = i3;
                break;
            } else {
                i3++;
            }
        }
        // No spec matched the given state, so the search repeats against the empty WILD_CARD set.
        if (i < 0) {
            int[] iArr2 = StateSet.WILD_CARD;
            int[][] iArr3 = this.stateSpecs;
            int i4 = 0;
            while (true) {
                if (i4 >= this.stateCount) {
                    break;
                } else if (StateSet.stateSetMatches(iArr3[i4], iArr2)) {
                    i2 = i4;
                    break;
                } else {
                    i4++;
                }
            }
            i = i2;
        }
        // Only when neither pass matched, for example with no entries at all; the default is then
        // null if nothing was ever added.
        if (i < 0) {
            return this.defaultDrawable;
        }
        return this.drawables[i];
    }

    /**
     * Reads item elements that are direct children of the parser's current element, until that
     * element's end tag or the end of the document. The value returned by next() is the parser
     * event type, not a depth.
     */
    public final void inflateItems(Context context, XmlResourceParser xml, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray obtainAttributes;
        int innerDepth = xml.getDepth() + 1;
        while (true) {
            int depth = xml.next();
            // 1 is END_DOCUMENT.
            if (depth != 1) {
                int descendantDepth = xml.getDepth();
                // An END_TAG (3) above the item depth means the enclosing element has closed.
                if (descendantDepth >= innerDepth || depth != 3) {
                    // Only START_TAG (2) events named item at child depth count; deeper elements
                    // are skipped.
                    if (depth == 2 && descendantDepth <= innerDepth && xml.getName().equals("item")) {
                        Resources res = context.getResources();
                        int[] iArr = StyleableAttrs.STATE_ITEM;
                        // Without a theme, attributes resolve unthemed; with one, theme references
                        // in them are resolved.
                        if (theme == null) {
                            obtainAttributes = res.obtainAttributes(attrs, iArr);
                        } else {
                            obtainAttributes = theme.obtainStyledAttributes(attrs, iArr, 0, 0);
                        }
                        CornerSizeValue drawable = CornerSizeAttrs.readCornerSize(obtainAttributes, 5, new PixelSize(0.0f));
                        // Recycled right after reading, because a TypedArray must not be used once
                        // returned to the pool.
                        obtainAttributes.recycle();
                        int attributeCount = attrs.getAttributeCount();
                        int[] iArr2 = new int[attributeCount];
                        int i = 0;
                        // Every attribute except cornerSize becomes one state entry: its resource
                        // id when its boolean value is true, and the negated id when false or
                        // unset. Example: state_pressed="false" adds -id. trimStateSet then cuts
                        // the array to the i entries filled.
                        for (int i2 = 0; i2 < attributeCount; i2++) {
                            int attributeNameResource = attrs.getAttributeNameResource(i2);
                            if (attributeNameResource != R.attr.cornerSize) {
                                int i3 = i + 1;
                                if (!attrs.getAttributeBooleanValue(i2, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                iArr2[i] = attributeNameResource;
                                i = i3;
                            }
                        }
                        addState(StateSet.trimStateSet(iArr2, i), drawable);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
