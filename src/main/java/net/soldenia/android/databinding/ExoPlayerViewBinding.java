/*
 * Binds the player view layout, keeping only the root and the shutter view while requiring nine
 * named children to be present. Unlike the other bindings, inflate attaches the layout directly
 * into a required parent and binds the parent itself, so the parent becomes the root. bind walks
 * the nine lookups as nested null checks and reports the first missing one by resource name
 * through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import net.soldenia.android.ui.views.ExoPlayerControlView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.ui.views.PlayerBufferingIndicatorView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerViewBinding implements ViewBinding {
    public final View rootView;
    public final View shutterView;

    public ExoPlayerViewBinding(View rootView, View shutterView) {
        this.rootView = rootView;
        this.shutterView = shutterView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * There is no attachToParent flag: the layout is always added to parent, so a null parent is
     * rejected.
     */
    public static ExoPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {

        if(parent != null) {
            // The two-argument inflate with a non-null parent attaches the inflated views to that
            // parent, so the children are then searched under parent rather than under a separate
            // root.
            inflater.inflate(R.layout.exo_player_view, parent);
            return bind(parent);
        }
        // The string names the parameter that was null.
        CoroutineErrors.fail("parent");
        return null;
    }

    /**
     * The required views, in order, are ad overlay, artwork, buffering indicator, content frame,
     * controller, error message, overlay, shutter and subtitles. Only the shutter is stored; the
     * others are checked for presence and dropped.
     */
    public static ExoPlayerViewBinding bind(View rootView) {

        View shutterView;

        int id;
        // Each call assigns id inside its argument list, so id always names the lookup that just
        // ran. If the buffering indicator is missing, id is R.id.exo_buffering when the nesting
        // unwinds to the failure call.
        FrameLayout unused = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_ad_overlay);
        if(unused != null) {
            ImageView unused1 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.exo_artwork);
            if(unused1 != null) {
                PlayerBufferingIndicatorView unused2 = (PlayerBufferingIndicatorView) ViewBindings.findChildViewById(rootView, id = R.id.exo_buffering);
                if(unused2 != null) {
                    AspectRatioFrameLayout unused3 = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_content_frame);
                    if(unused3 != null) {
                        ExoPlayerControlView unused4 = (ExoPlayerControlView) ViewBindings.findChildViewById(rootView, id = R.id.exo_controller);
                        if(unused4 != null) {
                            TextView unused5 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_error_message);
                            if(unused5 != null) {
                                FrameLayout unused6 = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_overlay);
                                if(unused6 != null) {
                                    // The shutter is the only child kept, and it is held as a
                                    // plain View with no cast.
                                    shutterView = ViewBindings.findChildViewById(rootView, id = R.id.exo_shutter);
                                    if(shutterView != null) {
                                        SubtitleView unused7 = (SubtitleView) ViewBindings.findChildViewById(rootView, id = R.id.exo_subtitles);
                                        if(unused7 != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null.
                                            return new ExoPlayerViewBinding(rootView, shutterView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each nested failure falls through to this single call, which uses the id assigned by the
        // failed lookup.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
