/*
 * View binding that holds a FrameLayout root, an AspectRatioFrameLayout and a TextureView, and
 * returns the root from getRoot.
 */
package video;

import android.view.TextureView;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoSurfaceHolder implements ViewBinding {
    public final AspectRatioFrameLayout aspectRatioLayout;

    public final FrameLayout root;

    public final TextureView textureView;

    /**
     * Stores the three views as given with no null checks, so getRoot returns whatever root was
     * passed in.
     */
    public VideoSurfaceHolder(FrameLayout root, AspectRatioFrameLayout aspectRatioLayout, TextureView textureView) {
        this.root = root;
        this.aspectRatioLayout = aspectRatioLayout;
        this.textureView = textureView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
