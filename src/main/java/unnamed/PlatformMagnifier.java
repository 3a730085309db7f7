/*
 * Shows an android.widget.Magnifier from packed positions, each long holding x as float bits in
 * its high 32 bits and y in its low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier extends BaseMagnifier {
    public PlatformMagnifier(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void showAt(long sourceCenter, long magnifierCenter, float f) {
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(f)) {
            this.magnifier.setZoom(f);
        }
        // both packed components NaN means no magnifier position was given
        if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
            // The mask clears each half's sign bit, so NaN of either sign counts; with a magnifier
            // center both positions are passed, otherwise only the source and the default
            // placement applies.
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }
}
