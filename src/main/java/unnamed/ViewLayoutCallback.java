/*
 * Receives a view, its four layout edges, pad_h and an int array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends ViewLayoutBase {
    void onLayout(View view, int left, int top, int right, int bottom, int pad_h, int[] result);
}
