/*
 * Wraps one fixed Bitmap as an image source whose fetch ignores the request.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSource implements ImageSource {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Object fetch(RequestContext request) {
        // Each fetch builds a new result around the same bitmap, always flagged false and reported
        // as a memory load.
        ImageResult result = new ImageResult(new BitmapImage(bitmap), false, LoadSource.MEMORY);

        return result;
    }
}
