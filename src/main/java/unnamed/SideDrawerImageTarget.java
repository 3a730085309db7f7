/*
 * Handles the three image-load outcomes for the side drawer fragment. A cleared load shows the
 * placeholder. A successful load logs an event of type 2 and then displays the drawable. A failed
 * load logs type 2 with failure type 4 and then calls the fragment's w method.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.tv.ads.controls.SideDrawerFragment;

/**
 * Loads a drawable into the side drawer's image view and logs whether the load succeeded.
 */
public final class SideDrawerImageTarget extends ViewLoadTarget {
    public final SideDrawerFragment fragment;

    public SideDrawerImageTarget(SideDrawerFragment fragment, ImageView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.fragment.q.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        SideDrawerFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the load finishes.
        AdEventLogger logger = AdEventLogger.getInstance(fragment.requireContext());
        SideDrawerEventBuilder builder = SideDrawerEvent.newBuilder();
        builder.prepare();
        builder.setEventType(2);
        logger.log((SideDrawerEvent) builder.build());
        // The event is logged before the image is set, so a logging failure leaves the old image
        // in place.
        fragment.q.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        SideDrawerFragment fragment = this.fragment;
        AdEventLogger logger = AdEventLogger.getInstance(fragment.requireContext());
        SideDrawerEventBuilder builder = SideDrawerEvent.newBuilder();
        builder.prepare();
        builder.setEventType(2);
        builder.setFailureType(4);
        logger.log((SideDrawerEvent) builder.build());
        fragment.w();
    }
}
