package unnamed;

import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler;

public final class AntiAdSkippingMarkers2 {
    public static final int $stable;
    public final AntiAdSkippingHandler handler;
    public final ByteTaggedFlow liveMarkers;
    public final ByteTaggedFlow vodMarkers;

    static {
        $stable = 0;
        AntiAdSkippingHandler.Companion companion = AntiAdSkippingHandler.Companion;
    }

    public AntiAdSkippingMarkers2(AntiAdSkippingHandler handler) {
        this.handler = handler;
        this.liveMarkers = new ByteTaggedFlow(handler.getLiveMarkersFlow(), (byte) 6);
        this.vodMarkers = new ByteTaggedFlow(handler.getVodMarkersFlow(), (byte) 6);
    }
}
