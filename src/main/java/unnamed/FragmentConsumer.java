/*
 * Passes one callback argument to the held a0 object, and kind picks how the argument is cast and
 * which method gets it. Every branch first checks fragment.R() and does nothing when it is false,
 * then passes false as an extra flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConsumer implements Consumer {

    public final byte kind;
    public final androidx.fragment.app.a0 fragment;

    public FragmentConsumer(androidx.fragment.app.a0 fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object argument) {
        switch (kind) {
            // Any kind other than 0, 1 or 2 lands here, so the argument must be a
            // PictureInPictureModeInfo or the cast throws.
            default: {
                PictureInPictureModeInfo info = (PictureInPictureModeInfo) argument;
                if (fragment.R()) {
                    fragment.t(info.inPictureInPictureMode, false);
                }
                break;
            }
            case 1: {
                Integer integer = (Integer) argument;
                if (!fragment.R()) break;
                // Only the value 80 gets through (for example 79 is ignored), and a null argument
                // throws on unboxing.
                if (integer != 80) break;
                fragment.n(false);
                break;
            }
            case 0: {
                Configuration configuration = (Configuration) argument;
                if (fragment.R()) {
                    fragment.j(false, configuration);
                }
                break;
            }
            case 2: {
                MultiWindowModeInfo info = (MultiWindowModeInfo) argument;
                if (fragment.R()) {
                    fragment.o(info.inMultiWindowMode, false);
                    break;
                }
                break;
            }
        }
    }
}
