/*
 * Builds a full-size stack of player layers inside a FrameLayout and connects them to a player.
 * The constructor creates each layer, picks a caption style and adds the layers in a fixed order.
 * setPlayer then routes output to the surface and the image output, loads current cues and
 * registers a listener that holds this view. The visibility setters and updateArtwork toggle
 * single layers afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

public final class PlayerView extends FrameLayout {
    public final SurfaceView surfaceView;
    public final FrameLayout shutter;
    public final ImageView artworkView;
    public final SubtitleView subtitleView;
    public final FrameLayout scte35Container;
    public final AdViewGroup adViewGroup;
    public final VideoOutput videoOutput;
    public final TextVariantResolver host;

    public static void getShutter$annotations() {
    }

    public final void setAdViewVisible(boolean isVisible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = isVisible ? 0 : 8;
        this.adViewGroup.setVisibility(visibility);
        // Hiding also drops focus, so focus does not stay on the gone ad group.
        if (!isVisible) {
            this.adViewGroup.clearFocus();
        }

    }

    public final void setShutterVisible(boolean isVisible) {
        // Hidden uses 4 (View.INVISIBLE) rather than GONE.
        int visibility = !isVisible ? 4 : 0;
        this.shutter.setVisibility(visibility);
    }

    public final void updateArtwork(v37 player) {
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        // Artwork shows only when E(30) is true, w().b(4) is true and w().b(2) is false. Given the
        // first test, the parenthesised clause reduces to the last one.
        boolean shouldShowArtwork = exoPlayer.E(30) && exoPlayer.w().b(4) && (!exoPlayer.E(30) || !exoPlayer.w().b(2));
        int visibility = shouldShowArtwork ? 0 : 8;
        this.artworkView.setVisibility(visibility);
        if (!shouldShowArtwork) {
            // Setting a transparent resource drops any previous image while the artwork is hidden.
            this.artworkView.setImageResource(android.R.color.transparent);
        }

    }

    public final AdViewGroup getAdViewGroup$media3() {
        return this.adViewGroup;
    }

    public final ViewGroup getScte35LiveAdsReplacementViewGroup() {
        return this.scte35Container;
    }

    public final FrameLayout getShutter() {
        return this.shutter;
    }

    public final void setPlayer(ExoPlayer player) {
        SurfaceView surface = this.surfaceView;
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        exoPlayer.c0(surface);
        exoPlayer.setImageOutput(this.videoOutput);
        // Cues are read and pushed to the subtitle view only when E(28) holds, and l0 runs first.
        if (exoPlayer.E(28)) {
            exoPlayer.l0();
            this.subtitleView.setCues(exoPlayer.g0.a);
        }

        // The listener receives both this view and the player.
        exoPlayer.l.a(new PlayerListener(this, player));
    }

    public PlayerView(TextVariantResolver host, Context context) {
        super(context, null, 0);
        this.host = host;
        SurfaceView surface = new SurfaceView(context);
        // A secure surface keeps its content out of screenshots and off non-secure displays.
        surface.setSecure(true);
        surface.setZOrderMediaOverlay(false);
        // -1 is MATCH_PARENT, so every layer fills this view.
        surface.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.surfaceView = surface;
        FrameLayout shutterLayout = new FrameLayout(context);
        shutterLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // -16777216 is opaque black, so a visible shutter covers the video surface.
        shutterLayout.setBackgroundColor(-16777216);
        this.shutter = shutterLayout;
        ImageView artwork = new ImageView(context);
        artwork.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        artwork.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.artworkView = artwork;
        FrameLayout scte35Layout = new FrameLayout(context);
        scte35Layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.scte35Container = scte35Layout;
        AdViewGroup adGroup = new AdViewGroup(context);
        adGroup.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.adViewGroup = adGroup;
        this.videoOutput = new VideoOutput(this);
        SubtitleView subtitles = new SubtitleView(context, null);
        CaptioningManager captioningManager = context.getSystemService(CaptioningManager.class);
        // With system captions enabled, the subtitle view takes the a() path. Otherwise a fixed
        // style built from white and black colour values is set.
        if (captioningManager != null && captioningManager.isEnabled()) {
            subtitles.a();
        } else {
            subtitles.setStyle(new CaptionStyleCompat(-1, 0, 0, 2, -16777216, null));
        }

        subtitles.b();
        this.subtitleView = subtitles;
        // FrameLayout draws later children on top. From bottom to top the order is surface,
        // shutter, SCTE-35 container, ad group, subtitles, artwork.
        this.addView(this.surfaceView);
        this.addView(this.shutter);
        this.addView(this.scte35Container);
        this.addView(this.adViewGroup);
        this.addView(this.subtitleView);
        this.addView(this.artworkView);
        // The ad group starts hidden and unfocused.
        this.setAdViewVisible(false);
    }
}
