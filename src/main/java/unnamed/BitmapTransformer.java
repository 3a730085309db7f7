/*
 * Declares a transform from one Bitmap2 to another at a requested output size.
 */
package unnamed;

import android.content.Context;

public interface BitmapTransformer extends qp4 {
    Bitmap2 transform(Context context, Bitmap2 resource, int outWidth, int outHeight);
}
