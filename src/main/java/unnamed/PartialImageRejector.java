/*
 * Returning false tells ImageDecoder to abort on a decode error instead of keeping a partial
 * image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageRejector implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
