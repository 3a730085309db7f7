/*
 * RatingBar styled with the ratingBarStyle attribute, whose helper loads its attributes at
 * construction. When the helper holds a tile bitmap, measuring widens the bar to fit that many
 * tiles.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import net.soldenia.androidmobile.R;

public final class StarRatingBar extends RatingBar {
    public final StateHolder4 helper;

    public StarRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ViewThemeChecker.check(getContext(), this);
        this.helper = new StateHolder4(this);
        this.helper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            // Wants the tile width times the star count, e.g. 24 px × 5 = 120, resolved against
            // the width spec so an AT_MOST limit still caps it. The height from the superclass is
            // kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
